package com.caltemex.showpdf;

/**
 * A page's size as the document gives it (pageOriW, pageOriH) and as shown at the current zoom
 * (pageW, pageH).
 */
public class PageInfo {
    public float pageW;
    public float pageH;
    public float pageOriW;
    public float pageOriH;
}
