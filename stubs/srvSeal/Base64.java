/* Stand-in for the seal engine's Base64 helper (see SrvSealUtil), over java.util.Base64. */
package srvSeal;

public class Base64 {
    public static String encodeToString(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
