package com.caltemex.showpdf;

/**
 * The part of a page that is on screen: its place on screen (x, y), its size there (w, h) and
 * where it starts within the zoomed page (orix, oriy).
 */
public class ShowPageInfo {
    public float x;
    public float y;
    public float w;
    public float h;
    public float orix;
    public float oriy;
    public int pageIndex;
}
