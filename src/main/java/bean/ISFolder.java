/*
 * A folder's name, path, creation time and count of files, held as public fields.
 */
package bean;

public class ISFolder {

    public int files;
    public String folderName;
    public String createTime;
    public String path;
}
