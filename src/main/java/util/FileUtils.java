/*
 * Copies a file to a new path in 100 KB chunks, replacing any existing target and creating its
 * parent folders. A missing source makes the call return without doing anything.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Synchronized on the class, so only one copy runs at a time.
     */
    public static synchronized void copyFile(String sourcePath, String targetPath){

        // A 250 KB file (256000 bytes) takes three reads: 102400, 102400, then 51200.
        byte[] buffer = new byte[100*1024];
        int size = 0;
        File sourceFile = new File(sourcePath);
        File targetFile = new File(targetPath);
        if ( !sourceFile.exists()){
            return ;
        }
        //如果目标文件已存在，则删除
        if ( targetFile.exists()){
            targetFile.delete();
        }
        try {
            //创建文件目录
            targetFile.getParentFile().mkdirs();
            //创建文件
            targetFile.createNewFile();
            try (InputStream in = new FileInputStream(sourceFile);
                 OutputStream out = new FileOutputStream(targetFile)) {
                while ( (size=in.read(buffer)) != -1){
                    // Writes only the bytes this read returned, since the last chunk is usually
                    // shorter than the buffer.
                    out.write(buffer, 0, size);
                }
            }
        } catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }

    }
}
