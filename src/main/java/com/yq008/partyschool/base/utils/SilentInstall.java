/*
 * Installs an APK through a root shell. It starts su, writes a quoted pm install -r command
 * followed by exit, and waits for the shell to finish. It then joins the error and standard output
 * into one message and shows it as a toast. The result is true only when the exit code is zero and
 * that message has no "Failure" text; any exception is shown as a toast and leaves the result
 * false.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.widget.Toast;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * 静默安装
 * 需要先获取root权限
 */
public class SilentInstall
{

    /**
     *
     * @param apkPath apk路径
     * @return 安装成功，返回true
     */
    public boolean install(String apkPath) {
        BufferedReader errorStream = null;
        BufferedReader outputStream = null;
        DataOutputStream dataOutputStream = null;
        Process exec = null;
        boolean success = false;
        try {
//            获取root权限
            exec = Runtime.getRuntime().exec("su");
            dataOutputStream = new DataOutputStream(exec.getOutputStream());

            // 路径用单引号包裹，避免被shell解释
            String quotedPath = "'" + String.valueOf(apkPath).replace("'", "'\\''") + "'";
            dataOutputStream.write(("pm install -r " + quotedPath + "\n").getBytes(Charset.forName("utf-8")));
            dataOutputStream.flush();

            // Ending the su shell lets waitFor return; without this line the shell would keep
            // waiting for more commands.
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();

            int exitCode = exec.waitFor();
            errorStream = new BufferedReader(new InputStreamReader(exec.getErrorStream()));
            String line;
            String msg = "";
            while ((line = errorStream.readLine()) != null){
                msg += line;
            }
            outputStream = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            while ((line = outputStream.readLine()) != null){
                msg += line;
            }

            Toast.show("install msg is " + msg);
//            如果执行结果中包含Failure字样就认为是安装失败，否则就认为安装成功
            if (exitCode == 0 && !msg.contains("Failure")){
                success = true;
            }
        } catch (Exception e) {
            Toast.show(e.getMessage());
        } finally {
            try {
                if (dataOutputStream != null)
                    dataOutputStream.close();
                if (errorStream != null)
                    errorStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                Toast.show(e.getMessage());
            }
            // Runs even after an exception, so the su process is destroyed on every path.
            if (exec != null)
                exec.destroy();
        }
        return success;
    }
}
