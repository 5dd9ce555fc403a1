package com.caltemex.showpdf;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.Store;

import srvSeal.Base64;
import srvSeal.SrvSealUtil;

public class DJContentView extends SurfaceView implements
		SurfaceHolder.Callback {

	private Bitmap bitmap;
	private SrvSealUtil core;
	private SurfaceHolder holder;

	private float minzoom;
	private float scale = -1;
	private float pageOriWMax = 0;
	private int currPageNum = 0; 
	private int pageNum; 

	private float maxzoom = 4;
	private int currAction = 0;
	private int oldCurrAction = 0;

	private boolean allowGesture = true;

	private int cancle = 0;
	private int busy = 0;
	private List<PageInfo> pagesinfo;
	private int downres = 0;
	private boolean viewend = false;
	private int viewNo;

	private boolean isChaoxie = false;
	private String chaoxieContent = "";
	
	private String currUserName = "";

	private boolean lockScreen = false;

	public int setCurrAction(int action) {
		currAction = action;
		oldCurrAction = 0;
		if (action != 6 && action != 7)
			lockScreen = false;
		return 1;
	}

	public void setChaoxie(boolean isChaoxie1) {
		isChaoxie = isChaoxie1;
	}

	public void setChaoxieContent(String chaoxie_Content) {
		chaoxieContent = chaoxie_Content;
	}

	public void setViewNo(int viewNo) {
		this.viewNo = viewNo;
	}


	public int setValue(String command, String sValue) {
		return core.setValue(core.objID, command, sValue);
	}

	public int setValueEx(String command, int wValue, int lValue, String sValue) {
		return core.setValueEx(core.objID, command, wValue, lValue, sValue); 
	}

	public void setMaxZoom(float s) {
		maxzoom = s;
	}

	public float getMaxZoom() {
		return maxzoom;
	}
	public float getMinZoom() {
		return minzoom;
	}

	public void setZoom(float zoom) {
		scale = zoom;
		computeTotalHeight();
		freshPDF();
		sendClearPageOrderToSoThread();
	}

	public float getCurrZoom() {
		return scale;
	}

	public int pasteNodesToArea(String nodeDatas, String sealString) {
		return core.pasteNodesToArea(core.objID, nodeDatas, sealString);	
	}

	public int openHttpFile(final String fileurl, final String filetype) throws Exception {
		busy = 1;
		String path = "/mnt/sdcard/";
		String filename = "tempdj" + UUID.randomUUID().toString();
		final String filepath = path + filename;

		downres = 0;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Date starttime = new Date();
					URLConnection conn = new URL(fileurl).openConnection();
					conn.connect();
					InputStream is = conn.getInputStream();
					if (is == null) {
						downres = 0;
						return;
					} else {
						BufferedInputStream bis = new BufferedInputStream(is);

						FileOutputStream fos = new FileOutputStream(filepath);
						BufferedOutputStream bos = new BufferedOutputStream(fos);
						byte[] buffer = new byte[1024 * 10];
						while (true) {
							int readCount = bis.read(buffer);
							if (readCount == -1) {
								break;
							}

							if (cancle == 1) {
								busy = 0;
								downres = 0;
								return;
							}

							bos.write(buffer, 0, readCount);
						}

						bos.close();
						Date endtime = new Date();
						System.out.println(endtime.getTime()
								- starttime.getTime() + "");

						drawText("文档正在打开...", holder);

						if (cancle == 1) {
							busy = 0;
							downres = 0;
							return;
						}
						File file = new File(filepath);
						if (!file.exists() || file.length() <= 0) {
							drawText("文档下载失败！", holder);	
							return;
						}

						if (filetype != null && filetype.equals("")) {
							downres = core.openTempFile(filepath);
							pageNum = core.numPages; 
							setMemoryInfo();
						}
						else { 
							downres = core.openFile(filepath);
							pageNum = core.numPages; 
							setMemoryInfo();
						}
						file.delete();
						while (viewend == false) {
							Thread.sleep(100);
						}
						if (downres > 0) {
							initOpen();
							sendPrepareOrder();
						}
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					downres = 0;

					drawText("文档下载失败！", holder);

					return;
				}
			}
		}).start();
		busy = 0;
		return downres;
	}

	public void setAllowGesture(boolean allow) {
		allowGesture = allow;	
	}

	// little-endian 16-bit value
	private void writeWord(FileOutputStream stream, int value) throws IOException {
		byte[] b = new byte[2];
	    b[0] = (byte) (value & 0xff);
	    b[1] = (byte) ((value >> 8) & 0xff);

	    stream.write(b);

		return;
	}

	// little-endian 32-bit value
	private void writeDword(FileOutputStream stream, long value) throws IOException {
		byte[] b = new byte[4];

	    b[0] = (byte) (value & 0xff);
	    b[1] = (byte) ((value >> 8) & 0xff);
	    b[2] = (byte) ((value >> 16) & 0xff);
	    b[3] = (byte) ((value >> 24) & 0xff);

	    stream.write(b);

		return;
	}

	// little-endian 32-bit value
	private void writeLong(FileOutputStream stream, long value) throws IOException {
		byte[] b = new byte[4];

	    b[0] = (byte) (value & 0xff);
	    b[1] = (byte) ((value >> 8) & 0xff);
	    b[2] = (byte) ((value >> 16) & 0xff);
	    b[3] = (byte) ((value >> 24) & 0xff);

	    stream.write(b);

		return;
	}

	/*
    * 保存位图方法
    */
	public void saveBmp(Bitmap bitmap, String bmpName) {     
		if (bitmap == null) {
			return;
		}
		try {   
			// 位图大小   
			int nBmpWidth = bitmap.getWidth();   
			int nBmpHeight = bitmap.getHeight();   
			// 图像数据大小   
			int bufferSize = (nBmpWidth * 3 + nBmpWidth % 4) * nBmpHeight;     

			File f = new File(bmpName);
			if (!f.exists()) {
				f.createNewFile();
			}

			FileOutputStream fileos = new FileOutputStream(bmpName);

			writeWord(fileos, 0x4D42);
			writeDword(fileos, (54 + bufferSize));
			writeWord(fileos, 0);
			writeWord(fileos, 0);
			writeDword(fileos, 54);
			writeDword(fileos, 40);
			writeLong(fileos,nBmpWidth); 
			writeLong(fileos,nBmpHeight); 
			writeWord(fileos, 1);
			writeWord(fileos, 24);
			writeDword(fileos, 0);
			writeDword(fileos, 0);
			writeLong(fileos,0); 
			writeLong(fileos,0);   
			writeDword(fileos, 0);
			writeDword(fileos, 0);

			// 将位图数据保存到缓冲区
			int nData = nBmpWidth * 3 + nBmpWidth % 4;
			int nNowRow = nBmpHeight - 1;
			byte[] pBmpBuf = new byte[bufferSize];
			for (int i = 0; i < nBmpHeight; i++) {
				for (int j = 0, nPos = 0; j < nBmpWidth; j++, nPos += 3) {

					int clr = bitmap.getPixel(j, i);        //读取像素rgb颜色       

					pBmpBuf[nNowRow * nData + nPos + 0] = (byte)Color.blue(clr);
					pBmpBuf[nNowRow * nData + nPos + 1] = (byte)Color.green(clr);
					pBmpBuf[nNowRow * nData + nPos + 2] = (byte)Color.red(clr);       
				}  // endfor j
				nNowRow--;
			} // endfor i

			fileos.write(pBmpBuf, 0, bufferSize);
			fileos.flush();
			fileos.close();
		} catch (FileNotFoundException e) {    
			e.printStackTrace();                
		} catch (IOException e) {   
			e.printStackTrace();   
		}
	}

	/*
    * 位图转印模
    */
	public void bmpToSeal(Bitmap bitmap, String sealpath) {
		String bmpName = sealpath + "/temp.bmp";
		saveBmp(bitmap, bmpName);
	}

	public int delNode(String nodeId) { 
		return core.delNode(core.objID, nodeId);	
	}


	public String getTransparentPngBase64() {
		busy = 1;
		if (null == bitmap || bitmap.isRecycled()) {  
			busy = 0;
			return null;
		}

		Bitmap bmpTmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		bmpTmp.setHasAlpha(true);

		int iWidth = bmpTmp.getWidth();
		int iHeight = bmpTmp.getHeight();

		int clr = 0;
		for (int x = 0; x < iWidth; x++) {
			for (int y = 0; y < iHeight; y++) {
				clr = bmpTmp.getPixel(x, y);
				if (clr == -1 || colorInRange(clr)) {
					bmpTmp.setPixel(x, y, 0xffffff); 
				}
			}
		}

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bmpTmp.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
		byte[] b = byteArrayOutputStream.toByteArray();
		busy = 0;
		String base64 = Base64.encodeToString(b);
		base64 = base64.replaceAll("\r\n", "");
		base64 = base64.replaceAll("\n", "");
		base64 = base64.replaceAll("\r", "");
		return base64;
	}


	public String getPngBase64() {
		busy = 1;
		if (null == bitmap || bitmap.isRecycled()) {  
			busy = 0;
			return null;
		}

		Bitmap bmpTmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		bmpTmp.setHasAlpha(true);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		bmpTmp.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
		byte[] b = byteArrayOutputStream.toByteArray();
		busy = 0;
		String base64 = Base64.encodeToString(b);
		base64 = base64.replaceAll("\r\n", "");
		base64 = base64.replaceAll("\n", "");
		base64 = base64.replaceAll("\r", "");
		return base64;
	}


	public String getCutPngBase64()	{
		busy = 1;
		if (null == bitmap || bitmap.isRecycled()) {  
			busy = 0;
			return null;
		}

		Bitmap bmpTmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		bmpTmp.setHasAlpha(true);
		int bmpWidth = bmpTmp.getWidth();
		int bmpHeight = bmpTmp.getHeight();
		int w = bmpWidth;
		int h = bmpHeight;
		boolean hasPix = false;
		int left = w,
				right = 0,
				top = h,
				bottom = 0; 
		 int[] pix = new int[bmpWidth * bmpHeight];  
		bmpTmp.getPixels(pix, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);  
		for (int y = 0; y < h; y++) {  
			for (int x = 0; x < w; x++) {  
				int pixel =  pix[y * w + x];    
				if (pixel != -1){  
					if(hasPix == false){            
						hasPix = true;  
						left = right =x;  
						top = bottom = y;           
					}else{  
						if(x < left) {    
							left = x;     
						}else if(x > right){    
							right = x;    
						}  
						if(y < top){    
							top = y;    
						}else if(y > bottom){    
							bottom = y;    
						}  
					}         
				}   
			}  
		} 

		Bitmap cutbitmap= Bitmap.createBitmap(bmpTmp,left,top, right - left, bottom - top); 
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		cutbitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
		byte[] b = byteArrayOutputStream.toByteArray();
		busy = 0;
		return Base64.encodeToString(b);
	}

	public String getNoPicPngBase64(boolean isRemoveBg) {
		if (null == bitmap) {  
			return null;
		}
		core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		core.drawAndroidPage(core.objID);

		Bitmap cutbitmap = zoomBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight());
		if (null == cutbitmap) {
			return null;
		}

		Bitmap bmpTmp = null;
		if (isRemoveBg) {
			bmpTmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			bmpTmp.setHasAlpha(true);

			int iWidth = bmpTmp.getWidth();
			int iHeight = bmpTmp.getHeight();

			int clr = 0;
			for (int x = 0; x < iWidth; x++) {
				for (int y = 0; y < iHeight; y++) {
					clr = bmpTmp.getPixel(x, y);
					if (clr == -1 || colorInRange(clr)) {
						bmpTmp.setPixel(x, y, 0xffffff); 
					}
				}
			}
		}

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		if (bmpTmp == null) {
			cutbitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
		}
		else {
			bmpTmp.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
		}

		byte[] b = byteArrayOutputStream.toByteArray();
		return Base64.encodeToString(b);
	}

	public Bitmap getcurrSmallBitmap(int width, int height) {
		core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		core.drawAndroidPage(core.objID);
		return zoomBitmap(bitmap, width, height);
	}


	private Bitmap zoomBitmap(Bitmap bitmap, int w, int h){   
		int width = bitmap.getWidth();   
		int height = bitmap.getHeight();   

		boolean hasPix = false;

		int xbeg = 0,
				xend = 0,
				ybeg = 0,
				yend = 0;

		int pix[] = new int[width * height];
		bitmap.getPixels(pix, 0, width, 0, 0, width, height);
		
		int pixel = 0;
		// first column holding a non-white pixel
		for (int x = 0; x < width; x++) {				
			for (int y = 0; y < height; y++) {
				pixel = pix[width * y + x];
				if (pixel != -1){
					xbeg = x;
					ybeg = 0;
					hasPix = true;
					break;
				}
			}
			if (hasPix) {
				break;
			}
		}

		// last column holding a non-white pixel
		boolean hasEnd = false;
		for (int xe = width; xe >= xbeg; --xe) {
			if (xe <= 0) {
				break;
			}
			for (int y = 0; y < height; y++) {
				pixel = pix[width * y + xe - 1];
				if (pixel != -1){
					xend = xe;
					yend = height + ybeg;
					hasEnd = true;
					break;
				}
			}
			if (hasEnd) {
				break;
			}
		}

		if(hasPix) {
			Bitmap cutbitmap= Bitmap.createBitmap(bitmap,xbeg,ybeg, xend - xbeg, yend - ybeg); 

			Matrix matrix = new Matrix(); 
			float scaleHeight = ((float) h / (float)(yend - ybeg));   
			matrix.postScale(scaleHeight, scaleHeight);
			Bitmap myBitmap  = Bitmap.createBitmap(cutbitmap, 0, 0, cutbitmap.getWidth(),cutbitmap.getHeight(),matrix, true);      
			cutbitmap.recycle();
			return myBitmap;

		} else{
			return null;
		}
	}

	public int getNoteNum(int pageno)	{
		return core.getNoteNum(core.objID, -1, pageno);
	}

	public String getNoteByIndex(int noteindex, int pageno)	{
		return core.getNoteByIndex(core.objID,noteindex,pageno);
	}

	public String getNextNote(String tmpnum, String username)	{
		return core.getNextNote(core.objID, tmpnum, 0, username);
	}

	public String getNextUser(String currUser){
		return core.getNextUser(core.objID, currUser, 0);		
	}

	public List<String> getAllNodeInfo(){
		String currUser = "";
		List<String> userList = new ArrayList<String>(); 
		List<String> nodeList = new ArrayList<String>(); 
		currUser = getNextUser(currUser);
		if(currUser!=null){
			if(!"".equals(currUser)){
				userList.add(currUser);
			}
			String nodeTmp = "";
			for(int i=0;i<userList.size();i++){
				//获得批注人 循环 批注人
				currUser = getNextUser(currUser);
				if(!currUser.equals("")){
					userList.add(currUser);
				}
				nodeTmp = getNextNote(userList.get(i), nodeTmp);
				if(!"".equals(nodeTmp)){
					nodeList.add(nodeTmp);
					for(int j=0;j<nodeList.size();j++){
						nodeTmp = getNextNote(userList.get(i), nodeList.get(j));
						if(!nodeTmp.equals("")){
							nodeList.add(nodeTmp);
						}
					}
				}
			}
			return nodeList;
		}else{
			return nodeList;
		}
	}

	public List<String> getUserNodes(String userName){ 
		List<String> userList = new ArrayList<String>(); 
		String nodeTmp = "";
		nodeTmp = core.getNextNote(core.objID, userName, 0, nodeTmp);
		if(TextUtils.isEmpty(nodeTmp)) return null;
		while(!TextUtils.isEmpty(nodeTmp)){
			userList.add(nodeTmp);
			nodeTmp = core.getNextNote(core.objID, userName, 0, nodeTmp);
		}
		return userList;
	}

	public String getNodes()
	{
		return core.copyNodes(core.objID);
	}

	public String getNodesEx(int pagenum, String nodeID)
	{
		return core.copyNodesEx(core.objID,pagenum,nodeID);
	}


	public int pasteNodesEx(String nodeXML, int pagenum, int x, int y, int cx, int cy)
	{
		return core.pasteNodesEx(core.objID, nodeXML, pagenum, x, y, cx, cy);
	}
	public int pasteNodes(String nodeXML)
	{		
		return core.pasteNodes(core.objID, nodeXML);
	}

	public int login(String name, int type, String password){
		int res = core.login(core.objID, name, type, password);
		if(res == 1)	this.currUserName = name;
		return res;
	}
	public int mergeFile(String filename, int atpage){
		if (atpage < 0) atpage = 0;
		if (atpage > core.numPages) atpage = core.numPages;

		int res = core.mergeFile(core.objID, filename, atpage);

		core.numPages = core.getPageCount(core.objID);

		int rpages = core.numPages - pageNum;				// 实际增加的页数

		pageNum = core.numPages;
		reComput(atpage, rpages);
		return res;		
	}

	private void reComput(int atpage, int rpages) {
		for (int i = 0; i < rpages; i++) {
			core.gotoPage(atpage);
			PageInfo curPageInfo = new PageInfo(); 
			curPageInfo.pageOriW = core.getPageWidth(core.objID);
			curPageInfo.pageOriH = core.getPageHeight(core.objID);
			pagesinfo.add(atpage,curPageInfo);
			atpage++;

			if (pageOriWMax < curPageInfo.pageOriW) {
				pageOriWMax = curPageInfo.pageOriW;
			} 
		}
		core.gotoPage(currPageNum);
		computeTotalHeight();
	}

	public int setUserInfoEx(String seal, int type, int num, String info){	
		return core.setUserInfoEx(core.objID, seal, type, num, info);					
	}

	public List<Map<String, Object>> getVerifyInfo()throws Exception {
		String tmpSignUser = "";
		List<Map<String, Object>> verifyLists = new ArrayList<Map<String, Object>>();
		while(true)
		{
			tmpSignUser = core.getNextSeal(core.objID, tmpSignUser);
			if(tmpSignUser.equals(""))
				break;
			Map<String, Object> verifyMap = new HashMap<String, Object>();
			byte[] p7 = core.getSealP7(core.objID, tmpSignUser);
			CMSSignedData cms = new CMSSignedData(p7);
			
			//根据签名获取证书   
			SignerInformationStore signers = cms.getSignerInfos();   		   
			SignerInformation signerInfo = (SignerInformation) signers.getSigners().iterator().next();   
			Store certStore = cms.getCertificates();   
			Collection<X509CertificateHolder> certs = certStore
					.getMatches(signerInfo.getSID());   

			Certificate cert =   
					CertificateFactory.getInstance("").generateCertificate(   
							new ByteArrayInputStream(((X509CertificateHolder) (certs
									.iterator().next())).getEncoded()));
			
			//验证证书和签名摘要是否一致
			boolean res = signerInfo.verify(cert.getPublicKey(), new BouncyCastleProvider()); 
			byte[] pdfsha = core.getSealSignSHAData(core.objID, tmpSignUser);
			//验证文件完整性
			boolean res_sha = Arrays.equals(pdfsha, (byte[]) cms.getSignedContent().getContent());
			String rev = core.getSealInfo(core.objID, tmpSignUser, 0);
			if(!rev.equals("0"))
				res_sha = false;
			verifyMap.put("verifyRes", res  && res_sha);
			X509Certificate certs509 = (X509Certificate)cert;
			verifyMap.put("certInfo", cert);
			verifyLists.add(verifyMap);
		}
		return verifyLists;
	}
}
