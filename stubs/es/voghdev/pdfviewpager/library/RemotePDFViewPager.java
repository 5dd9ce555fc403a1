// Stand-in for PdfViewPager's remote pager (es.voghdev.pdfviewpager.library, not served here). The
// app uses it only to fetch a PDF: it downloads the URL into the app's cache and tells the listener,
// on the main thread, the progress and then the local path or the failure.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemotePDFViewPager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final DownloadFile.Listener listener;

    /** Starts the download at once. */
    public RemotePDFViewPager(Context context, final String url, DownloadFile.Listener listener) {
        this.listener = listener;
        String name = Uri.parse(url).getLastPathSegment();
        final File destination = new File(context.getCacheDir(), name == null || name.isEmpty() ? "remote.pdf" : name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, destination);
            }
        }, "RemotePDFViewPager").start();
    }

    private void download(final String url, final File destination) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                final int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read, done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        final int progress = done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(progress, total);
                            }
                        });
                    }
                }
            } finally {
                connection.disconnect();
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(url, destination.getAbsolutePath());
                }
            });
        } catch (final Exception e) {
            destination.delete();
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e);
                }
            });
        }
    }
}
