package com.yq008.partyschool.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

/** The web-backend login QR code (ScanCodeLoginAct) is split into its type, ip and login code. */
public class SplitURLUtilTest {

    @Test
    public void splitsTheLoginQrCodeAndItsExtraPairs() {
        Map<String, String> map = SplitURLUtil.getMapArr("http://h/qr?type=login&ip=10.0.0.1&login=abc&u_id=7&end=1");
        assertEquals("login", map.get("qr_type"));
        assertEquals("10.0.0.1", map.get("qr_ip"));
        assertEquals("abc", map.get("qr_code"));
        assertEquals("7", map.get("u_id"));
        assertEquals(4, map.size());
        assertTrue(SplitURLUtil.getMapArr("ruleType=1").isEmpty());
    }
}
