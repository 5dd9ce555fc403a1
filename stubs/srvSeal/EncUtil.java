/*
 * Stand-in for the seal engine's licence-exchange codec (see SrvSealUtil). The vendor's cipher is
 * not had; this one is plain Base64 both ways, so what it encodes it decodes.
 */
package srvSeal;

public class EncUtil {
    public String encDataBase64(byte[] data) {
        return Base64.encodeToString(data);
    }

    public byte[] decData(String data) {
        return Base64.decode(data.getBytes());
    }
}
