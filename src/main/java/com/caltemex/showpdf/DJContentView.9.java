package com.caltemex.showpdf;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.VelocityTracker;
import com.caltemex.editutil.DJMusicPlayer;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import srvSeal.SrvSealUtil;

/**
 * 
 * 能力：安卓读取、编辑PDF展示模块<br>
 * 说明：处理PDF读取、编辑的功能<br>
 * 
 */
public class DJContentView extends SurfaceView implements SurfaceHolder.Callback{
	
	/**
	 * Folder under external storage where voice attachments are extracted for playback.
	 */
	private static final String JAR_PATH = Environment.getExternalStorageDirectory() + File.separator + "caltemex" + File.separator;
	
	private SrvSealUtil core;
	
	private int viewNo;
	
	private boolean isopened = false;
	
	private int screenW;
	
	private int pageNum;
	
	private List<ShowPageInfo> showpages;
	
	private List<PageInfo> pagesinfo;
	/**分别为view,rect,node输出的整体缩放**/
	private float scale = -1;
	
	private int currPageNum = 0;//第一页
	
	public boolean canZoom = true;
	
	private int currNodeType;
	
	private int currAction = 0;

	private float touchInitialScale;
	
	private float touchInitialSpacing;
	
	private float touchDragStartX;
	
	private float touchDragStartY;
	
	private float x;
	
	private float y;
	
	private float oldx;
	
	private float oldy;
	/**屏幕保持上一个动作**/	
	private int oldCurrAction = 0;
	/**当前选中的节点**/	
	public String currNodeName = "";
	/**长安处于绘制虚框**/	
	private boolean isDrawBackgroud = false;
	
	private boolean isUseFingerWrite = true;
	
	private float downx;
	
	private float downy;
	
	private boolean allowGesture = true;	
	
	private int mLastMotionX;
	
	private int mLastMotionY;
	
	private boolean isMoved;
	
	private int fingerType;
	
	private boolean allowHorizontalTrunPage = false;
	
	private float distance = 0;
	
	private VelocityTracker vt;
	
	private Handler myhandler = null;
	
	private Timer t_hand;
	
	private boolean b_t_hand = false;
	
	/**
	 * Delay in milliseconds before the mode 4 up timer posts its message.
	 */
	public int up_time_togethand = 500;
	//条码书写的虚框
	private Rect luruText = new Rect();
	
	private int xukuangDraw=0;
	//节点长按事件
	private String xukuangnode;
	//节点修改大小图标起始坐标 = 节点距离(x+width) + nodeSizeChange
	private int nodeSizeChange = 30;
	private Timer timer_drag;
	private int time_dragCount;
	public boolean canEditText = false;
	public boolean canInsertText = true;
	private String nodeInfos;
	//PDF读取样式，默认为多页模式
	private PageMode pageMode = PageMode.MultiPage;
	
	private int oldPage = 0;		//上一页
	
	private DJMusicPlayer mediaPlayer;
	
	//点击的页
	private int clickPage = 0;
	
	private int clickNodeX = 0;
	
	private int clickNodeY = 0;
	
	private int clickNodeWidth = 0;
	
	private int clickNodeHeight = 0;
	
	//锁屏，屏蔽所有触摸事件
	private boolean lockScreen = false;
	
	public boolean allzoom = true;
	
	private boolean isAutoPlayVoice = false;
	
	private String voiceName;
	
	private List<Integer> clearPages = new ArrayList<Integer>();
	//是否允许使用橡皮擦
	private boolean isCanUseErase = true;
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A locked screen consumes every event, so nothing beneath receives touches.
		if (lockScreen) {
			return true;
		}
		int pc = event.getPointerCount();
		// 处理多点触摸
		if(pc>=3)return false;
		if(!isopened || null==showpages || pagesinfo == null)return false;
		if(showpages.size() < 1)
			return false;
		if(pagesinfo.size() < 0)
			return false;
		int action = event.getAction();
		fingerType = event.getToolType(0);
		//如果不支持手势操作，并且当前工具为手指
		if(!allowGesture && fingerType == MotionEvent.TOOL_TYPE_FINGER){
			return false;
		}
		if (fingerType == MotionEvent.TOOL_TYPE_ERASER && !isCanUseErase) {
			return false;
		}
		// Masking drops the pointer-index bits, so a second finger's down or up matches
		// POINTER_DOWN and POINTER_UP.
		int actionCode = action & MotionEvent.ACTION_MASK;
		// oldx and oldy keep the previous event's position. distance = y-oldy is the per-event
		// vertical step used by dragging.
		oldx = x;
		oldy = y;
		x = event.getX();
		y = event.getY();

		switch(actionCode){
		//首次触屏
		case MotionEvent.ACTION_DOWN:
			downx = x;
			downy = y;

			time_dragCount = 0;
			if(timer_drag != null){
				try{
					timer_drag.cancel();
				}catch(Exception e){}
				timer_drag = null;
			}
			System.gc();

			if(b_t_hand)
				t_hand.cancel();
			// The eraser tip temporarily switches to action 3 and saves the previous action. UP
			// case 3 restores it for the eraser only.
			if((fingerType == MotionEvent.TOOL_TYPE_ERASER)){
				oldCurrAction = currAction;
				currAction = 3;
			}
			//笔尖由笔编辑切换为手指滑动
			if((fingerType == MotionEvent.TOOL_TYPE_STYLUS) && currAction==2 && oldCurrAction==4){
				currAction = 4;
				oldCurrAction = 0;
			}
			
			switch(currAction){
			
			case 0:// 单页滑动手指操作	
				// One tracker is reused: obtained once, then cleared on each new gesture so
				// velocity covers only this gesture.
				VelocityTracker tempVt = vt;
				if(tempVt == null){
					vt = VelocityTracker.obtain();
				}else{
					tempVt.clear();
				}
				VelocityTracker tempvt2 = vt;
				if(tempvt2 != null){
					tempvt2.addMovement(event);
				}
				break;
			case 3:// 触控笔编辑
			{
				// Find the shown page whose vertical span strictly contains y. If none matches,
				// the page number stays currPageNum but the geometry comes from the last shown
				// entry. showpages is non-empty here, so size()-1 is at least 0.
				int pageIndex = currPageNum;
				int i;
				for (i = 0; i < showpages.size(); i++) {
					ShowPageInfo page = showpages.get(i);
					if (y > page.y && y < page.y + page.h) {
						pageIndex = page.pageIndex;
						break;
					}
				}
				int index = i >= showpages.size() ? showpages.size() - 1 : i;
				core.gotoPage(pageIndex);
				ShowPageInfo pageInfo = showpages.get(index);
				// Page geometry is handed to core before drawPen, so the stroke maps onto the page
				// found above.
				core.setAndroidPageInfoEx(core.objID, scale, scale, (int) pageInfo.orix, (int) pageInfo.oriy,
						(int) pageInfo.w, (int) pageInfo.h, (int) pageInfo.x, (int) pageInfo.y);
				drawPen(x, y, 2, 0);
				return true;
			}
			case 4:// 手指翻页
			{
				oldCurrAction = currAction;
				if(fingerType == MotionEvent.TOOL_TYPE_STYLUS || isUseFingerWrite){
					int pageIndex = currPageNum;
					int i;
					for (i = 0; i < showpages.size(); i++) {
						ShowPageInfo page = showpages.get(i);
						if (y > page.y && y < page.y + page.h) {
							pageIndex = page.pageIndex;
							break;
						}
					}
					if (i >= showpages.size()) {
						i = showpages.size() - 1;
					}
					// Page switching is skipped when only one page is shown.
					if (showpages.size() > 1) {
						core.gotoPage(pageIndex);
					}
					ShowPageInfo pageInfo = showpages.get(i);
					core.setAndroidPageInfoEx(core.objID, scale, scale, (int) pageInfo.orix, (int) pageInfo.oriy,
							(int) pageInfo.w, (int) pageInfo.h, (int) pageInfo.x, (int) pageInfo.y);
					drawPen(x, y, 0, getPressure(event));
					return true;
				}
				// A finger in mode 4 without finger writing scrolls like mode 0.
				if(fingerType == MotionEvent.TOOL_TYPE_FINGER){
					
					VelocityTracker tempVt2 = vt;
					if(tempVt2 == null){
						vt = VelocityTracker.obtain();
					}else{
						tempVt2.clear();
					}
					VelocityTracker tempvt3 = vt;
					if(tempvt3 != null){
						tempvt3.addMovement(event);
					}
				}
				
				break;
			}
			case 5:// 盖章
				break;
			case 7:// 点击Node
			case 6:// 拖动node
				oldCurrAction = currAction;
				hasNode((int) x, (int) y);
				break;
			case 2:// 两手指------------无缩放处理
				break;
			case 8:
				// nodeInfos is split on ';' and needs at least 8 fields. Field 3 is the page
				// index; fields 4 to 7 are the box begin x, begin y, end x and end y. A
				// non-numeric field throws NumberFormatException.
				String[] info = nodeInfos.split(";");
				int sx_begin = Integer.parseInt(info[4]);
				int sy_begin = Integer.parseInt(info[5]);
				int sx_end = Integer.parseInt(info[6]);
				int sy_end = Integer.parseInt(info[7]);
				int info3 = Integer.parseInt(info[3]);
				core.gotoPageNew(info3);
				//跳页
				for (int i = 0; i < showpages.size(); i++) {
					if(showpages.get(i).pageIndex!=info3)continue;
					core.setAndroidPageInfoEx(core.objID, scale, scale,
							(int) showpages.get(i).orix,
							(int) showpages.get(i).oriy, (int) showpages.get(i).w,
							(int) showpages.get(i).h, (int) showpages.get(i).x,
							(int) showpages.get(i).y);
					break;
				}
				// Nodes of type 3 get no resize handle.
				boolean isNotTextNode = currNodeType != 3;
				//判断 --xy 虚框 伸长
				if (isNotTextNode && x >= (sx_end - nodeSizeChange) && x <= (sx_end + nodeSizeChange) && y >= (sy_begin - nodeSizeChange) && y <= (sy_end + nodeSizeChange)) {
					core.setNotePosEx(core.objID, currNodeName, sx_begin, sy_begin, sx_end, sy_end, 1);
					currAction = 9;
					touchDragStartX = x;
					touchDragStartY = y;
					xukuangDraw = 2;
					xukuangnode = currNodeName;
					return true;
				}
				//判断是否在节点内
				if(x>=sx_begin&&x<=sx_end&&y>=sy_begin&&y<=sy_end){
					
					core.setNotePosEx(core.objID, currNodeName, sx_begin, sy_begin, sx_end, sy_end, 1);
					touchDragStartX = x;
					touchDragStartY = y;
					xukuangDraw = 2;
					xukuangnode = currNodeName;
					return true;
				}
				//不在节点内，清除选中
				xukuangDraw = 0;
				xukuangnode = "";
				currNodeName = "";
				nodeInfos = "";
			
				return true;

			case 13:
				this.isDrawBackgroud = true;
				this.luruText.left = (int) this.x;
				this.luruText.top = (int) this.y;
			}//end switch
			break;
		//移动操作
		case MotionEvent.ACTION_MOVE:
			// More than two pointers are consumed but ignored during a move.
			if(pc>2)
				return true;
			if(null != myhandler){
				// 10006 is sent once per page change, not on every move.
				if(currPageNum!=oldPage){
					oldPage = currPageNum;
					myhandler.sendEmptyMessage(10006);
				}
			}
			switch(currAction){
			case 0:// 单页
				if(clearPages.size() > 0){
					clearPages.clear();
				}
				VelocityTracker tempVt4 = vt;
				if(tempVt4!=null){
					tempVt4.addMovement(event);
				}
				distance = y-oldy;
				switch (pageMode) {
				case MultiPage:
					dragPDF();
					break;
				case SinglePage:
					dragPDFSinglePage();
					break;
				default:
					break;
				}
				break;
			case 1:// PDF移动
				if(clearPages.size() > 0){
					clearPages.clear();
				}
				VelocityTracker tempVt5 = vt;
				if(tempVt5!=null){
					tempVt5.addMovement(event);
				}
				distance = y-oldy;
				switch (pageMode) {
				case MultiPage:
					dragPDF();
					break;
				case SinglePage:
					dragPDFSinglePage();
					break;
				default:
					break;
				}
				break;
			case 3:// 触控笔编辑
				drawPen(x, y, 2, getPressure(event));
				break;
			case 4:// 手指翻页
				if(fingerType == MotionEvent.TOOL_TYPE_STYLUS)
					drawPenHistoryAll(event, 0);
				else if(isUseFingerWrite)
					drawPenMove(x, y, 0, getPressure(event));
				else{
					if(vt!=null){
						vt.addMovement(event);
					}
					distance = y-oldy;
					switch (pageMode) {
					case MultiPage:
						dragPDF();
						break;
					case SinglePage:
						dragPDFSinglePage();
						break;
					default:
						break;
					}
				}

				break;
			case 5:// 盖章
				break;
			case 2:// 2手指缩放
				if(clearPages.size() > 0){
					clearPages.clear();
				}
				// Zoom runs only while exactly two pointers are down.
				if(pc==2){
					if(pageMode == PageMode.MultiPage){
						zoomPDF(true, event);
					}else if(pageMode==PageMode.SinglePage){
						zoomPDFSinglePDF(true, event);
					}
				}
				break;
			case 7:// 点击Node
			case 6:// 拖动node
				if(!currNodeName.equals("") && currNodeType == 10){
					// The long press on a type 10 node is abandoned once the finger moves more
					// than 20 px on either axis from mLastMotionX/Y.
					if(!isMoved && !isLongPress && (Math.abs((mLastMotionX - x)) > 20 || Math.abs(mLastMotionY - y) > 20)){
						isMoved = true;
						removeCallbacks(mLongPressRunnable);
					}
				}
				break;
			case 8:// 拖动节点
				if(!TextUtils.isEmpty(nodeInfos)){
					String[] nodeInfo = nodeInfos.split(";");
					dragNode(event, nodeInfo);
				}
				break;
			case 9:// 伸缩
				String[] nodeInfo = nodeInfos.split(";");
				zoomNode(event, nodeInfo,currNodeType);
				break;
			case 13:// 条码
				luruText.right = (int) x;
				luruText.bottom = (int) y;
				freshPDF();
				break;
			}// end switch
			break;
		case MotionEvent.ACTION_POINTER_UP:
			if(currAction == 2){
				sendClearPageOrderToSoThread();
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			
			// Zoom starts only with two pointers, canZoom and allzoom, and never in node modes 6
			// to 9. Starting spacing and scale are kept so later zoom is relative to them.
			if(pc == 2  && canZoom)
			if(currAction!=6&&currAction!=7&&currAction!=8&&currAction!=9){
				if(allzoom){
					currAction = 2;
					touchInitialSpacing = spacing(event);
					touchInitialScale = scale;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (currAction) {
			case 501:
				//手动添加章和签名
				addHandSeal(x, y);
				currAction = 0;
				freshPDF();
				break;
			case 0:
			{
				float dx = x - downx;
				float dy = y - downy;
				// A swipe turns the page when it runs more than half the screen width horizontally
				// with at most 200 px vertically. With screenW 1080, |dx| must exceed 540.
				if(allowHorizontalTrunPage && pageMode==PageMode.MultiPage && Math.abs(dx) > screenW/2 && Math.abs(dy) <= 200){
					if(dx > 0 && currPageNum > 0){
						changePage(-1);
					}
					else if(dx < 0 && currPageNum < pageNum - 1){
						changePage(1);
					}
				}
				else if (pageMode == PageMode.MultiPage) {
					startDragTimer();
				}
				else if (pageMode == PageMode.SinglePage) {
					dragPDFSinglePageUp();
				}
				//点击语音节点时自动播放
				if(isAutoPlayVoice){
					// hitTest results starting with "errorcode" are ignored. Otherwise field 1
					// must be "4" and field 0 must name a voice node.
					String s = core.hitTest(core.objID, (int) x, (int) y);
					if(!TextUtils.isEmpty(s) && !s.startsWith("errorcode")){
						String[] ss = s.split(";");
						if("4".equals(ss[1]) && isVoiceNode(ss[0])){
							// A clip reporting state 1 is stopped and its extracted file deleted
							// before the new one is written.
							if(mediaPlayer != null && mediaPlayer.getState() == 1){
								mediaPlayer.stopMusic();
								File file = new File(JAR_PATH + voiceName);
								if(file.exists()){
									file.delete();
								}
							}
							// The file name is the last path segment of value 54 for that node.
							String[] pathParts = core.getValueEx(core.objID, ss[0], 54, "", 0, "").split(File.separator);
							voiceName = pathParts[pathParts.length - 1];
							saveTo(getAttachDataByName(ss[0]), JAR_PATH + voiceName);
							if(mediaPlayer == null){
								initMediaPlayer();
							}
							try {
								mediaPlayer.playMusic(JAR_PATH + voiceName);
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (SecurityException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
				sendClearPageOrderToSoThread();
				break;
			}
			case 1:// PDF移动
				if (pageMode == PageMode.SinglePage) {
					dragPDFSinglePageUp();
					freshPDF();
				}
				break;
			case 4:
				
				// 单指时且是笔编辑模式的手指，单指时手指滑动模式
				if (fingerType == MotionEvent.TOOL_TYPE_STYLUS || isUseFingerWrite) {
					drawPen(x, y, 1, 0);
				}
				if(fingerType == MotionEvent.TOOL_TYPE_FINGER && !isUseFingerWrite){
					float dx = x - downx;
					float dy = y - downy;
					if(allowHorizontalTrunPage){
						if(pageMode==PageMode.MultiPage && Math.abs(dx) > screenW/2 && Math.abs(dy) <= 200){
							if(dx > 0){
								changePage(-1);
							}
							else {
								changePage(1);
							}
						}
						else{
							if (pageMode == PageMode.MultiPage) {
								startDragTimer();
							}
							else if (pageMode == PageMode.SinglePage) {
								dragPDFSinglePageUp();
								freshPDF();
							}
						}
					} 
					else {
						if (pageMode == PageMode.MultiPage) {
							startDragTimer();
						}
						else if (pageMode == PageMode.SinglePage) {
							dragPDFSinglePageUp();
							freshPDF();
						}
					}
				}
				//笔编辑模式下对触屏手指设置延时检测保持页面的状态----------------------------
				if(b_t_hand)t_hand.cancel();
				t_hand = new Timer();
				TimerTask task = new TimerTask(){
					public void run(){
						if(null!=myhandler){
							Message msg = new Message();
							msg.what = viewNo;
							myhandler.sendMessage(msg);
						}
						t_hand.cancel();
						// Clearing the flag stops the next ACTION_DOWN from cancelling an already
						// finished timer.
						b_t_hand = false;
					}
				};
				t_hand.schedule(task, up_time_togethand);
				b_t_hand = true;
				break;
			case 2:// 2手指缩放
				//恢复之前动作
				if(oldCurrAction != 6){
					currAction = oldCurrAction;
				}
				oldCurrAction = 0;
				break;
			// After resizing, a node picked in mode 6 returns to 7; the saved action is reset
			// either way.
			case 9:
				xukuangDraw = 0;
				if(oldCurrAction == 6){
					currAction = 7;
				}else{
					currAction = oldCurrAction;
				}
				oldCurrAction = 0;
				//初始化为无法编辑的状态
				canInsertText = false;
				canEditText = false;
				currNodeName = "";
				freshPDF();
				break;
			case 3:// 触控笔结束
				drawPen(x, y, 1, 0);
				if(fingerType == MotionEvent.TOOL_TYPE_ERASER){
					currAction = oldCurrAction;
					oldCurrAction = 0;
				}

				break;
			// After dragging, the same return rule as resizing applies.
			case 8:// 拖动节点
				xukuangDraw = 0;
				if(oldCurrAction == 6){
					currAction = 7;
				}else{
					currAction = oldCurrAction;
				}
				oldCurrAction = 0;
				canInsertText = false;
				canEditText = false;
				//初始化为无法编辑的状态
				currNodeName = "";
				freshPDF();
				break;
			case 5:// 盖章
				addSeal(x, y);
				currAction = 0;
				freshPDF();
				break;
			case 7:
				return hasNodeUp();
			//拖动node
			case 6:
				return hasNodeUp();
			case 13:
				isDrawBackgroud = false;
				luruText.right = (int) x;
				luruText.bottom = (int) y;
				int[] beginPdfPoint = getPageXY(luruText.left, luruText.top);
				int[] endPdfPoint = getPageXY(luruText.right, luruText.bottom);
				//获取点击的页
				clickPage = calculateClickPage(luruText.left, luruText.top);
				clickNodeX = beginPdfPoint[0];
				clickNodeY = beginPdfPoint[1];
				// Width and height are end minus begin, so they are negative when the box is drawn
				// toward the upper left.
				clickNodeWidth = endPdfPoint[0] - beginPdfPoint[0];
				clickNodeHeight = endPdfPoint[1] - beginPdfPoint[1];
				freshPDF();
				break;
			}// end switch
				
			break;
		
		}// end switch
		return true;
	}
	
	/**
	 * Fires after a hold with no large move; marks the long press and frames the current node.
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
}
