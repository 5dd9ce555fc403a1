/*
 * Stand-in for the native seal/PDF engine behind com.caltemex.showpdf.DJContentView (a JNI library
 * of the vendor's, not served). It opens PDF files (page count and page sizes read from the file)
 * or blank documents, keeps pages, notes, values and pen strokes in memory and draws the notes and
 * strokes onto the attached bitmap; it renders no PDF content. Positions on a page are on the
 * engine's 0..50000 scale. The licence check always refuses; signing seals (certificates, the
 * vendor's cipher) is not done, so there are never any seals.
 */
package srvSeal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opening a file runs readPdfPages over its bytes to find the page sizes, and openTempFile then
 * calls reset. Reset takes a new objID from a static counter and clears all kept state. gotoPage
 * then picks the current page, and that page's size drives every conversion between screen pixels
 * and page positions. Notes sit in a map kept in insertion order, so index lookups, next-note
 * walks, copies and hit tests all follow the order of insertion. Pen points are stored as a page
 * index plus page positions, converted from screen pixels through the scale, origin and draw
 * offset that setAndroidPageInfoEx sets. Adding pages, notes or pen points clears saved, and
 * getData then writes a fresh blank PDF instead of returning the opened bytes.
 */
public class SrvSealUtil {
    private static final String NO_VALUE = "errorcode=-3";
    private static final float SCALE = 50000f;
    private static int nextId = 1;

    public int objID;
    public int numPages;
    public float pageWidth;
    public float pageHeight;

    private static class Node {
        String name, owner = "", value = "";
        int page, type, x, y, w, h;
        byte[] data;
    }

    private final List<float[]> pages = new ArrayList<>();
    private final Map<String, Node> nodes = new LinkedHashMap<>();
    private final List<List<float[]>> strokes = new ArrayList<>();
    private final Map<String, String> values = new HashMap<>();
    private final Map<Integer, Integer> penProps = new HashMap<>();
    private final Set<Integer> prepared = new HashSet<>();
    private byte[] source;
    private int current;
    private boolean saved = true;
    private String user = "";
    private Bitmap target;
    private float scaleX = 1, scaleY = 1;
    private int oriX, oriY, viewW, viewH, drawX, drawY;
    private float lastX, lastY;

    // ---- documents ----

    public int openFile() {
        reset(null);
        return objID;
    }

    public int openFile(String path) {
        return openTempFile(path);
    }

    public int openFile(byte[] data) {
        return openTempFile(data);
    }

    public int openTempFile(String path) {
        try {
            return openTempFile(readFile(new File(path)));
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    public int openTempFile(byte[] data) {
        List<float[]> found = readPdfPages(data);
        if (found.isEmpty()) return 0;
        reset(data);
        pages.addAll(found);
        numPages = pages.size();
        gotoPage(0);
        return objID;
    }

    public int insertEmptyPage(int width, int height, int count) {
        if (objID < 1 || count < 1) return 0;
        for (int i = 0; i < count; i++) pages.add(new float[]{width, height});
        numPages = pages.size();
        saved = false;
        gotoPage(current);
        return 1;
    }

    public int mergeFile(int id, String filename, int atPage) {
        List<float[]> found;
        try {
            found = readPdfPages(readFile(new File(filename)));
        } catch (IOException e) {
            return 0;
        }
        if (found.isEmpty()) return 0;
        atPage = Math.max(0, Math.min(atPage, pages.size()));
        pages.addAll(atPage, found);
        for (Node node : nodes.values()) if (node.page >= atPage) node.page += found.size();
        numPages = pages.size();
        saved = false;
        return 1;
    }

    public int getPageCount(int id) { return pages.size(); }

    public int gotoPage(int page) {
        if (page < 0 || page >= pages.size()) return 0;
        current = page;
        pageWidth = pages.get(page)[0];
        pageHeight = pages.get(page)[1];
        return 1;
    }

    public int gotoPageNew(int page) { return gotoPage(page); }

    public float getPageWidth(int id) { return pages.isEmpty() ? 0 : pages.get(current)[0]; }

    public float getPageHeight(int id) { return pages.isEmpty() ? 0 : pages.get(current)[1]; }

    public byte[] getData(int id) { return source != null && saved ? source : writeBlankPdf(); }

    public byte[] getAIPData(int id) { return getData(id); }

    public int saveFile(int id, String filename) { return saveFileEx(id, filename, 0); }

    public int saveFileEx(int id, String filename, int encType) {
        if (filename == null || filename.isEmpty()) return 0;
        try (FileOutputStream out = new FileOutputStream(filename)) {
            out.write(getData(id));
        } catch (IOException e) {
            return 0;
        }
        saved = true;
        return 1;
    }

    public int isSaved(int id) { return saved ? 1 : 0; }

    // ---- users, licence, seals ----

    public int verifyLic(String machine, String licence) { return -1; }

    public int login(int id, String name, int type, String password) {
        user = name == null ? "" : name;
        return 1;
    }

    public int setUserInfoEx(int id, String seal, int type, int num, String info) {
        values.put("USERINFO:" + seal + ":" + type + ":" + num, info);
        return 1;
    }

    public int setSealBmpData(int id, String data, int index) { return 0; }

    public int setSealMode(int id, int mode) { return 1; }

    public int addSeal(int id, String para, String certificate, String path) { return 0; }

    public int addSealNew(int x, int y, int page, String seal, String certificate, String pwd, String info, int mode) { return 0; }

    public String getNextSeal(int id, String previous) { return ""; }

    public byte[] getSealP7(int id, String seal) { return null; }

    public byte[] getSealSignSHAData(int id, String seal) { return null; }

    public String getSealInfo(int id, String seal, int index) { return NO_VALUE; }

    public byte[] getSignSHAData(int id) { return null; }

    public int getSignPos(int id) { return -1; }

    // ---- values and notes ----

    public int setValue(int id, String name, String value) {
        Node node = nodes.get(name);
        if (node != null) node.value = value;
        else values.put(name, value);
        saved = false;
        return 1;
    }

    public int setValueEx(int id, String name, int wValue, int lValue, String sValue) {
        values.put(name, sValue);
        return 1;
    }

    public String getValue(int id, String name) {
        Node node = nodes.get(name);
        if (node != null) return node.value;
        String value = values.get(name);
        return value == null ? NO_VALUE : value;
    }

    /**
     * What a note holds: 2 its value, 6..9 left, top, width, height, 12 type, 20 page, 21 owner,
     * 25 its flags (form edit boxes, type 10, are editable), 51 its format (plain), 54 its file.
     */
    public String getValueEx(int id, String name, int index, String key, int row, String valueKey) {
        Node node = nodes.get(name);
        if (node == null) return NO_VALUE;
        switch (index) {
            case 2: return node.value;
            case 6: return String.valueOf(node.x);
            case 7: return String.valueOf(node.y);
            case 8: return String.valueOf(node.w);
            case 9: return String.valueOf(node.h);
            case 12: return String.valueOf(node.type);
            case 20: return String.valueOf(node.page);
            case 21: return node.owner;
            case 25: return node.type == 10 ? "8388608" : "0";
            case 51: return "0";
            case 54: return node.value;
            default: return NO_VALUE;
        }
    }

    public int insertNote(int id, String name, int page, int type, int x, int y, int w, int h) {
        if (name == null || name.isEmpty() || nodes.containsKey(name) || page < 0 || page >= pages.size()) return 0;
        Node node = new Node();
        node.name = name;
        node.owner = user;
        node.page = page;
        node.type = type;
        node.x = x;
        node.y = y;
        node.w = w;
        node.h = h;
        nodes.put(name, node);
        saved = false;
        return 1;
    }

    public int insertPicture(int id, String path, int width, int height, int x, int y) {
        return insertData(id, "pic_" + nodes.size(), path, current, x, y, width, height);
    }

    public int insertEmbFile(int id, String name, String path, int page, int x, int y) {
        return insertData(id, name, path, page, x, y, 2000, 2000);
    }

    public byte[] getAttachDataByName(int id, String name) {
        Node node = nodes.get(name);
        return node == null ? null : node.data;
    }

    public int delNode(int id, String name) {
        saved = false;
        return nodes.remove(name) != null ? 1 : 0;
    }

    public int setNotePos(int id, String name, int x1, int y1, int x2, int y2) {
        Node node = nodes.get(name);
        if (node == null) return 0;
        node.x = x1;
        node.y = y1;
        if (x2 > x1 && y2 > y1) {
            node.w = x2 - x1;
            node.h = y2 - y1;
        }
        saved = false;
        return 1;
    }

    public int setNotePosEx(int id, String name, int x1, int y1, int x2, int y2, int flag) {
        return setNotePos(id, name, x1, y1, x2, y2);
    }

    /** The note under the screen point as "name;type;page;left;right;top;height;bottom" (screen pixels). */
    public String hitTest(int id, int x, int y) {
        String hit = NO_VALUE;
        for (Node node : nodes.values()) {
            if (node.page != current) continue;
            float[] r = screenRect(node);
            if (x >= r[0] && x <= r[2] && y >= r[1] && y <= r[3]) {
                hit = node.name + ";" + node.type + ";" + node.page + ";" + (int) r[0] + ";" + (int) r[2] + ";"
                        + (int) r[1] + ";" + (int) (r[3] - r[1]) + ";" + (int) r[3];
            }
        }
        return hit;
    }

    public int getNoteNum(int id, int type, int page) {
        int n = 0;
        for (Node node : nodes.values()) if (page < 0 || node.page == page) n++;
        return n;
    }

    public String getNoteByIndex(int id, int index, int page) {
        int n = 0;
        for (Node node : nodes.values()) {
            if (page >= 0 && node.page != page) continue;
            if (n++ == index) return node.name;
        }
        return "";
    }

    /** The user's next note after the given one ("" starts, "" ends). */
    public String getNextNote(int id, String owner, int type, String previous) {
        boolean take = previous == null || previous.isEmpty();
        for (Node node : nodes.values()) {
            if (take && node.owner.equals(owner)) return node.name;
            if (node.name.equals(previous)) take = true;
        }
        return "";
    }

    /** The next note owner after the given one ("" starts, "" ends). */
    public String getNextUser(int id, String previous, int type) {
        List<String> owners = new ArrayList<>();
        for (Node node : nodes.values()) if (!owners.contains(node.owner)) owners.add(node.owner);
        boolean first = previous == null || previous.isEmpty();
        int at = first ? 0 : owners.indexOf(previous) + 1;
        return (first || at > 0) && at < owners.size() ? owners.get(at) : "";
    }

    public String copyNodes(int id) { return copyNodesEx(id, -1, ""); }

    /** Notes as lines "name,page,type,x,y,w,h,owner,value" (one page, one note, or all). */
    public String copyNodesEx(int id, int page, String name) {
        StringBuilder out = new StringBuilder();
        for (Node node : nodes.values()) {
            if (page >= 0 && node.page != page) continue;
            if (name != null && !name.isEmpty() && !name.equals(node.name)) continue;
            out.append(String.format(Locale.US, "%s,%d,%d,%d,%d,%d,%d,%s,%s\n", node.name, node.page, node.type,
                    node.x, node.y, node.w, node.h, node.owner, node.value.replace("\n", " ")));
        }
        return out.toString();
    }

    public int pasteNodes(int id, String text) { return pasteNodesEx(id, text, -1, 0, 0, 0, 0); }

    public int pasteNodesEx(int id, String text, int page, int x, int y, int cx, int cy) {
        int n = 0;
        for (String line : text == null ? new String[0] : text.split("\n")) {
            String[] f = line.split(",", 9);
            if (f.length < 9) continue;
            try {
                String name = nodes.containsKey(f[0]) ? f[0] + "_" + nodes.size() : f[0];
                int at = page >= 0 ? page : Integer.parseInt(f[1]);
                int px = page >= 0 ? x : Integer.parseInt(f[3]);
                int py = page >= 0 ? y : Integer.parseInt(f[4]);
                int w = cx > 0 ? cx : Integer.parseInt(f[5]);
                int h = cy > 0 ? cy : Integer.parseInt(f[6]);
                if (insertNote(id, name, at, Integer.parseInt(f[2]), px, py, w, h) == 1) {
                    nodes.get(name).value = f[8];
                    n++;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return n;
    }

    public int pasteNodesToArea(int id, String text, String area) { return pasteNodes(id, text); }

    public String findText(int id, String key, int matchType, int matchPos, int direct, int from) {
        return findTextEx(id, key, matchType, matchPos, direct, from, 0);
    }

    /** "page;name" of the first note from page "from" on whose value holds the key, or "". */
    public String findTextEx(int id, String key, int matchType, int matchPos, int direct, int from, int flag) {
        for (Node node : nodes.values()) {
            if (node.page >= from && key != null && node.value.contains(key)) return node.page + ";" + node.name;
        }
        return "";
    }

    // ---- drawing ----

    public int attachPageBmp(Bitmap bitmap, int id) {
        target = bitmap;
        return 1;
    }

    public int detachPageBmp(Bitmap bitmap, int id) {
        if (target == bitmap) target = null;
        return 1;
    }

    public int setAndroidPageInfo(int id, float sx, float sy, int orix, int oriy, int w, int h) {
        return setAndroidPageInfoEx(id, sx, sy, orix, oriy, w, h, drawX, drawY);
    }

    public int setAndroidPageInfoEx(int id, float sx, float sy, int orix, int oriy, int w, int h, int x, int y) {
        scaleX = sx;
        scaleY = sy;
        oriX = orix;
        oriY = oriy;
        viewW = w;
        viewH = h;
        drawX = x;
        drawY = y;
        return 1;
    }

    public int prepareDraftPage(int id, int page) {
        if (page < 0) {
            for (int i = 0; i < pages.size(); i++) prepared.add(i);
        } else if (page < pages.size()) {
            prepared.add(page);
        }
        return 1;
    }

    public int getDraftPageState(int id, int page) { return prepared.contains(page) ? 2 : 0; }

    public int cancelDrawPage(int id) { return 1; }

    public int drawDraftPageEx(int id, int x, int y) {
        drawX = x;
        drawY = y;
        return drawAndroidPage(id);
    }

    /** Draws the current page's notes and strokes into the attached bitmap. */
    public int drawAndroidPage(int id) {
        if (target == null || target.isRecycled() || pages.isEmpty()) return 0;
        Canvas canvas = new Canvas(target);
        canvas.save();
        canvas.clipRect(drawX, drawY, drawX + viewW, drawY + viewH);
        Paint frame = new Paint();
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.BLUE);
        Paint text = new Paint();
        text.setColor(Color.BLACK);
        text.setTextSize(Math.max(12, 14 * scaleY));
        for (Node node : nodes.values()) {
            if (node.page != current) continue;
            float[] r = screenRect(node);
            canvas.drawRect(r[0], r[1], r[2], r[3], frame);
            canvas.drawText(node.value, r[0] + 4, r[1] + text.getTextSize(), text);
        }
        Paint pen = penPaint();
        for (List<float[]> stroke : strokes) {
            Path path = new Path();
            for (int i = 0; i < stroke.size(); i++) {
                float[] p = stroke.get(i);
                if ((int) p[0] != current) continue;
                float sx = toScreenX(p[1]), sy = toScreenY(p[2]);
                if (i == 0) path.moveTo(sx, sy); else path.lineTo(sx, sy);
            }
            canvas.drawPath(path, pen);
        }
        canvas.restore();
        return 1;
    }

    public int setPenProp(int index, int value) {
        penProps.put(index, value);
        return 1;
    }

    /** A pen point at screen (x, y): action 0 starts a stroke; returns the screen area to refresh. */
    public int[] drawPen(int id, int action, float x, float y, int pressure) {
        if (pages.isEmpty()) return null;
        float[] point = {current, (x - drawX + oriX) * SCALE / (pageWidth * scaleX),
                (y - drawY + oriY) * SCALE / (pageHeight * scaleY)};
        if (action == 0 || strokes.isEmpty()) {
            strokes.add(new ArrayList<float[]>());
            lastX = x;
            lastY = y;
        }
        strokes.get(strokes.size() - 1).add(point);
        saved = false;
        Paint pen = penPaint();
        if (target != null && !target.isRecycled()) new Canvas(target).drawLine(lastX, lastY, x, y, pen);
        int pad = (int) pen.getStrokeWidth() + 2;
        int[] area = {(int) Math.min(lastX, x) - pad, (int) Math.min(lastY, y) - pad,
                (int) Math.max(lastX, x) + pad, (int) Math.max(lastY, y) + pad};
        lastX = x;
        lastY = y;
        return area;
    }

    public int undo(int id) {
        if (!strokes.isEmpty()) strokes.remove(strokes.size() - 1);
        return 1;
    }

    public int undoAll(int id) {
        strokes.clear();
        return 1;
    }

    // ---- helpers ----

    private void reset(byte[] data) {
        objID = nextId++;
        source = data;
        pages.clear();
        nodes.clear();
        strokes.clear();
        prepared.clear();
        values.clear();
        numPages = 0;
        current = 0;
        saved = true;
    }

    private int insertData(int id, String name, String path, int page, int x, int y, int w, int h) {
        byte[] data;
        try {
            data = readFile(new File(path));
        } catch (IOException e) {
            return 0;
        }
        if (insertNote(id, name, page, 3, x, y, w, h) != 1) return 0;
        nodes.get(name).data = data;
        nodes.get(name).value = new File(path).getName();
        return 1;
    }

    private Paint penPaint() {
        Paint pen = new Paint();
        pen.setStyle(Paint.Style.STROKE);
        pen.setAntiAlias(true);
        Integer bgr = penProps.get(1);
        pen.setColor(bgr == null ? Color.BLACK : Color.rgb(bgr & 0xff, (bgr >> 8) & 0xff, (bgr >> 16) & 0xff));
        Integer width = penProps.get(0);
        pen.setStrokeWidth(width == null || width < 1 ? 3 : width);
        return pen;
    }

    private float toScreenX(float pageX) { return drawX - oriX + pageX / SCALE * pageWidth * scaleX; }

    private float toScreenY(float pageY) { return drawY - oriY + pageY / SCALE * pageHeight * scaleY; }

    private float[] screenRect(Node node) {
        float[] size = pages.get(node.page);
        float left = drawX - oriX + node.x / SCALE * size[0] * scaleX;
        float top = drawY - oriY + node.y / SCALE * size[1] * scaleY;
        return new float[]{left, top, left + node.w / SCALE * size[0] * scaleX, top + node.h / SCALE * size[1] * scaleY};
    }

    /** The pages of a PDF file with their MediaBox sizes (A4 where a page names none). */
    private static List<float[]> readPdfPages(byte[] data) {
        List<float[]> found = new ArrayList<>();
        if (data == null || data.length < 5) return found;
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) return found;
        Matcher page = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
        Pattern box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
        while (page.find()) {
            int start = text.lastIndexOf("obj", page.start());
            int end = text.indexOf("endobj", page.end());
            Matcher m = box.matcher(text.substring(Math.max(0, start), end < 0 ? text.length() : end));
            if (m.find()) {
                found.add(new float[]{Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)),
                        Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2))});
            } else {
                found.add(new float[]{595, 842});
            }
        }
        return found;
    }

    /** A PDF of the document's pages, blank (notes and strokes are kept in memory only). */
    private byte[] writeBlankPdf() {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(i + 3).append(" 0 R ");
        offsets.add(pdf.length());
        pdf.append("1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets.add(pdf.length());
        pdf.append("2 0 obj\n<< /Type /Pages /Kids [").append(kids.toString().trim()).append("] /Count ")
                .append(pages.size()).append(" >>\nendobj\n");
        for (int i = 0; i < pages.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 3).append(String.format(Locale.US, " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %.2f %.2f] >>\nendobj\n",
                    pages.get(i)[0], pages.get(i)[1]));
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(offsets.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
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
