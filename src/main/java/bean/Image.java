package bean;

/**
 * A photo taken in the preview screen: its file path and the number it was taken under.
 */
public class Image {

    public String path;
    public String id;

    public Image(String path, String id) {
        this.path = path;
        this.id = id;
    }
}
