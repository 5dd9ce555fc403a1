/*
 * Stand-in for the pelrofen PDF SDK's PdfConvertUtil (a native, app-key licensed PDF writer that is
 * not served). This one is a small pure-Java PDF writer: one page per newPage(), each image drawn
 * with drawImage() embedded as a JPEG (DCTDecode, as read from the file) or, for other formats,
 * decoded by BitmapFactory and stored as deflated RGB. Sizes and positions are pixels at setPPI().
 */
package com.pelrofen.pdf.sdk;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.Deflater;

public class PdfConvertUtil {

    private static class Image {
        byte[] data; int width, height; String colorSpace, filter;
    }

    private static class Page {
        float width, height;
        StringBuilder content = new StringBuilder();
        List<Image> images = new ArrayList<>();
    }

    private float ppi = 72f;
    private String path;
    private int canvasWidth, canvasHeight;
    private final List<Page> pages = new ArrayList<>();
    private String fontName;
    private float fontSize;
    private int textRenderingMode;

    public int initPDFEngine(Application application, String appKey) {
        pages.clear();
        return 0;
    }

    public void setPPI(float ppi) {
        this.ppi = ppi > 0 ? ppi : 72f;
    }

    public void createPDFCanvas(Application application, String path, int width, int height) {
        this.path = path;
        canvasWidth = width;
        canvasHeight = height;
    }

    public void newPage(int width, int height) {
        Page page = new Page();
        page.width = points(width > 0 ? width : canvasWidth);
        page.height = points(height > 0 ? height : canvasHeight);
        pages.add(page);
    }

    /** Draws the image file at (x, y) from the page's top left, w by h pixels. */
    public int drawImage(String imagePath, int x, int y, int w, int h) {
        if (pages.isEmpty()) newPage(canvasWidth, canvasHeight);
        Page page = pages.get(pages.size() - 1);
        Image image;
        try {
            image = readImage(imagePath);
        } catch (IOException e) {
            return -1;
        }
        if (image == null) return -1;
        page.images.add(image);
        page.content.append(String.format(Locale.US, "q %.2f 0 0 %.2f %.2f %.2f cm /Im%d Do Q\n",
                points(w), points(h), points(x), page.height - points(y) - points(h), page.images.size()));
        return 0;
    }

    public void setFont(String name, float size) {
        fontName = name;
        fontSize = size;
    }

    public void setTextRenderingMode(int mode) {
        textRenderingMode = mode;
    }

    public int save2PdfFile() {
        if (path == null) return -1;
        try (OutputStream out = new FileOutputStream(new File(path))) {
            out.write(toPdf());
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public void releasePDFEngine() {
        pages.clear();
    }

    private float points(float pixels) {
        return pixels * 72f / ppi;
    }

    private static Image readImage(String imagePath) throws IOException {
        File file = new File(imagePath);
        if (!file.isFile()) return null;
        byte[] bytes = readFile(file);
        Image image = new Image();
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            int i = 2;
            while (i + 9 < bytes.length) {
                if ((bytes[i] & 0xff) != 0xff) { i++; continue; }
                int marker = bytes[i + 1] & 0xff;
                int length = ((bytes[i + 2] & 0xff) << 8) | (bytes[i + 3] & 0xff);
                boolean sof = marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc;
                if (sof) {
                    image.height = ((bytes[i + 5] & 0xff) << 8) | (bytes[i + 6] & 0xff);
                    image.width = ((bytes[i + 7] & 0xff) << 8) | (bytes[i + 8] & 0xff);
                    int components = bytes[i + 9] & 0xff;
                    image.colorSpace = components == 1 ? "DeviceGray" : components == 4 ? "DeviceCMYK" : "DeviceRGB";
                    image.filter = "DCTDecode";
                    image.data = bytes;
                    return image;
                }
                i += 2 + length;
            }
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) return null;
        image.width = bitmap.getWidth();
        image.height = bitmap.getHeight();
        int[] pixels = new int[image.width * image.height];
        bitmap.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height);
        byte[] rgb = new byte[pixels.length * 3];
        for (int p = 0; p < pixels.length; p++) {
            rgb[p * 3] = (byte) (pixels[p] >> 16);
            rgb[p * 3 + 1] = (byte) (pixels[p] >> 8);
            rgb[p * 3 + 2] = (byte) pixels[p];
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rgb);
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) packed.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        image.colorSpace = "DeviceRGB";
        image.filter = "FlateDecode";
        image.data = packed.toByteArray();
        return image;
    }

    private byte[] toPdf() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        // Objects: 1 catalog, 2 page tree, then per page: page, contents, its images.
        StringBuilder kids = new StringBuilder();
        int next = 3;
        for (Page page : pages) {
            kids.append(next).append(" 0 R ");
            next += 2 + page.images.size();
        }
        addObject(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        addObject(out, offsets, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        int number = 3;
        for (Page page : pages) {
            StringBuilder xobjects = new StringBuilder();
            for (int i = 0; i < page.images.size(); i++) {
                xobjects.append("/Im").append(i + 1).append(' ').append(number + 2 + i).append(" 0 R ");
            }
            addObject(out, offsets, String.format(Locale.US,
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %.2f %.2f] /Resources << /XObject << %s>> >> /Contents %d 0 R >>",
                    page.width, page.height, xobjects, number + 1));
            byte[] content = page.content.toString().getBytes(StandardCharsets.US_ASCII);
            addStream(out, offsets, "<< /Length " + content.length + " >>", content);
            for (Image image : page.images) {
                addStream(out, offsets, "<< /Type /XObject /Subtype /Image /Width " + image.width + " /Height " + image.height
                        + " /ColorSpace /" + image.colorSpace + " /BitsPerComponent 8 /Filter /" + image.filter
                        + " /Length " + image.data.length + " >>", image.data);
            }
            number += 2 + page.images.size();
        }
        int xref = out.size();
        write(out, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) write(out, String.format(Locale.US, "%010d 00000 n \n", offset));
        write(out, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void addObject(ByteArrayOutputStream out, List<Integer> offsets, String body) throws IOException {
        offsets.add(out.size());
        write(out, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void addStream(ByteArrayOutputStream out, List<Integer> offsets, String dictionary, byte[] data) throws IOException {
        offsets.add(out.size());
        write(out, offsets.size() + " 0 obj\n" + dictionary + "\nstream\n");
        out.write(data);
        write(out, "\nendstream\nendobj\n");
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static byte[] readFile(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
