/*
 * Builds a multi-page PDF from a list of image files on a background thread and reports the
 * outcome through an OnSaveSucess callback. saveImagesToPdfFunc starts an AsyncTask whose
 * doInBackground prepares the output file and initialises the PdfConvertUtil engine. It then gives
 * each existing image its own 1240x1754 page, shrinking oversized images with zoomBitmap and
 * centring every image. onPostExecute runs on the UI thread and tells a failure code apart from
 * the returned PDF path by its length.
 */
package com.pelrofen.fireworkact;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.pelrofen.pdf.sdk.PdfConvertUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImagesToPdf {
	private OnSaveSucess onSaveSucessListener;
	/**
	 * Receives the outcome: saveSucess gets the PDF path, and saceError gets the engine init code
	 * as text.
	 */
	public interface OnSaveSucess {
		void saveSucess(String pdfpath);
		void saceError(String errorcode);
	}
	private Bitmap rotateBitmap(Bitmap origin, float alpha) {
		if (origin == null) {
			return null;
		}
		int width = origin.getWidth();
		int height = origin.getHeight();
		Matrix matrix = new Matrix();
		matrix.setRotate(alpha);

		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				false);
		// createBitmap may hand back the input itself when the matrix changes nothing, so the
		// input is recycled only when a new bitmap was made.
		if (newBM.equals(origin)) {
			return newBM;
		}
		origin.recycle();
		return newBM;
	}

	private Bitmap scaleBitmap(Bitmap origin, float ratio) {
		if (origin == null) {
			return null;
		}
		int width = origin.getWidth();
		int height = origin.getHeight();
		Matrix matrix = new Matrix();
		matrix.preScale(ratio, ratio);
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				false);
		if (newBM.equals(origin)) {
			return newBM;
		}
		origin.recycle();
		return newBM;
	}


	/**
	 * Scales by h/height when the bitmap is wider than tall and by w/width otherwise, starting the
	 * source region nx = (width - w*height/h)/2 columns or ny rows in; for example 2000x1000 to
	 * 1240x620 gives scale 0.62, nx 0 and a 1240x620 result.
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale;
        float nx = 0, ny=0;
        if (width > height) {
            scale = (float) h / height;
            nx = (width - w * height / h) / 2;
        } else if (width < height) {
           scale = (float) w / width;
            ny = (height - h * width / w) / 2;
        } else {
            scale = (float) w / width;
        }
        matrix.postScale(scale, scale);
        Bitmap newbmp = null;
        try {
        	 newbmp = Bitmap.createBitmap(bitmap, (int)nx, (int)ny, (int)(width-nx), (int)( height-ny), matrix,
                     true);
        	 
		} catch (Exception e) {
			e.printStackTrace();
		}
        return newbmp;
    }


	public void saveImagesToPdfFunc(final String pdfpathString,
			final Application application, final String appkey,
			final List<String> images, final Activity activity,final OnSaveSucess onSaveSucess) {
		this.onSaveSucessListener = onSaveSucess;
		final int pdf_ppi_width = 1240;
		final int pdf_ppi_height = 1754;
			new AsyncTask<Void, Void, String>() {

				protected String doInBackground(Void... params) {
					// An existing file at the target path is deleted, otherwise an empty file is
					// created, after making any missing parent folders.
					final File f = new File(pdfpathString);
					File parentFile = f.getParentFile();
					if (!parentFile.exists()) {
						parentFile.mkdirs();
					}
					if(f.exists()){
						// 删除同名文件
						f.delete();
					}else{
						try {
							f.createNewFile();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
					Log.d("pdf路径", pdfpathString);
					final PdfConvertUtil pdfConvertUtile = new PdfConvertUtil();
					DisplayMetrics dm = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay()
							.getMetrics(dm);
					// PPI
					float ppi = dm.densityDpi;
					// A non-zero init code ends the task early and reaches onPostExecute as a
					// short string, which it treats as an error.
					int code = pdfConvertUtile.initPDFEngine(application,
							appkey);
					pdfConvertUtile.setPPI(ppi);
					if (code != 0) {
						Log.d("code:", code + "");
						System.out.println("init code:" + code);
						return code + "";
					}

					pdfConvertUtile.createPDFCanvas(application, pdfpathString,
							pdf_ppi_width, pdf_ppi_height);
					Bitmap screenBitmap;
					for (int i = 0; i < images.size(); i++) {
						String path = images.get(i);
						if (new File(path).exists()) {
							int wid = 0;
							int hig = 0;
							float nx = 0, ny = 0;
							// The full bitmap is decoded for scaling, while the second,
							// bounds-only decode reads the size without allocating pixels.
							screenBitmap = BitmapFactory.decodeFile(path);
							
							
							BitmapFactory.Options newOpts = new BitmapFactory.Options(); 
						    newOpts.inJustDecodeBounds = true; 
							BitmapFactory.decodeFile(path, newOpts);
						    int w = newOpts.outWidth; 
						    int h = newOpts.outHeight; 
						    
						    // 超出页面时按比例缩放并居中，否则原尺寸居中
						    if(h>pdf_ppi_height||w>pdf_ppi_width){
							    // Images whose width-to-height ratio is at least the page's fit the
							    // page width, and the others fit the height. For example,
							    // 3000x2000 becomes 1240x826 at ny 464.
							    if((long) w * pdf_ppi_height >= (long) h * pdf_ppi_width){
							    	hig = h*pdf_ppi_width/w;
							    	wid =pdf_ppi_width;
							    	ny = (pdf_ppi_height-hig)/2;
							    }else{
							    	wid = w*pdf_ppi_height/h;
							    	hig =pdf_ppi_height;
							    	nx = (pdf_ppi_width-wid)/2;
							    }
						    }else{
							    // Images that fit keep their size and are centred, so a 1000x800
							    // image lands at nx 120, ny 477.
							    nx = (pdf_ppi_width-w)/2;
						    	ny = (pdf_ppi_height-h)/2;
						    }
						    
						    
						    
							
							if (h > pdf_ppi_height || w>pdf_ppi_width) {
								pdfConvertUtile.newPage(pdf_ppi_width,
										pdf_ppi_height);
								
								if (screenBitmap != null) {
									screenBitmap =	zoomBitmap(screenBitmap, wid, hig);
								}
								
								try {
									 if(screenBitmap!=null){
										  // The scaled bitmap overwrites the source image as a
										  // quality-100 JPEG, so the drawImage call below reads
										  // the reduced copy from that path.
										  FileOutputStream fOut = new FileOutputStream(
												new File(path));
										  screenBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
										  if(!screenBitmap.isRecycled()){
											 screenBitmap.recycle();
										  }
										  fOut.close();
									 }
								} catch (IOException e) {
									e.printStackTrace();
								}
								pdfConvertUtile.drawImage(path, (int) nx,
										(int) ny, wid, hig);
							} else {
								pdfConvertUtile.newPage(pdf_ppi_width,
										pdf_ppi_height);
								pdfConvertUtile.drawImage(path, (int) nx,(int) ny, w, h);
							}
						}
						// Font and text mode are set once per list entry, including entries whose
						// file does not exist.
						pdfConvertUtile.setFont("freescan", 22.0F);
						pdfConvertUtile.setTextRenderingMode(0);

					}
					// Saving follows the last page drawn and comes before the engine is released;
					// returning the path marks success.
					pdfConvertUtile.save2PdfFile();
					pdfConvertUtile.releasePDFEngine();

					return pdfpathString;
				}

				@Override
				protected void onPostExecute(String result) {
					// Results of four characters or fewer, such as an init code, count as failure,
					// as does null; any longer string is passed on as the PDF path.
					if (result == null || result.length() <=4) {
						onSaveSucess.saceError(result);
						Toast.makeText(activity, "授权失败:"+result, Toast.LENGTH_SHORT)
								.show();
					} else {
						onSaveSucess.saveSucess(result);
					}

				};

			}.execute();
		}

}
