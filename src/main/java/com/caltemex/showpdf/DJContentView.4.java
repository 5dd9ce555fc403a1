package com.caltemex.showpdf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import com.caltemex.editutil.DJEditViewUtil;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import srvSeal.EncUtil;
import srvSeal.SrvSealUtil;

/**
 * DJContentView
 * 安全盖章控制类
 */
public  class DJContentView extends SurfaceView implements SurfaceHolder.Callback {
	private Bitmap bitmap;
	private SrvSealUtil core;
	private int currNodeType;
	private EditText editTextNote;
	private String nodeInfos;
	private List<PageInfo> pagesinfo;
	private int screenH;
	private int screenW;
	private List<ShowPageInfo> showpages;
	private Timer timer_drag;
	private float x;
	private String xukuangnode;
	private float y;
	private boolean isopened = false;
	private float scale = -1.0f;
	private int currPageNum = 0;
	private int showinfotoken = 0;
	private int temphasHeight = 0;
	private int temphasWeight = 0;
	private int currAction = 0;
	private int oldCurrAction = 0;
	private int cancle = 0;
	private int busy = 0;
	private boolean isdrawing = false;
	private boolean ispreparepage = false;
	private int seal_handwriting = 12;
	private Rect luruText = new Rect();
	public String currNodeName = "";
	private int xukuangDraw = 0;
	private String currUserName = "";
	public boolean canEditText = false;
	public boolean canInsertText = true;
	private List editNodes = new ArrayList<>();
	private PageMode pageMode = PageMode.MultiPage;
	private boolean isUseDefaultPopView = false;
	private int clickPage = 0;
	private int clickNodeX = 0;
	private int clickNodeY = 0;
	private int clickNodeWidth = 0;
	private int clickNodeHeight = 0;
	private Context context;

	/**
	 * httpLoginCanForword 登录固件服务器并判断是否可以盖章
	 * @param rootURL 固件服务器地址
	 * @param userid 用户ID,可以为手机号码，也可以为登录名等任意名称(最好能唯一标识一个用户)
	 * @return String 返回字符串解释如下:
		1）"x-错误提示信息",即处在非签章状态，错误提示信息。如未能生成授权
		2）"ok",即正常登录。
		3）服务器返回的内容不以"android:"开头时，原样返回。
	 * @throws IOException
	 */
	public String httpLoginCanForword(String rootURL,String userid) throws IOException                                                  
	{
		// permitAll lets this thread perform network I/O. On the main thread, Android would
		// otherwise throw NetworkOnMainThreadException.
		StrictMode.ThreadPolicy policy = new 
		StrictMode.ThreadPolicy.Builder().permitAll().build(); 
		StrictMode.setThreadPolicy(policy); 
		String deviceno = getserialno();//获取唯一设备号
		long generatetime = new Date().getTime();//代替生成时间，防止重放
		String data = deviceno+";"+userid+";"+ generatetime+";";
		EncUtil util = new EncUtil();
		// The payload is encoded as GBK, and the reply is decoded with the same charset further
		// down.
		String encodeBase64Data = util.encDataBase64(data.getBytes(("gbk")));
		URL url;
		url = new URL(rootURL);
		HttpURLConnection http;
		if(url.getProtocol().toLowerCase().equals("https")) 
		{
			trustAllHosts();
			http = (HttpsURLConnection) url.openConnection();
			((HttpsURLConnection) http).setHostnameVerifier(DO_NOT_VERIFY);
		} 
		else 
		{
			http = (HttpURLConnection) url.openConnection();
		}
		http.setConnectTimeout(10000);
		http.setRequestMethod("POST");

		String params = "encdata="+encodeBase64Data;
		http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		http.setRequestProperty("Content-Length", ""+params.length());
		http.setDoOutput(true);
		OutputStream os = http.getOutputStream();
		os.write(params.getBytes());
		os.flush();
		os.close();
		int rcode = http.getResponseCode();
		if (rcode==200)
		{				
			String resultStr="";				
			InputStream is = http.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			int len = -1;  
			byte[] buf = new byte[1024];  
			while ((len = is.read(buf)) != -1) {  
				bos.write(buf, 0, len);  
		    }  		      
			is.close();  
			bos.close();  
			buf = bos.toByteArray();
			resultStr = new String(buf);
			// An empty body is rejected before decData is called, so decData never receives "".
			if(resultStr.equals(""))
			{
				resultStr = "x-未能生成授权";
				return resultStr;
			}
			System.out.println("服务器返回值：" + resultStr);			 
			util = new EncUtil();
			resultStr = new String(util.decData(resultStr),"gbk");
			if(!resultStr.startsWith("android:"))
			{
				return resultStr;
			}

			// Error replies keep their "x-" or "X-" prefix, so "android:x-msg" is returned as
			// "x-msg". Callers can then test every failure by that prefix.
			if(resultStr.startsWith("android:x-")||resultStr.startsWith("android:X-"))//服务器返回有错
			{
				resultStr = resultStr.substring("android:".length());
				return resultStr;
			}
			// After the "android:" prefix the reply is split on ';'. Field 1 holds the handwriting
			// value, field 2 the license passed to verifyLic, and field 3 the echoed timestamp, so
			// at least four fields are required.
			String[] fields = resultStr.substring("android:".length()).split(";");
			if(fields.length<4)
			{
				resultStr = "x-服务器返回信息有误";
				return resultStr;
			}
			// The server must echo back the exact millisecond timestamp sent in this request, so a
			// reply that belongs to a different request is rejected. A non-numeric field makes
			// Long.parseLong throw NumberFormatException.
			if(Long.parseLong(fields[3])!=generatetime)
			{
				resultStr = "x-授权过程出错,数据被篡改";
				return resultStr;
			}
			int rc = verifyLic(deviceno,fields[2]);//验证授权
			if(rc == 1) //获得授权
			{
				rc = login(userid,2,"");
				if(rc!=1)
				{
					resultStr = "x-login错误码："+rc;
					return resultStr;
				}
				// seal_handwriting changes only when both the license and the login succeed; a
				// failed login leaves it unchanged. Integer.valueOf throws NumberFormatException
				// if field 1 is not a number.
				this.seal_handwriting = Integer.valueOf(fields[1]);
				resultStr = "ok";
			}
			else
			{
				// Zero here stops secure sealing until a later successful call sets a new value.
				seal_handwriting=0;//库没有授权,不能安全盖章
				resultStr = "x-验证授权时错误码："+rc;
			}
			return resultStr;
		}
		return "x-未能生成授权,服务器返回code="+rcode;
	}
	/**
	 * Passing null managers uses the platform's default key and trust stores. The factory is set
	 * process-wide, so every later HttpsURLConnection uses it; exceptions are only printed.
	 */
	private static void trustAllHosts() {                                       
	     // 安装使用系统默认证书校验的SSL工厂
	     try {                                                                                                                                          
	         SSLContext sc = SSLContext.getInstance("TLS");                                                                                             
	         sc.init(null, null, new SecureRandom());                                                                            
	         HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());                                                                      
	     } catch (Exception e) {                                                                                                                        
	         e.printStackTrace();                                                                                                                       
	     }                                                                                                                                              
	}     
	/**
	 * Delegates to the platform default verifier, so the hostname is still checked against the
	 * certificate.
	 */
	static HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {                                                                                    
	    public boolean verify(String hostname, SSLSession session) {                                                                                    
	        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);                                                                                                                                
	    }                                                                                                                                               
	};  
	/**
	 * Tries the IMEI for slot 0, then getDeviceId, then the Wi-Fi MAC address. Returns "" when all
	 * of them yield nothing.
	 */
	public String getserialno()
	{
		String deviceId = "";		
		TelephonyManager tm = 
		(TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE); 
		if(tm!=null)
		{
			//  获取IMEI号，也就是设备唯一识别码
			Class<? extends TelephonyManager> class1 = tm.getClass();   
			try {   
			    // Looked up by reflection; if the method is missing or the call fails, the code
			    // falls back to getDeviceId.
			    Method md = class1.getDeclaredMethod("getImei",new Class[]{int.class});   
			    deviceId = (String) md.invoke(tm, 0);   
			    if(deviceId!=null&&!deviceId.equals(""))
			    {
			    	Log.i("设备序列号：","IMEI:"+deviceId);
			    }
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {   
			    deviceId = getDeviceId();
			}
		}
		else
		{
			deviceId = "";
		}
		if(deviceId==null||deviceId.equals(""))
		{
			deviceId = getDeviceId();
			if(deviceId!=null&&!deviceId.equals(""))
			{
				Log.i("设备序列号：",deviceId);
			}
		}
		if((deviceId==null) || (deviceId.equals(""))) 
	    { 	    	
			WifiManager wm = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE); 
	        if(wm!=null) 
	        { 
	            deviceId = wm.getConnectionInfo().getMacAddress(); 
	            // The platform reports 02:00:00:00:00:00 when the real MAC address is hidden, so
	            // that value counts as no ID.
	            if((deviceId==null)||(deviceId.equals(""))||("02:00:00:00:00:00".equals(deviceId))) 
	            { 
	              deviceId = ""; 
	            }  
	            else
	            {
	            	Log.i("设备序列号：","MAC地址"+deviceId);
	            }
	        } 		        
	    } 
		return deviceId;
	}	
	private String getDeviceId()
	{
		String ret ="";
		TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE); 
	    if (tm !=null ) 
	    { 
	    	// May return null; every caller checks for both null and "".
	    	ret = tm.getDeviceId();
	    }
	    return ret;
	}
	
	public void setEditTextNote(EditText edittext) {
		this.editTextNote = edittext;
	}
	
	/**
	 * SaveFile 保存当前文档
	 * @param filename 文件绝对路径
	 * @return 返回是否保存成功
	 */
	public int saveFile(String filename) 
	{
		int rt = -1;
		// Setting cancle to 1 asks the drawing code to stop before the document is saved.
		this.cancle = 1;
		//尽快停止绘图线程
		this.core.cancelDrawPage(this.core.objID);
		
		if(this.timer_drag!=null)
		{	
			try
			{
				this.timer_drag.cancel();
			}
			catch(Exception e)
			{
			}
			this.timer_drag = null;
		}
	
		// Waits at most 30 × 200 ms = 6 s for drawing and page preparation to go idle. After that
		// time the save proceeds anyway.
		for(int i=0;i<30;i++)
		{
			try
			{				
				Thread.sleep(200);
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
			}			
			if((this.busy==0)&&(!this.isdrawing)&&(!ispreparepage))
			{
				break;
			}
		}
		this.cancle = 0;
		this.isopened = false;
		this.currPageNum=0;
		// The page bitmap is detached before saving, and the drafting page is prepared with -1.
		this.core.detachPageBmp(this.bitmap,this.core.objID);//解绑手机绘图
		this.core.prepareDraftPage(this.core.objID, -1);//准备草稿纸用于绘图
    	rt = this.core.saveFile(this.core.objID, filename);
    	// objID 0 marks the document as closed, and isopened is already false. Further core calls
    	// need the document to be reopened.
    	this.core.objID = 0;
		return rt;
	}
	public int saveFileEx(String filename,int encType) 
	{
		return this.core.saveFileEx(this.core.objID, filename,encType);
	}

	/**
	 * getCurrPage 获取当前页码
	 *
	 * @return int 得到当前文档现在停留的页数，0-- 表示第一页
	 */
	public int getCurrPage() {

		return currPageNum;

	}
	// 刷新
	public void freshPDF() {
		draw();
	}
	// 到指定页的指定区域
	public void gotoPostion(int pagenum,int pageH,int nodeH,int nodeLeft,int nodeY) 
	{
		currPageNum = pagenum;
		showpages = new ArrayList<ShowPageInfo>();
		this.core.setValue(this.core.objID, "SET_CURRPDF_PAGE",currPageNum+"");//设置当前页
		sendPrepareOrder();//发送准备页面的请求
		this.temphasHeight = 0;
		this.temphasWeight = 0;
		
		PageInfo pi = this.pagesinfo.get(this.currPageNum);
		// Node coordinates are in 0..50000 page units. With nodeY 25000 and pageH 2000, realy is
		// 1000 pixels.
		float realy = (nodeY / 50000.0f) * pi.pageH;
		float nodeY_ = ((nodeY+nodeH) / 50000.0f) * pi.pageH;//找到印章下边缘的位置
		float realx = (nodeLeft / 50000.0f) * pi.pageW;;
		float currscreeny; 
		// Near the page bottom the view is clamped so the page's last screen fills the display. If
		// the node's lower edge fits in the first screen, the view starts at the page top;
		// otherwise it starts at the node top.
		if ((pi.pageH > screenH)&&
			(realy > pi.pageH-screenH)) {//如果此页的高度超过手机屏幕高度并且是开始是在屏幕下方,那么就保持手机下方对着现在pdf的最后方
			currscreeny = pi.pageH-screenH;
		}
		else if(nodeY_ < screenH){//印章下边缘在第一屏内，则从页顶开始显示
			currscreeny = 0;
		}
		else{
			currscreeny = realy;
		}
		if(this.pageMode == PageMode.SinglePage) {
			// 页面小于屏幕时居中显示
			float currscreenx = 0;
			float offsety = 0;
			// A page narrower than the screen is centered. With screenW 1080 and pageW 800, the x
			// offset is 140.
			if(pagesinfo.get(currPageNum).pageW < screenW)currscreenx = (screenW - pagesinfo.get(currPageNum).pageW)/2;
			if(pagesinfo.get(currPageNum).pageH < screenH)offsety = (screenH - pagesinfo.get(currPageNum).pageH)/2;
			computeShowPageInfo(realx, currscreeny,
					currscreenx,offsety,
					currPageNum);
		}
		else {
			computeShowPageInfo(
					realx, currscreeny,
					0,0,
					currPageNum);
		}
	}	
	
	private void setMemoryInfo() {
		// The cache is one eighth of available memory, rounded down to 32, 16 or 8 MB. For
		// example, 200 MB free gives 25 MB, which becomes 16 MB. At 64 MB free or less, nothing is
		// set and the core keeps its own size.
		double mem_cache = getmem_UNUSED(context) / 8.0;//缓存图片的大小
		if (mem_cache>32 * 1024 * 1024)
		{
			this.core.setValue(this.core.objID, "SET_PAGEIMGCACHE_MAXSIZE", 32*1024*1024+"");
		} 
		else if (mem_cache>16 * 1024 * 1024)
		{
			this.core.setValue(this.core.objID, "SET_PAGEIMGCACHE_MAXSIZE", 16*1024*1024+"");
		}
		else if (mem_cache>8 * 1024 * 1024)
		{
			this.core.setValue(this.core.objID, "SET_PAGEIMGCACHE_MAXSIZE", 8*1024*1024+"");
		}
	}
	
	// 页坐标转屏幕坐标
	private float[] getScreenXYFormPageXY(int srcPage,int pageX,int pageY){
		float[] xy = new float[2];
		float p_x =pagesinfo.get(srcPage).pageW/50000f;
		float p_y =pagesinfo.get(srcPage).pageH/50000f;
		// Offsets come from the showpages entry at showinfotoken, whatever srcPage is.
		float screenX =p_x * pageX - showpages.get(showinfotoken).orix + showpages.get(showinfotoken).x;
		float screenY =p_y * pageY - showpages.get(showinfotoken).oriy + showpages.get(showinfotoken).y;
		xy[0] = screenX;
		xy[1] = screenY;
		return xy;
	}
	
	public int[] getPageXY(float screenX, float screenY) {
		int tempPageIndex = 0;
		int tempIndex = 0;
		if(this.showpages!=null && this.showpages.size()>0){
			// Picks the first visible page whose top is above screenY and whose successor's top is
			// below it. If no earlier page matches, the last entry is used.
			for (int i = 0; i < this.showpages.size(); i++) {
				// 如果最后一页，则直接取最后一页
				if (i == this.showpages.size() - 1) {
					tempPageIndex = this.showpages.get(i).pageIndex;
					tempIndex = i;
					break;
				}
				// 如果被页面包括，则直接取该页
				else if (this.showpages.get(i).y < screenY
						&& ((screenY < this.showpages.get(i + 1).y) )) {
					tempPageIndex = this.showpages.get(i).pageIndex;
					tempIndex = i;
					break;
				}
			}
		}
		int[] r = new int[2];
		// This is the inverse of getScreenXYFormPageXY. With pageW 1000, orix 0 and x 0, screenX
		// 500 maps to 25000.
		int pageX = (int) ((((screenX + this.showpages.get(tempIndex).orix) - this.showpages
				.get(tempIndex).x)*50000) / pagesinfo.get(tempPageIndex).pageW);
		int pageY = (int) ((((screenY + this.showpages.get(tempIndex).oriy) - this.showpages
				.get(tempIndex).y)*50000) / pagesinfo.get(tempPageIndex).pageH);
		r[0] = pageX;
		r[1] = pageY;
		return r;
	}
	/**
	 * 获得系统当前可用内存
	 *
	 * @param context
	 * @return 单位为byte
	 */
	private long getmem_UNUSED(Context context) {
		long MEM_UNUSED;
		// 得到ActivityManager
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// 创建ActivityManager.MemoryInfo对象
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		// 取得剩余的内存空间
		MEM_UNUSED = mi.availMem;
		return MEM_UNUSED;
	}
	
	/**
	 * Runs only if the press lasts long enough. Lifting the finger first removes it through
	 * removeCallbacks.
	 */
	private Runnable mLongPressRunnable = new Runnable() {
		@Override
		public void run() {
			isLongPress = true;
			xukuangDraw = 2;
			xukuangnode = currNodeName;
			freshPDF();		
		}
	};
	private boolean isLongPress = false;
	
	private boolean hasNodeUp() {
		int node_X,node_Y,node_width,node_height;
	    boolean isNodeClick = false;
		// right and bottom take the current touch point, while left and top keep their earlier
		// values.
		luruText.right = (int)this.x;
		luruText.bottom = (int)this.y;
		int[] leftXY = getPageXY(luruText.left, luruText.top);
		int[] rightXY = getPageXY(luruText.right, luruText.bottom);
		
		clickPage = calculateClickPage(luruText.left, luruText.top);
		clickNodeX = leftXY[0];clickNodeY = leftXY[1];
		clickNodeWidth = rightXY[0]-leftXY[0];clickNodeHeight = rightXY[1]-leftXY[1];

		// In action 6 a short tap always means inserting text, so the method returns before any
		// node lookup.
		if(6 == currAction && !isLongPress) {
			removeCallbacks(mLongPressRunnable);
			isLongPress = false;
			canEditText = false;
			canInsertText = true;
			if(isUseDefaultPopView) {
				DJEditViewUtil djEditViewUtil = new DJEditViewUtil(this.context);
				djEditViewUtil.showEditView(djEditViewUtil.getEditView(null, this, currAction));
			}
			return isNodeClick;
		}
		if(currNodeName.equals("")){
			isLongPress = false;
			canEditText = false;
			if(currAction == 6) {
				canInsertText = true;
				if(isUseDefaultPopView) {
					DJEditViewUtil djEditViewUtil = new DJEditViewUtil(this.context);
					djEditViewUtil.showEditView(djEditViewUtil.getEditView(null, this, currAction));
				}
			}
			else
				canInsertText = false;
		}
		else {
			removeCallbacks(mLongPressRunnable);
			if(!isLongPress){
				String[] nodeSplit = nodeInfos.split(";");
				String flag ="";
				flag = this.core.getValueEx(this.core.objID, currNodeName, 21, "", 0, "");
				// A node is read-only for this user if it is a picture or cover node, or if its
				// owner (value 21) differs from currUserName. The exception is owner sys_admin
				// with the node listed in editNodes.
				if(isPicNode(currNodeName)||isCoverNode(currNodeName)||( (!flag.equals(currUserName) )&& !(flag.equals("sys_admin") && editNodes.contains(currNodeName) == true))){
					if(currAction == 6) {
						canInsertText = true;
					}
					else if(currAction == 7 && currNodeName.startsWith("cover")){
						currAction = 8;
						xukuangDraw = 2;
						xukuangnode = currNodeName;
						freshPDF();
					}
					else {
						isLongPress = false;
						canEditText = false;
						canInsertText = false;
						currNodeName = "";
					}
				}
				else{
					String strvalue = this.core.getValueEx(this.core.objID, currNodeName, 2, currUserName,0, "");
					// Only node type 10 gets an edit box. Its width is pageOriW × width/50000 ×
					// scale, clipped to the screen's right edge, and its height is nodeInfos field
					// 7 minus field 5.
					if(currNodeType == 10)
					{
						String width;
						String left;
						String top;
						width = this.core.getValueEx(this.core.objID, currNodeName, 8, "",0, "");
						this.core.getValueEx(this.core.objID, currNodeName, 9, "",0, "");
						left = this.core.getValueEx(this.core.objID, currNodeName, 6, "",0, "");
						top = this.core.getValueEx(this.core.objID, currNodeName, 7, "",0, "");
						String valid="";
						valid = this.core.getValueEx(this.core.objID, currNodeName, 17, "",0, "");
						String pIndex = this.core.getValueEx(this.core.objID, currNodeName, 20, "",0, "");
						int A_top=Integer.parseInt(nodeSplit[5]);
						int A_bottom=Integer.parseInt(nodeSplit[7]);
						int fontsize=(int)(pagesinfo.get(currPageNum).pageOriW*(Integer.parseInt(width)/50000f)*scale);
						int x=Integer.parseInt(left);
						int y=Integer.parseInt(top);
						float[] screenxy = getScreenXYFormPageXY(Integer.parseInt(pIndex),x,y);
						// A value starting with "errorcode" is shown as empty text.
						if(!strvalue.startsWith("errorcode"))
						{
							valid = strvalue;
						}
						else
						{
							valid ="";
						}
						luruText.left = (int) screenxy[0];
						if(luruText.left<0)
						luruText.left = 0;
						luruText.top = (int) screenxy[1];
						luruText.bottom = ((int) screenxy[1]) + (A_bottom - A_top);
						if ((luruText.left + fontsize) > this.screenW)
						{
							fontsize = this.screenW - luruText.left;
						}
						if(editTextNote!=null) {
							editTextNote.setText(valid);
							editTextNote.setWidth(fontsize);
							editTextNote.setHeight(A_bottom - A_top);
						}
						
						
						node_X= (int) luruText.left;
						node_Y= (int) luruText.top;
						node_width=fontsize;
						node_height=(A_bottom - A_top);
						clickPage = calculateClickPage(luruText.left, luruText.top);
						clickNodeX = node_X;clickNodeY = node_Y;
						clickNodeWidth = node_width;clickNodeHeight = node_height;
						
						canEditText = true;

					}
				}
				if(isUseDefaultPopView && !isLongPress) {
					String value = "";
					if(currAction == 7 && canEditText) {
						if(isDateNode(currNodeName) || isChineseDateNode(currNodeName)) {
							value = getValueEx(currNodeName, 2,"",1, "");
							DJEditViewUtil djEditViewUtil = new DJEditViewUtil(context);
							djEditViewUtil.showCalendarView(djEditViewUtil.getCalendarView(value, this));
						}
						else {
							value = getValueEx(currNodeName, 2,"",1, "");
							DJEditViewUtil djEditViewUtil = new DJEditViewUtil(this.context);
							djEditViewUtil.showEditView(djEditViewUtil.getEditView(value, this, currAction));
						}
					}
				}
			}
			else{
				// After a long press, the node's owner switches to action 8, and the previous
				// action is kept in oldCurrAction. canInsertText ends up true either way.
				if(isLongPress){
					String flag = this.core.getValueEx(this.core.objID, currNodeName, 21, "",0, "");
					if(flag.equals(currUserName)){
						if(oldCurrAction!=currAction) {
							oldCurrAction = currAction;
						}
						currAction = 8;
					}
					isLongPress = false;
					canEditText = false;
					canInsertText = false;
				}
				canInsertText = true;
			}
		}
		
		return isNodeClick;
	}
}
