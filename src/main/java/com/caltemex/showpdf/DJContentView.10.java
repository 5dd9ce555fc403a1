package com.caltemex.showpdf;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.caltemex.editutil.DJMusicPlayer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import srvSeal.SrvSealUtil;

public class DJContentView extends SurfaceView implements SurfaceHolder.Callback 
{

	private SrvSealUtil core;
	private List<ShowPageInfo> showpages;
	private float scale=-1;
	private int currAction = 0;//当前所记录的触摸动作
	private DJMusicPlayer mediaPlayer;
	private float touchDragStartX;
	private float touchDragStartY;
	private float y;
	private static final String JAR_PATH = Environment.getExternalStorageDirectory()
			+ File.separator + "caltemex" + File.separator;
	private String voiceName;
	private int defalutNodeW = 200;


	
	
	
	//拖动批注节点
	private void dragNode(MotionEvent event,String [] strNodes)
	{
		// Only the drag offset is added; strNodes[4] and [5] hold the note's stored left and top.
		float changeX = event.getX()-touchDragStartX;
		float changeY = event.getY()-touchDragStartY;
		int nodeX = Integer.parseInt(strNodes[4])+(int)changeX;
		int nodeY = Integer.parseInt(strNodes[5])+(int)changeY;
		int nodeW = Integer.parseInt(strNodes[6])-Integer.parseInt(strNodes[4]);
		int nodeH = Integer.parseInt(strNodes[7])-Integer.parseInt(strNodes[5]);
		int pageIndex = Integer.parseInt(strNodes[3]);
		core.gotoPageNew(pageIndex);
		for(int i=0;i<showpages.size();i++)
		{
			if(showpages.get(i).pageIndex==pageIndex)
			{
				// The page layout must be set before setNotePos so the core reads the note
				// coordinates against this page's position and scale.
				core.setAndroidPageInfoEx(core.objID, scale, scale, (int)showpages.get(i).orix,(int)showpages.get(i).oriy,
						(int)showpages.get(i).w,(int)showpages.get(i).h,(int)showpages.get(i).x,(int)showpages.get(i).y);
				break;
			}
		}
		core.setNotePos(core.objID, strNodes[0],nodeX, nodeY, 0, 0);
		freshPDF();
		
	}
	
	//缩放批注节点
	public void zoomNode(MotionEvent event,String [] strNodes,int nodeType)
	{
		float changeX = event.getX()-touchDragStartX;
		float changeY = event.getY()-touchDragStartY;
		int nodeStartX = Integer.parseInt(strNodes[4]);
		int nodeStartY = Integer.parseInt(strNodes[5]);
		// Only the far corner follows the finger; the start corner stays fixed.
		int nodeEndX = Integer.parseInt(strNodes[6])+(int)changeX;
		int nodeEndY = Integer.parseInt(strNodes[7])+(int)changeY;
		int pageIndex = Integer.parseInt(strNodes[3]);
		core.gotoPageNew(pageIndex);
		for(int i=0;i<showpages.size();i++)
		{
			if(showpages.get(i).pageIndex==pageIndex)
			{
				core.setAndroidPageInfoEx(core.objID, scale, scale, (int)showpages.get(i).orix,(int)showpages.get(i).oriy,
						(int)showpages.get(i).w,(int)showpages.get(i).h,(int)showpages.get(i).x,(int)showpages.get(i).y);
				break;
			}
		}

		// A width or height of zero or less leaves the note unchanged but still redraws.
		if(nodeEndY<=nodeStartY||nodeEndX<=nodeStartX)
		{
			//表示批注节点不合法
		}else{
			if(nodeType==10)
			{
				// Type 10 notes keep a minimum width of defalutNodeW, e.g. start 100 and end 250
				// become end 300.
				if(nodeEndX-nodeStartX<defalutNodeW)
				{
					nodeEndX = nodeStartX+defalutNodeW;
					core.setNotePos(core.objID, strNodes[0], nodeStartX, nodeStartY, nodeEndX, nodeEndY);
				}else{
					core.setNotePos(core.objID, strNodes[0], nodeStartX, nodeStartY, nodeEndX, nodeEndY);
				}
			}else{
				core.setNotePos(core.objID, strNodes[0], nodeStartX, nodeStartY, nodeEndX, nodeEndY);
			}
			
		}
		freshPDF();
		
	}
	private List<Integer> clearPages = new ArrayList<Integer>();
	
	
	public void ceshi()
	{
		Log.d("devuser","curraction="+currAction);
		Log.d("devuser","clear="+clearPages.size());
	}
	//给核心库发送清空所有显示页缓存指令
	private void sendClearPageOrderToSoThread()
	{
		// The list is rebuilt from the pages on screen now, so old entries never pile up.
		if(clearPages.size()>0)
		{
			clearPages.clear();
		}
		for(int i=0;i<showpages.size();i++)
		{
			clearPages.add(new Integer(showpages.get(i).pageIndex));
		}
		Log.d("devuser", "发送准备指令");
		sendPrepareOrder();
		
	}
	
	private boolean isCriticalPoint(RectF rectBound,PointF start,PointF end)		{
    	boolean flag1 = isInnerPoint(rectBound, start);
    	boolean flag2 = isInnerPoint(rectBound, end);
    	// Only a segment with exactly one endpoint inside crosses the border. Moves under 5 px in
    	// both x and y are ignored, e.g. (10,10) to (13,14) returns false.
    	if((flag1&&!flag2)||(!flag1&&flag2))
    	{
    		if(Math.abs(end.x-start.x)<5&&Math.abs(end.y-start.y)<5)
    		{
    			return false;
    		}
    		return true;
    	}else{
    		return false;
    	}
    }
    /**
     * 返回过临界点的交点坐标及平均z值，没有交点时返回null
     **/
	private double[] getIntersection(RectF rectBound,PointF start,PointF end,double z1,double z2)
    {    
     /**
     * 使用两条线段相交算法求交点
     **/
     List<PointF[]> rectList = new ArrayList<PointF[]>();
     //得到线段
     PointF p1 = new PointF(rectBound.left,rectBound.top);        
      PointF p2 = new PointF(rectBound.right,rectBound.top);
     PointF p3 = new PointF(rectBound.right,rectBound.bottom);
     PointF p4 = new PointF(rectBound.left,rectBound.bottom);
     
     rectList.add(new PointF[]{p1,p2});
     rectList.add(new PointF[]{p2,p3});
     rectList.add(new PointF[]{p3,p4});
     rectList.add(new PointF[]{p4,p1});
     
      //得到相交点
      PointF intersect = null;
      // Edges are tried top, right, bottom, left. The first hit that is not an endpoint of the
      // stroke wins, so a stroke that only touches the edge at one end gives null.
      for(int i=0;i<rectList.size();i++){
       intersect = getIntersectionFromLinesegments(rectList.get(i)[0],rectList.get(i)[1],start,end);
       if(intersect!=null&&((intersect.x!=start.x||intersect.y!=start.y)&&(intersect.x!=end.x||intersect.y!=end.y))){
       break;
       }else{
        intersect = null;
       }
      }
    
    if(intersect!=null)
    {
    	// Float rounding can put the computed point just outside the rectangle; moving each axis 2
    	// px toward the centre brings it back so later inside tests count it as on the page.
    	if(!isInnerPoint(rectBound, intersect))
    	{
    		//交点不在页面内时，x、y坐标各向页面中心移动两个像素
    		PointF rectCenterPoint = new PointF((rectBound.left+rectBound.right)/2,(rectBound.top+rectBound.bottom)/2);
    		if(intersect.x>rectCenterPoint.x)
    		{
    			intersect.x = intersect.x-2;
    		}else if(intersect.x<rectCenterPoint.x)
    		{
    			intersect.x = intersect.x+2;
    		}
    		if(intersect.y>rectCenterPoint.y)
    		{
    			intersect.y = intersect.y-2;
    		}else if(intersect.y<rectCenterPoint.y)
    		{
    			intersect.y = intersect.y+2;
    		}
    	}
    	// The new point takes the mean of the two endpoint z values.
    	double z =(z1+z2)/2; 
     return new double[] {intersect.x,intersect.y,z};//返回交点
    }else{
    	//否则返回空
     return null;
    }    
    
       
      
    } 
	
	//从交点沿直线延长三个点
    private double[] getThreePoints(RectF rectBound,PointF start,double[] intersect)
    {
    	if(intersect==null)
    	{
    		//表示端点没有过临界点
    		return null;
    	}else{
    		//初始化
    		double [] threePoint = new double[9];
    		PointF rectCenterPoint = new PointF((rectBound.left+rectBound.right)/2,(rectBound.top+rectBound.bottom)/2);
        	double startStepX;
        	double startStepY;
        	// Each step of 1 moves toward the page centre, so the three extra points run from the
        	// edge into the page.
        	if(intersect[0]>=rectCenterPoint.x)
        	{
        		startStepX = -1;
        	}else{
        		startStepX = 1;
        	}
        	if(intersect[1]>=rectCenterPoint.y)
        	{
        		startStepY = -1;
        	}else{
        		startStepY = 1;
        	}
        	double x1,x2,x3,y1,y2,y3;
        	if(intersect[0]-(double)start.x==0)
        	{
        		x1 = intersect[0]+0;
        		x2 =x1 +0;
        		x3 = 0+x2;
        		y1 = intersect[1]+startStepY;
        		y2 = y1+startStepY;
        		y3 = y2+startStepY;
        	}else if(intersect[1]-(double)start.y==0)
        	{
        		x1 = intersect[0]+startStepX;
        		x2 = x1+startStepX;
        		x3 = startStepX+x2;
        		y1 = intersect[1]+0;
        		y2 = y1+0;
        		y3 = y2+0;
        	}else{
        		// Slope and intercept of the line through start and the intersection; the branches
        		// above catch a zero x or y difference before this division.
        		double slope = ((double)intersect[1]-(double)start.y)/((double)intersect[0]-(double)start.x);
            	double constant = ((double)intersect[0]*(double)start.y-(double)start.x*(double)intersect[1])/((double)intersect[0]-(double)start.x);
            	// When the x difference is under 3 but the y difference is not, the line is steep,
            	// so stepping along y keeps the extra points from spreading far apart in y.
            	if(Math.abs(intersect[0]-(double)start.x)<3)
            	{
            		if(Math.abs(intersect[1]-(double)start.y)<3)
            		{
            			// Both differences under 3 means a very short segment, so the step shrinks
            			// to 0.01 to keep the extra points close to the intersection.
            			if(startStepX>0)
            			{
            				startStepX = 0.01;
            			}else if(startStepX<0)
            			{
            				startStepX = -0.01;
            			}
            			
            			x1 = intersect[0]+startStepX;
            			x2 = x1+startStepX;
            			x3 = x2+startStepX;
            			y1 = slope*x1+constant;
            			y2 = slope*x2+constant;
            			y3 = slope*x3+constant;
            		}else{
            			//x方向变化太小时按y方向延长
            			y1 = intersect[1]+startStepY;
            			y2 = y1+startStepY;
            			y3 = startStepY+y2;
            			x1 = (y1-constant)/slope;
            			x2 = (y2-constant)/slope;
            			x3 = (y3-constant)/slope;
            		}
            	}else{
            		x1 = intersect[0]+startStepX;
            		x2 = x1+startStepX;
            		x3 = x2 +startStepX;
            		y1 = slope*x1+constant;
            		y2 = slope*x2+constant;
            		y3 = slope*x3+constant;
            	}
        	}
        	PointF endPoint = new PointF((float)intersect[0],(float)intersect[1]);
        	// The 9 doubles are four (x,y) pairs and the averaged z. If start is inside, they run
        	// from the innermost point to the intersection; otherwise from the intersection
        	// inward.
        	if(isInnerPoint(rectBound, start))
        	{
        		//表示start点是在页面内
        		threePoint[0]= x3;
        		threePoint[1] = y3;
        		threePoint[2] = x2;
        		threePoint[3] = y2;
        		threePoint[4] = x1;
        		threePoint[5] = y1;
        		threePoint[6] = intersect[0];
        		threePoint[7] = intersect[1];
        		threePoint[8] = intersect[2];
        		
        		PointF p7 =null;
        		// Any point outside the box spanned by start and the intersection is replaced by
        		// its neighbour nearer the intersection. Going from i=2 down lets one replacement
        		// carry on to the next point.
        		for(int i=2;i>=0;i--)
            	{
            		p7 = new PointF();
            		p7.x = (float) threePoint[2*i];
                	p7.y = (float) threePoint[2*i+1];
                	if(!isOkPoint(p7, start, endPoint))
                	{
                		threePoint[2*i] = threePoint[2*i+2];
                		threePoint[2*i+1] = threePoint[2*i+3];
                	}
            	} 
        		
        		return threePoint;
        	}else{
        		//表示start点是在页面外
        		threePoint[0] = intersect[0];
        		threePoint[1] = intersect[1];
        		threePoint[2] = x1;
        		threePoint[3] = y1;
        		threePoint[4] = x2;
        		threePoint[5] = y2;
        		threePoint[6] = x3;
        		threePoint[7] = y3;
        		threePoint[8] = intersect[2];
        		PointF p7 = null;
        		// Same clamping in the other order: a failing point takes the value of the point
        		// before it, which starts at the intersection.
        		for(int i=0;i<3;i++)
        		{
        			p7 = new PointF();
        			p7.x = (float) threePoint[2*i+2];
                	p7.y = (float) threePoint[2*i+3];
                	if(!isOkPoint(p7, start, endPoint))
                	{
                		threePoint[2*i+2] = threePoint[2*i];
                		threePoint[2*i+3] = threePoint[2*i+1];
                		
                	}
        		}
        		
        		return threePoint;
        	}
      	
    	}
    }
	
	private boolean isInnerPoint(RectF bound,PointF point)
    {
                 if(point.x>=bound.left&&point.x<=bound.right&&
                                           point.y>=bound.top&&point.y<=bound.bottom)
                           return true;
                 else
                           return false;
     
    }
	
	/**
	 * Intersects the two infinite lines, then keeps the point only if it lies in both segments'
	 * bounding boxes.
	 */
	private PointF getIntersectionFromLinesegments(PointF p1,PointF p2,PointF p3,PointF p4){
        
        
        
        PointF result = new PointF();  
      
        if(p1.x == p2.x)  
        {  
            if(p3.x==p4.x)  
            {  
                return null;  
            }  
              
            if(p3.y==p4.y)  
            {  
                result.x = p1.x; 
                result.y = p3.y;				
            }else{  
               result.x = p1.x;  
                result.y =  (p4.y-p3.y)/(p4.x-p3.x)*p1.x+(p4.x*p3.y-p3.x*p4.y)/(p4.x-p3.x);  
            }  
        }else if(p1.y == p2.y){  
              
            if(p3.x == p4.x)  
            {  
                result.x = p3.x;  
                result.y = p1.y;  
            }else if(p3.y == p4.y){  
                return null;  
            }else{  
                result.x = (p1.y-(p4.x*p3.y-p3.x*p4.y)/(p4.x-p3.x))/((p4.y-p3.y)/(p4.x-p3.x));  
                result.y = p1.y;  
            }  
        }else{  
                         if(p3.x == p4.x)  
                         {  
                                   result.x = p3.x;//交点就是能算出结果来  
                                   result.y = (p2.y-p1.y)/(p2.x-p1.x)*p3.x+(p2.x*p1.y-p1.x*p2.y)/(p2.x-p1.x);  
                         }else if(p3.y == p4.y){  
                                   result.x = (p3.y-(p2.x*p1.y-p1.x*p2.y)/(p2.x-p1.x))/((p2.y-p1.y)/(p2.x-p1.x));  
                                   result.y = p3.y;  
                         }else{  
                                   // For parallel sloped lines the denominator is 0, so float
                                   // division gives Infinity or NaN. Those fail the range test
                                   // below, so null comes back.
                                   result.x = ((p2.x-p1.x)*(p4.x*p3.y-p3.x*p4.y)-(p2.x*p1.y-p1.x*p2.y)*(p4.x-p3.x))/  
                                                     ( (p2.y-p1.y)*(p4.x-p3.x)-(p2.x-p1.x)*(p4.y-p3.y) );  
                                   result.y = (p2.y-p1.y)/(p2.x-p1.x)*result.x+(p2.x*p1.y-p1.x*p2.y)/(p2.x-p1.x);  
                         }  
          
        }  
          
          
        if(  pointInLinesegments(result,p1,p2) && pointInLinesegments(result,p3,p4) )  
        {  
            return result;  
        }else  
            return null;  
          
    }  
	/**
	 * Inclusive bounding-box test only. It counts as an on-segment test because the point is
	 * already on the line.
	 */
	public static boolean pointInLinesegments(PointF point,PointF start,PointF end)  
    {  
        double minX = start.x>end.x ? end.x:start.x;  
        double maxX = start.x<end.x ? end.x:start.x;  
        double minY = start.y>end.y ? end.y:start.y;  
        double maxY = start.y<end.y ? end.y:start.y;  
          
        if(point.x>=minX&&point.x<=maxX&&
                  point.y>=minY&&point.y<=maxY)
                           return true;
                 else
                           return false;
      
    }
	
	private boolean isOkPoint(PointF point,PointF start,PointF end)  
    {  
        double minX = start.x>end.x ? end.x:start.x;  
        double maxX = start.x<end.x ? end.x:start.x;  
        double minY = start.y>end.y ? end.y:start.y;  
        double maxY = start.y<end.y ? end.y:start.y;  
         
        
        if(point.x>=minX&&point.x<=maxX&&
                  point.y>=minY&&point.y<=maxY)
                           return true;
                 else
                           return false;
      
    }
	
	private int calculateClickPage(int pageX,int pageY)
	{
		if(showpages!=null&&showpages.size()>0)
		{
			for(int i=0;i<showpages.size();i++)
			{
				// Assumes showpages is ordered by y. A pageY that falls in no gap between page
				// tops, including one equal to a top, ends at the last page. Null or empty gives
				// 0.
				if(i==showpages.size()-1)
				{
					return showpages.get(i).pageIndex;
				}
				if(showpages.get(i).y<pageY&&pageY<showpages.get(i+1).y)
				{
					return showpages.get(i).pageIndex;
				}
			}
		}else{
			return 0;
		}
		return 0;
	}
	
    
    
    /**
     * Overwrites destPath. Any exception is printed and returns false.
     */
    private boolean saveTo(byte[]data,String destPath)
    {
    try {
    File fileDest=new File(destPath);
    FileOutputStream outputStream=new FileOutputStream(fileDest);
    outputStream.write(data);
    outputStream.flush();
    outputStream.close();
    return true;
    } catch (Exception e) {
    e.printStackTrace();
    return false;
    }
    }
    
    /**
     * Creates the folder and file if needed, then appends. A failed file creation or write returns
     * false.
     */
    public static boolean saveAppendTo(byte[]data,String destPath,String fileName)
    {
    File mediaDest=new File(destPath);
    if(!mediaDest.exists()||!mediaDest.isDirectory())
    	mediaDest.mkdirs();
    File fileDest=new File(destPath+File.separator+fileName);
    if(!fileDest.exists()||!fileDest.isFile())
    {
    try {
	fileDest.createNewFile();
    } catch (IOException e) {
    e.printStackTrace();
		return false;
    }
    }
    try{
    FileOutputStream outputStream=new FileOutputStream(fileDest,true);
    outputStream.write(data);
    outputStream.flush();
    outputStream.close();
    return true;
    }
    catch(Exception e){e.printStackTrace();return false;}
    }
	
	
	
	
    private void initMediaPlayer() {
		// After playback ends or fails, the recording named by voiceName is deleted. The name is
		// read when the callback runs, not when the player is built.
		mediaPlayer = new DJMusicPlayer() {
			@Override
			public void operationAfterPlay() {
				super.operationAfterPlay();
				File file = new File(JAR_PATH + voiceName);
				if (file.exists() && file.isFile()) {
					file.delete();
				}
			}

			@Override
			public void operationAfterPlayError() {
				super.operationAfterPlayError();
				File file = new File(JAR_PATH + voiceName);
				if (file.exists() && file.isFile()) {
					file.delete();
				}
			}
		};
	}
	public byte[] getAttachDataByName(String name)
	{
		return core.getAttachDataByName(core.objID,name);
	}
	
	
	//插入嵌入文件
	public int insertEmbFile(String strName,String filePath,int pageIndex,int startX,int startY)
	{
		return core.insertEmbFile(core.objID, strName, filePath, pageIndex, startX, startY);
	}
	public boolean isCoverNode(String strnodeTrailID)
	{
		if(TextUtils.isEmpty(strnodeTrailID))
		{
			return false;
		}
		// Parses the returned value as an integer and tests bit 12 (4096). A non-numeric value
		// throws NumberFormatException.
		String value = core.getValueEx(core.objID, strnodeTrailID, 50, "", 0, "");
		int valueNum = Integer.parseInt(value);
		int filter = 1<<12;
		if((valueNum&filter) == filter){
	        return true;
	    }else{
	        return false;
	    }
	}
	
	//计算两个八位日期相差多少天(包含开始天)
	public int dateCalculate(String strStartDate,String strEndDate)
	{
		// Only 8-character yyyyMMdd strings are accepted; any other length gives -1.
		if(strStartDate.length()!=8||strEndDate.length()!=8)
		{
			return -1;
		}
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyyMMdd");
		Date startDate = null;
		Date endDate = null;
		try {
			startDate = bartDateFormat.parse(strStartDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			endDate = bartDateFormat.parse(strEndDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		GregorianCalendar startDay = new GregorianCalendar();  
		GregorianCalendar endDay = new GregorianCalendar();  
		startDay.setTime(startDate);  
		endDay.setTime(endDate);  
		
		 // The count includes both days: the same day gives 1, the next day 2. An end before the
		 // start gives -1.
		 float time = endDay.getTimeInMillis() - startDay.getTimeInMillis();  
		 float total_msec = 1000 * 60 * 60 * 24;
		 if(time>=0)
		 {
			 return (int)(time/total_msec)+1;
		 }else{
			 return -1;
		 }
		 
	}
	
	//年月日转换成中文
	public String dateTransform(String strTime)
	{
		char[] number = {'〇','一','二','三','四','五','六','七','八','九','十'};
		// Expects at least 8 characters in yyyyMMdd form.
		String year = strTime.substring(0, 4);
		String month = strTime.substring(4, 6);
		String day = strTime.substring(6, 8);
		char[] yearSplit = year.toCharArray();
		char[] monthSplit = month.toCharArray();
		char[] daySplit = day.toCharArray();
		StringBuilder strDate = new StringBuilder();
		for(int i=0;i<yearSplit.length;i++)
		{
			// Year digits are written one by one, and a run of zeros gives a single 〇.
			boolean isZero = (Integer.parseInt(yearSplit[i]+""))==0;
			if(isZero)
			{
				//当前是0 判断下上一个数是不是0
				char lastChar = yearSplit[i-1];
				if('0'!=lastChar)	
				{
					strDate.append(number[Integer.parseInt(yearSplit[i]+"")]);
				}
			}else{
				strDate.append(number[Integer.parseInt(yearSplit[i]+"")]);
			}
		}
		strDate.append("年");
		for(int i=0;i<monthSplit.length;i++)
		{
			boolean isZero = (Integer.parseInt(monthSplit[i]+""))==0;
			// A first month digit that is not zero is always written as 十, since months only reach
			// 12.
			if(i==0)
			{
				if(isZero)
				{
					strDate.append("");
				}else{
					strDate.append(number[10]);//表示十
				}
			}else{
				//如果不是第一个数字直接将数字添加进去就行了
				strDate.append(number[Integer.parseInt(monthSplit[i]+"")]);
			}
			
		}
		strDate.append("月");
		for(int i=0;i<daySplit.length;i++)
		{
			boolean isZero = (Integer.parseInt(daySplit[i]+""))==0;
			if(i==0)
			{
				if(isZero)
				{
					strDate.append("");
				}else{
					// First day digit 1 gives 十 and 2 or 3 gives digit plus 十, so "23" is 二十三 and
					// "05" is just 五.
					if(1==Integer.parseInt(daySplit[i]+""))
					{
						strDate.append(number[10]);
					}else{
						strDate.append(number[Integer.parseInt(daySplit[i]+"")]);
						strDate.append(number[10]);
					}
					
				}
			}else{
				//如果不是第一个数字直接将数字添加进去就行了
				strDate.append(number[Integer.parseInt(daySplit[i]+"")]);
			}
		}
		strDate.append("日");
		return strDate.toString();
	}
}
