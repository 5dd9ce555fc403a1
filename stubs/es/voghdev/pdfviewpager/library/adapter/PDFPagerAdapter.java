// Stand-in for PdfViewPager's page adapter (es.voghdev.pdfviewpager.library, not served here). The
// app shows its PDFs in other views and never makes one; it only closes one that it might hold.
package es.voghdev.pdfviewpager.library.adapter;

public class PDFPagerAdapter {

    /** Lets go of the pages; this stand-in holds none. */
    public void close() {
    }
}
