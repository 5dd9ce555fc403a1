// Stand-in for PdfViewPager's download contract (es.voghdev.pdfviewpager.library, not served here).
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    /** Hears on the main thread how a download goes. */
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
