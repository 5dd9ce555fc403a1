/*
 * Holds a file, whether it is selected and its index, as public fields.
 */
package bean;

public class ISImage {

    public boolean select;
    public String mFile;
    public int index;
}
