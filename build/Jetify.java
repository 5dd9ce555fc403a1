// Unpacks jars that name support-library types into a class folder with those names rewritten to their
// AndroidX names, as Android's jetifier does for an app on AndroidX. A class that a stand-in in the
// stubs folder replaces (with its inner classes) is left out.
// Usage: java build/Jetify.java CLASSES_DIR STUBS_DIR JAR...
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Jetify {
    /**
     * Matches any class under the v4 or v7 app and view packages, inside descriptors and
     * signatures too. Because \w stops at '$' and ';', in
     * Landroid/support/v4/app/Fragment$SavedState; only the outer name matches, giving
     * Landroidx/fragment/app/Fragment$SavedState;. The greedy \w+ takes FragmentActivity whole
     * rather than stopping at Fragment.
     */
    private static final Pattern SUPPORT = Pattern.compile("android/support/v[47]/(app|view)/\\w+");
    /**
     * A matched name missing from this map is kept as it is.
     */
    private static final Map<String, String> ANDROIDX = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity",
            "android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager",
            "android/support/v4/app/FragmentTransaction", "androidx/fragment/app/FragmentTransaction",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity",
            "android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar",
            "android/support/v7/view/ContextThemeWrapper", "androidx/appcompat/view/ContextThemeWrapper");

    public static void main(String[] args) throws IOException {
        // args[0] receives the output, args[1] holds the stubs and each later argument is a jar. A
        // later jar's entry overwrites an earlier one of the same name, since Files.write
        // truncates.
        for (int i = 2; i < args.length; i++) {
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(args[i]))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    String name = entry.getName();
                    // Both a/B$C.class and a/B.class look for a/B.java under args[1], and a name
                    // not ending in .class is looked up as it stands. META-INF is skipped so
                    // manifests and signature files are not copied.
                    if (entry.isDirectory() || name.startsWith("META-INF/")
                            || Files.exists(Paths.get(args[1], name.replaceFirst("(\\$.*)?\\.class$", ".java")))) {
                        continue;
                    }
                    // Reads only the current entry, since the stream reports its end at the entry
                    // boundary.
                    byte[] bytes = zip.readAllBytes();
                    Path out = Paths.get(args[0], name);
                    Files.createDirectories(out.getParent());
                    Files.write(out, name.endsWith(".class") ? rewrite(bytes) : bytes);
                }
            }
        }
    }

    /** The class with the support-library names in its constant pool rewritten. */
    static byte[] rewrite(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        // Magic number, then minor and major version, copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Slots run from 1 to count-1. The count is written back unchanged, so every index
        // elsewhere in the class still points at the same entry.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: // Utf8
                    // readUTF and writeUTF use the class file's own form, a two-byte length then
                    // modified UTF-8, so the length is recomputed for the rewritten name.
                    out.writeUTF(androidx(in.readUTF()));
                    break;
                case 5: // Long and Double take two slots
                case 6:
                    out.writeLong(in.readLong());
                    // Skips the unusable slot that follows a Long or Double.
                    i++;
                    break;
                case 7: // Class, String, MethodType, Module, Package
                case 8:
                case 16:
                case 19:
                case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15: // MethodHandle
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default: // Integer, Float, the member refs, NameAndType, Dynamic, InvokeDynamic
                    out.writeInt(in.readInt());
            }
        }
        // Everything after the pool refers to it only by index, so it is copied byte for byte.
        in.transferTo(out);
        return buf.toByteArray();
    }

    /**
     * Rewrites each match through ANDROIDX, and quoteReplacement keeps any '$' or '\' in the new
     * name literal.
     */
    private static String androidx(String text) {
        Matcher m = SUPPORT.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(ANDROIDX.getOrDefault(m.group(), m.group())));
        }
        return m.appendTail(sb).toString();
    }
}
