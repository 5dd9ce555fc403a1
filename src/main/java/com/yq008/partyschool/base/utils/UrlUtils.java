/*
 * Scans the text with one pattern and lays a URLSpan over each match in place, so the characters
 * stay unchanged.
 */
package com.yq008.partyschool.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the web addresses in a text into links.
 */
public class UrlUtils {
    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    public static SpannableStringBuilder formatUrlString(String content) {
        // Null content yields an empty builder with no spans.
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        Matcher matcher = URL.matcher(builder);
        while (matcher.find()) {
            String url = matcher.group();
            builder.setSpan(new URLSpan(url.startsWith("www.") ? "http://" + url : url),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
