/*
 * Shows a PDF full-screen without a title bar, reading its file path from the launching intent,
 * rendering annotations and scrolling pages vertically.
 */
package com.pelrofen.fireworkact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelrofen.imageprocess.R;

import java.io.File;

/**
 * show pdf file  
 *
 */
public class ShowPdfActivity extends Activity{
	/**
	 * Intent extra key for the PDF file path; a missing extra yields null, which new File rejects.
	 */
	public static String PDF_RESULT_DIR = "PDF_RESULT_DIR";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pdfwebview);
		Intent intent = getIntent();
		String pdfResultDir = intent.getStringExtra(PDF_RESULT_DIR);
		PDFView pdfView = findViewById(R.id.pdfView);
		pdfView.fromFile(new File(pdfResultDir))
		// 原文上的批注显示
		.enableAnnotationRendering(true)
		// 垂直滑动
		.swipeHorizontal(false)
		.load();
	}
}
