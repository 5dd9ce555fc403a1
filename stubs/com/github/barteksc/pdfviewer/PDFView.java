// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): its renderer is native
// code that a JVM can't run, so this plain view takes the same calls and shows the file's name and
// its number of pages instead of the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern COUNT = Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b");

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Lets go of the document shown. */
    public void recycle() {
        setText("");
    }

    private void show(File file) {
        try {
            setText(file.getName() + "\n共 " + countPages(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1)) + " 页");
        } catch (IOException e) {
            setText(file.getName() + "\n无法打开");
        }
    }

    /** The pages of a PDF: the largest page tree count, or else the page objects written out. */
    private static int countPages(String pdf) {
        int pages = 0;
        Matcher count = COUNT.matcher(pdf);
        while (count.find()) {
            pages = Math.max(pages, Integer.parseInt(count.group(1) != null ? count.group(1) : count.group(2)));
        }
        if (pages == 0) {
            for (Matcher page = PAGE.matcher(pdf); page.find(); ) {
                pages++;
            }
        }
        return pages;
    }

    /** The options the callers set; this stand-in shows no pages, so only the file counts. */
    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public void load() {
            show(file);
        }
    }
}
