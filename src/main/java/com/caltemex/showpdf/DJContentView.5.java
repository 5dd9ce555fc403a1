package com.caltemex.showpdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.List;
import srvSeal.SrvSealUtil;

public class DJContentView extends SurfaceView implements SurfaceHolder.Callback {
	private SurfaceHolder holder;
	private Bitmap bitmap;
	private SrvSealUtil core;
	
	private boolean isopened=false;
	private float scale=-1;             //屏幕以原始PDF为准的缩放比例
	private float pageOriWMax=0;          //记录pdf页面原始宽度的最大值
	private int pageNum;
	private List<PageInfo> pagesinfo;      //保存pdf原始页面信息
	
	private List<ShowPageInfo> showpages;   //保存要在屏幕上显示的页面信息和显示到屏幕上的坐标以及实际显示完整对象的位图大小
	private int currPageNum=0;
	
	private int showinfotoken=0;
	private int screenW;
	private int screenH;
	private int pageSplit=20;
	private int temphasHeight=0;    //已排到屏幕上的页面高度累计
	private float temphastotalHeight=0;
	private float initalShowHeight=0;
	private float totalHeight=0;
	private float minzoom;
	private int mLastMotionX;
	private int mLastMotionY;
	private int currAction=0;
	private int cancle=0;
	private int busy=0;
	private float y;
	private boolean ispreparepage=false;
	private boolean allPrepared=true;
	private boolean isMoved;
	private Handler myhandler=null;
	private Rect luruText=new Rect();
	//编辑文字相关成员
	public String currNodeName="";
	private String nodeInfos;
	private int currNodeType;
	private String currUserName="";
	public boolean canEditText=false;
	public boolean canInsertText=true;
    private List editNodes=new ArrayList<String>();
    
    public boolean left_rigntPage=true;
	private PageMode pageMode=PageMode.MultiPage;
	private boolean isAlpha=false;
	private List<Integer> clearPages=new ArrayList<Integer>();
	
    private void hasNode(int x,int y)
	{
		//查找点击位置所在的显示页和节点
		int showpageIndex=currPageNum;
		int showinftoken_new=0;
		// Finds the shown page whose vertical span contains the field y, not the parameter; the
		// bounds are strict, so a touch on an edge or in a page gap matches nothing.
		for (showinftoken_new=0;showinftoken_new<showpages.size();showinftoken_new++)
		{
			ShowPageInfo showinfo=(ShowPageInfo) showpages.get(showinftoken_new);

			float h1=showinfo.y;
			float h2=showinfo.y+showinfo.h;
			if(this.y>h1 && this.y<h2)
			{
				showpageIndex=showinfo.pageIndex;
				break;
			}
		}
		// If no page matched, fall back to the last shown page; showpageIndex then stays
		// currPageNum.
		if(showinftoken_new>=showpages.size())
		{
			showinftoken_new=showpages.size()-1;
		}
		showinfotoken=showinftoken_new;
		core.gotoPage(showpageIndex);
		ShowPageInfo showinfo=showpages.get(showinfotoken);
		// Configure the core with the offset and size of the page under the touch before
		// hit-testing, so hitTest resolves against that page.
		core.setAndroidPageInfo(core.objID, scale, scale, (int) showinfo.orix, (int) showinfo.oriy, (int) showinfo.w, (int) showinfo.h );
		core.drawDraftPageEx(core.objID, (int) showinfo.x, (int) showinfo.y);
		
		luruText.left=0;
		luruText.top=0;
		luruText.right=0;
		luruText.bottom=0;			
		luruText.left=x;
		luruText.top=y;
		canEditText=false;
		canInsertText=true;
		nodeInfos = core.hitTest(core.objID, x, y);
		if (!nodeInfos.startsWith("errorcode")) {	
			canInsertText=false;
			mLastMotionX = x;
			mLastMotionY = y;
			isMoved=false;
			
			// A hit yields "name;type", so pa[0] is the node name and pa[1] its numeric type.
			String[] pa=nodeInfos.split(";");
		    currNodeName = pa[0];
			currNodeType = Integer.parseInt(pa[1]);
			if(currNodeType == 10)
			{
				String value = core.getValueEx(core.objID,currNodeName,25,"",0,"");		
				// Type 10 stays 10 only when bit 0x800000 of the value is set; otherwise it is
				// treated as type 1 and the edit path below returns.
				if((Integer.parseInt(value)&0x800000)==0x800000)
				{
					currNodeType = 10;
				}
				else {
					currNodeType = 1;
				}
		    }
		    else if (currNodeType==5){  	
		       if (currAction==7 &&  editNodes.contains(currNodeName) ) {           
                  //设置为选中状态
		    	  core.setValue(core.objID, currNodeName, "TAG");
		    	  freshPDF();
		    	  List<String> infolist=new ArrayList<String>();
		    	  infolist=getCheckboxInfo(currNodeName);
		    	  String infochecked="";
		    	  for (int i=0;i<infolist.size();i++)
		    	  {
		    		 infochecked+=infolist.get(i)+"  ";
		    	  }
		    	  if (myhandler!=null)
		    	  {
		    	      Message msgtoast=myhandler.obtainMessage();
		    	      msgtoast.what=10009;
		    	      msgtoast.obj=infochecked;
		    	      myhandler.sendMessage(msgtoast);
		    	  }
		       }
		       // Type 5 is cleared to an empty name and -1 so the editable-text checks below
		       // always return.
		       currNodeName="";
		       currNodeType=-1;
		    }

		    if (currNodeType != 10) { 
		    // 不是可编辑的文本节点
		    	return;
		    }

		    if (TextUtils.isEmpty(currNodeName)) {
		    	return;
		    }

	        String user = (String) core.getValueEx(core.objID,currNodeName,21,"",0,"");
	        if (TextUtils.isEmpty(user)) {
	        	return;
	        }

	        // Nodes owned by "sys_admin", or by anyone other than currUserName, never start the
	        // long-press edit.
	        if("sys_admin".equals(user)){			
	        	return;
		    } else {
			    if (!user.equals(currUserName)) { 
				    return;
			    } else {
			    	// 当前用户的节点，长按后进入编辑
			    	postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
			    }
		    }
		}	//该点不在任何节点上
		else{
			currNodeName="";
			currNodeType=-1;
		}
		
	}
    
    //////////若当前页是checkbox页，获取到勾选的结果信息
    public List<String> getCheckboxInfo(String checkboxname)
    {
    	List<String> infolist=new ArrayList<String>();
    	String ret=core.getValueEx(core.objID, checkboxname, 3, "", 0, "");
    	
    	if (ret.startsWith("errorcode"))
    	{
    		return null;
    	}
    	
    	int index2=Integer.valueOf(ret);
    	String ret2=Integer.toBinaryString(index2);
    	
    	// Bit z (counting from 1) of the mask selects item z; for example a mask of 5 (binary 101)
    	// returns items 1 and 3. A mask of 0 gives an empty list, and an error reply gives null.
    	for (int z=1;z<=ret2.length();z++)
    	{
    		int index3=(1 << (z-1)) & index2;
    		if (index3 != 0)
    		{
    			ret=core.getValueEx(core.objID, checkboxname, 2, "", z, "");
    			infolist.add(ret);
    		}
    	}
    	
    	return infolist;
    }
    
    //////////若当前页是radioButton页，获取到勾选的结果信息
    public String getRadioBtnInfo(String radiobtnname)
    {
    	// On an error reply the result is an empty string; otherwise the stored index picks the
    	// item text.
    	String ret=core.getValueEx(core.objID, radiobtnname, 3, "", 0, "");
    	
    	if (ret.startsWith("errorcode"))
    	{
    		return "";
    	}
    	
    	int index2=Integer.valueOf(ret);
    	return core.getValueEx(core.objID, radiobtnname, 2, "", index2, "");
    }

	private Runnable mLongPressRunnable = new Runnable() {
		public void run() {
			isLongPress = true;
			xukuangDraw = 2;
			xukuangnode = currNodeName;
			freshPDF();
		}
	};
	
	public int getCurrAction()
	{
		return currAction;
	}

    public Rect getLuruText()
    {
    	return luruText;
    }
    
	//png图片白色补alpha通道
    private int getTransparentWhite(int  transparency)
    { 
    	// Without alpha this is plain white; otherwise, for example, transparency 5 gives "05",
    	// making "#05ffffff".
    	if (isAlpha==false) return Color.WHITE;
    	//透明度
    	String hexAlpha = Integer.toHexString(transparency);
    	if (hexAlpha.length()==1) 
    	{
    		hexAlpha="0"+hexAlpha;
    	}
    	String strRGB=hexAlpha+"ffffff";
        return Color.parseColor("#"+strRGB);
    }
    
	private int getTransparentColor(String color,int transparency)
	{
		if (TextUtils.isEmpty(color))
		{
			return Color.WHITE;
		}
		else if (color.startsWith("#") && color.length()==7)
		{
			color=color.substring(1);			
		}
		else if (!color.startsWith("#") && color.length()==6) {		
		}
		else{
			return Color.WHITE;
		}
		
		// transparency is expected in 0..255 so the alpha stays two hex digits.
		String hexAlpha = Integer.toHexString(transparency);
    	if (hexAlpha.length()==1) 
    	{
    		hexAlpha="0"+hexAlpha;
    	}
    	String strRGB=hexAlpha+color;
        return Color.parseColor("#"+strRGB);
	}
	
    
	//为有填充颜色,设置透明度
	private int getTransparentColor(int colorInt,int transparency)
	{
		// Out-of-range transparency leaves the colour unchanged; each channel is padded to two hex
		// digits, so red 10 becomes "0a".
		if (transparency<0 || transparency>255) return colorInt;
		int red   = Color.red(colorInt);
        int green = Color.green(colorInt);
        int blue  = Color.blue(colorInt);

        //十六进制
        String hexRed = Integer.toHexString(red);
        String hexGreen = Integer.toHexString(green);
        String hexBlue = Integer.toHexString(blue);

        if (hexRed.length()==1)   hexRed="0"+hexRed;
        if (hexGreen.length()==1) hexGreen="0"+hexGreen;
        if (hexBlue.length()==1)  hexBlue="0"+hexBlue;

        //生成RGB颜色，透明度由下面的方法补上
        String strRGB=hexRed+hexGreen+hexBlue;
        return getTransparentColor(strRGB,transparency);
	}
	
	private void initOpen() {
		busy=1;
		cancle=0;		
		pageOriWMax=0;
		if(core.objID<1||cancle==1)
		{
			if (core.objID<1)
			{
				drawText("文档打开失败:"+core.objID, holder);
				isopened=true;
			}
			busy=0;
			return;
		}

        pagesinfo=new ArrayList<PageInfo>();
        for(int i=0;i<pageNum;i++){
        	// Setting cancle to 2 marks that the cancel request was seen and the loop stopped.
        	if (cancle==1)
        	{
        		cancle=2;
        		busy=0;
        		return;
        	}
            core.gotoPage(i);
        	PageInfo page=new PageInfo();
        	page.pageOriW=core.getPageWidth(core.objID);
        	page.pageOriH=core.getPageHeight(core.objID);
        	pagesinfo.add(page);
        	if(pageOriWMax<page.pageOriW)
        	{
        		pageOriWMax=page.pageOriW;
        	}
        }
        // Fit the widest page to the screen width; for example screenW 1080 with a widest page of
        // 540 gives scale 2.0. This is also the minimum zoom.
        scale=screenW/(float)pageOriWMax;
        core.setAndroidPageInfo(core.objID, scale, scale, 0, 0, screenW, screenH );
        core.setValue(core.objID, "SET_CURRPDF_PAGE", "0");
        minzoom=scale;
        computeTotalHeight();//计算当前pdf总高度
        showpages=new ArrayList<ShowPageInfo>();

        if(pageMode==PageMode.SinglePage)
        {
        	float x1=0;
        	float y1=0;
        	float x2=0;
        	float y2=0;
        	// In single-page mode, page 0 is centred when smaller than the screen; for example
        	// pageW 800 on screenW 1080 gives x 140.
        	x2=pagesinfo.get(0).pageW<screenW?(screenW-(float)pagesinfo.get(0).pageW)/2:0;
        	y2=pagesinfo.get(0).pageH<screenH?(screenH-(float)pagesinfo.get(0).pageH)/2:0;
            computeShowPageInfo(x1,y1,x2,y2,0);           
        }
        else{
        	temphastotalHeight=0; //计算得到当前页位置之前各页高度总和
        	temphasHeight=0;      //已排到屏幕上的页面高度累计
        	if(totalHeight<screenH)  //如果pdf总高度小于屏幕高度，则初始y坐标应该是(手机屏幕高度-pdf总高度)/2
        	{
        		float y2=(screenH-totalHeight)/2;
        		 computeShowPageInfo(0,0,0,y2,0);
        	}
        	else{                   //pdf总高度大于等于屏幕高度，初始y坐标为0

        		computeShowPageInfo(0,0,0,0,0);
        	}

            computeHasHeight();
            //initalShowHeight用于一屏显示不能显示完整PDF时，y坐标复位
            initalShowHeight=temphastotalHeight; 
        }
        
        // The bitmap is replaced only when its size no longer matches the screen. It is detached
        // from the core before recycling so the core never draws into a recycled bitmap.
        if(bitmap!=null && (bitmap.getWidth()!=screenW || bitmap.getHeight()!=screenH)&&core!=null&&core.objID>0)
        {
        	core.detachPageBmp(bitmap, core.objID);
        	bitmap.recycle();
			System.gc();
        	bitmap=null;
	        bitmap=Bitmap.createBitmap(screenW, screenH, Bitmap.Config.ARGB_8888);     
		    bitmap.setHasAlpha(true);		    
	        core.attachPageBmp(bitmap, core.objID);
		}
		else if(bitmap==null)
		{			
	        bitmap=Bitmap.createBitmap(screenW, screenH, Bitmap.Config.ARGB_8888);
		    bitmap.setHasAlpha(true);
	        core.attachPageBmp(bitmap, core.objID);
		}

        //初始化文档先准备显示页以便显示完整度更好
        for (int i=0;i<showpages.size();i++)
        {
        	core.prepareDraftPage(core.objID,((ShowPageInfo)showpages.get(i)).pageIndex);
        }
        
        //第一页未能准备好则放弃打开
		if(core.getDraftPageState(core.objID,0)<1)
		{
			
			busy=0;
			drawText("准备第一页失败", holder);
			saveFile("");
			disposeResource();
    		if(myhandler!=null)
    		{
    			Message msgtoast=myhandler.obtainMessage();
    			msgtoast.what=10001;
    			msgtoast.arg1=0;
    			myhandler.sendMessage(msgtoast);
    		}
			return;
		}


		isopened=true;
		busy=0;

	 	freshPDF();

		// Success is reported as 10001 with arg1 1, only after isopened is set and the first draw
		// is done.
		if(myhandler!=null)
		{
			Message msgtoast=myhandler.obtainMessage();
			msgtoast.what=10001;
			msgtoast.arg1=1;
			myhandler.sendMessage(msgtoast);
		}
	}
	

	private Runnable freshRunnable =new Runnable() {
		
		public void run() {
			// A refresh is skipped while timer_drag exists, so page-ready callbacks do not redraw
			// over a drag in progress.
			if (timer_drag==null)
			{
				freshPDF();
			}									
		}
	};
	
	private void preparepage()
	{
		if(cancle==1)
		{
			return;
		}
		ispreparepage=true;
		allPrepared=true;
		//准备当前页、其后三页及前一页
		int pageNum_fordraw=currPageNum;
		// Scale is frozen as thousandths (1.8151 becomes 1815), so a page change or zoom during
		// preparation is caught by the checks below.
		int scale_fordraw=(int) (scale*1000);
		int state=core.getDraftPageState(core.objID, pageNum_fordraw);
		

		
		
    	if (cancle==1)
    	{
    		
    		return;
    	}
    	
		if(state>0)
		{
			// A page that is ready but listed in clearPages is re-prepared if its state is below
			// 2, redrawn, and taken off the list, so it is handled only once.
			if(clearPages.contains(new Integer(pageNum_fordraw)))
			{
				if(state<2)
				{
					core.prepareDraftPage(core.objID, pageNum_fordraw);
				}
				post(freshRunnable);
	        	if(clearPages.contains(new Integer(pageNum_fordraw)))
	        	{
	        		try {
	        			clearPages.remove(new Integer(pageNum_fordraw));
					} catch (Exception e) {}
	        	}
			}
		}
        else{
        	allPrepared=false;
    		core.prepareDraftPage(core.objID, pageNum_fordraw);
    		post(freshRunnable);
        }
        int currPage2next=pageNum_fordraw+1;
        if(currPage2next<pageNum)
        {
        	// Current page or scale changed while preparing, so stop; allPrepared=false tells the
        	// caller the work is incomplete.
        	if(pageNum_fordraw!=currPageNum || scale_fordraw!=(int) (scale*1000))
        	{
        		allPrepared=false;
        		return;
        	}
    		state=core.getDraftPageState(core.objID, currPage2next);
        	if (cancle==1)
        	{
        		ispreparepage=false;
        		return;
        	}
    		if(state>0)
    		{
    			if(clearPages.contains(new Integer(currPage2next)))
    			{
    				if(state<2)
    				{
    					core.prepareDraftPage(core.objID, currPage2next);
    				}
    				post(freshRunnable);
    	        	if(clearPages.contains(new Integer(currPage2next)))
    	        	{
    	        		try {
    	        			clearPages.remove(new Integer(currPage2next));
						} catch (Exception e) {}
    	        	}
    			}
    		}
            else{
            	allPrepared=false;
        		core.prepareDraftPage(core.objID, currPage2next);
        		post(freshRunnable);
            }
        }
        currPage2next=currPage2next+1;
        if(currPage2next<pageNum)
        {
        	if(pageNum_fordraw!=currPageNum || scale_fordraw!=(int) (scale*1000))
        	{
        		allPrepared=false;
        		return;
        	}
    		state=core.getDraftPageState(core.objID, currPage2next);
        	if (cancle==1)
        	{
        		ispreparepage=false;
        		return;
        	}
    		if(state>0)
    		{
    			if(clearPages.contains(new Integer(currPage2next)))
    			{
    				if(state<2)
    				{
    					core.prepareDraftPage(core.objID, currPage2next);
    				}
    				post(freshRunnable);
    	        	if(clearPages.contains(new Integer(currPage2next)))
    	        	{
    	        		try {
    	        			clearPages.remove(new Integer(currPage2next));
						} catch (Exception e) {}
    	        	}
    			}
    		}
            else{
            	allPrepared=false;
        		core.prepareDraftPage(core.objID, currPage2next);
            }
        }
        currPage2next=currPage2next+1;
        if(currPage2next<pageNum)
        {
        	if(pageNum_fordraw!=currPageNum || scale_fordraw!=(int) (scale*1000))
        	{
        		allPrepared=false;
        		return;
        	}
    		state=core.getDraftPageState(core.objID, currPage2next);
        	if (cancle==1)
        	{
        		ispreparepage=false;
        		return;
        	}
    		if(state>0)
    		{
    			if(clearPages.contains(new Integer(currPage2next)))
    			{
    				if(state<2)
    				{
    					core.prepareDraftPage(core.objID, currPage2next);
    				}
    				post(freshRunnable);
    	        	if(clearPages.contains(new Integer(currPage2next)))
    	        	{
    	        		try {
    	        			clearPages.remove(new Integer(currPage2next));
						} catch (Exception e) {}
    	        	}
    			}
    		}
            else{
            	allPrepared=false;
        		core.prepareDraftPage(core.objID, currPage2next);
            }
        }
        // After three increments this is currPageNum-1; for example currPageNum 5 checks pages 5,
        // 6, 7 and then 4.
        currPage2next=currPage2next-4;
        if(currPage2next>=0)
        {
        	if(pageNum_fordraw!=currPageNum || scale_fordraw!=(int) (scale*1000))
        	{
        		allPrepared=false;
        		return;
        	}
    		state=core.getDraftPageState(core.objID, currPage2next);
        	if (cancle==1)
        	{
        		ispreparepage=false;
        		return;
        	}
    		if(state<1)
    		{
    			allPrepared=false;
    			core.prepareDraftPage(core.objID, currPage2next);
    		}
        }        
        if(pageNum_fordraw!=currPageNum || scale_fordraw!=(int) (scale*1000))
        {
        	allPrepared=false;
        }
		ispreparepage=false;
	}

	//计算当前页之前各页的高度与屏幕上显示页高度（含页间距）的总和
	private void computeHasHeight()
	{
		temphastotalHeight=0;
		for(int i=0;i<currPageNum;i++)
		{
			PageInfo page=pagesinfo.get(i);
			
			temphastotalHeight=temphastotalHeight+page.pageH;
		}
		// Each page before the current one adds one pageSplit gap; the shown pages add size-1 gaps
		// below.
		temphastotalHeight=temphastotalHeight+pageSplit*currPageNum;
		for(int i=0;i<showpages.size();i++)
		{
			ShowPageInfo page=showpages.get(i);
			temphastotalHeight=temphastotalHeight+page.h+ page.oriy;
		}
		temphastotalHeight=temphastotalHeight+pageSplit*(showpages.size()-1);
	}
    

    //计算当前pdf总高度
	private void computeTotalHeight()
	{
		totalHeight=0;
		for(int i=0;i<pageNum;i++)
		{
			PageInfo totalpage=pagesinfo.get(i);
			totalpage.pageW=(float) (totalpage.pageOriW*scale);
			totalpage.pageH=(float) (totalpage.pageOriH*scale);
			totalHeight=totalHeight+totalpage.pageH;    //totalpage.pageOriH*scale
		}
		// Pages plus gaps; for example three pages of scaled height 800 give 2400 + 20*2 = 2440.
		// This also stores each page's scaled size, which layout reads later.
		totalHeight=totalHeight+pageSplit*(pageNum-1);
	}
	
	private void computeShowPageInfo(float x1,float y1,float x2,float y2,int pagenum)
	{
		switch (pageMode) {
		case SinglePage:
			ShowPageInfo showinfo=new ShowPageInfo();
			showinfo.pageIndex=pagenum;
			if(left_rigntPage)
			{
			    showinfo.orix=x1;
			    showinfo.oriy=y1;
			    showinfo.x=x2;
			    showinfo.y=y2;
			    showinfo.w=pagesinfo.get(pagenum).pageW-x1<=screenW-x2?pagesinfo.get(pagenum).pageW-x1:screenW-x2;
			    showinfo.h=pagesinfo.get(pagenum).pageH-y1<=screenH-y2?pagesinfo.get(pagenum).pageH-y1:screenH-y2;
			    showpages.add(showinfo);
			}
		    break;
		case MultiPage:
			ShowPageInfo showinfo2=new ShowPageInfo();
			showinfo2.pageIndex=pagenum;
			showinfo2.w=pagesinfo.get(pagenum).pageW<screenW?pagesinfo.get(pagenum).pageW:screenW;
			showinfo2.orix=showinfo2.w+x1<pagesinfo.get(pagenum).pageW?x1:pagesinfo.get(pagenum).pageW-showinfo2.w;
			showinfo2.oriy=y1;
			// The slice height is clipped to the screen space still unfilled. temphasHeight must
			// be reset before the first call.
			showinfo2.h=pagesinfo.get(pagenum).pageH-y1<screenH-temphasHeight?pagesinfo.get(pagenum).pageH-y1:screenH-temphasHeight;
			showinfo2.x=pagesinfo.get(pagenum).pageW<screenW?(screenW-(float)pagesinfo.get(pagenum).pageW)/2:0;
			showinfo2.y=y2;
			temphasHeight=(int) (temphasHeight+(showinfo2.h+pageSplit));
			showpages.add(showinfo2);
			//屏幕未排满时继续排下一页
			if (temphasHeight<screenH && pagenum<pageNum-1)
			{
				computeShowPageInfo(x1,0, 0, y2+showinfo2.h+pageSplit,pagenum+1);
			}
			break;
		default:
			break;
		}
	}
    
}
