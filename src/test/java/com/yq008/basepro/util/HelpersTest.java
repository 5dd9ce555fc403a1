/*
 * Checks two helpers that need no Android runtime: MD5Helper's hex digest and DateHelper's
 * parsing, formatting and today test.
 */
package com.yq008.basepro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Date;

/** The login passwords' MD5 and the calendars' dates. */
public class HelpersTest {

    @Test
    public void md5IsLowerCaseHex() {
        // The standard MD5 digest of "abc", written as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Helper.getInstance().convertToMD5("abc"));
    }

    @Test
    public void aDayReadWithItsPatternIsWrittenBackTheSameAndTodayIsKnown() {
        DateHelper helper = new DateHelper();
        // Month and day written with one digit still parse under MM and dd, and format back
        // zero-padded as 03 and 05.
        long day = helper.getTimestamp("2024-3-5", "yyyy-MM-dd");
        assertEquals("2024.03.05", helper.format(day, "yyyy.MM.dd"));
        // An empty date string yields 0 rather than an exception.
        assertEquals(0, helper.getTimestamp("", "yyyy-MM-dd"));
        assertTrue(helper.isToday(new Date()));
        assertFalse(helper.isToday(new Date(day)));
    }
}
