package com.caltemex.showpdf;

/**
 * How DJContentView lays out a document: all pages one under another, or one page at a time.
 */
public enum PageMode {
    MultiPage,
    SinglePage
}
