package com.caltemex.showpdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.VelocityTracker;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import srvSeal.SrvSealUtil;

public class DJContentView extends SurfaceView implements
		SurfaceHolder.Callback {
	 private int      pageNum; //pdf总页数
	 private int      currPageNum  = 0; //当前页面序号
	 private int      currAction   =  0;  //当前手势动作
	 public boolean needDrawPageNum=true;

	private int     time_dragCountInit=200;

	private VelocityTracker vt ;             //用于计算拖动速度
	private int        drag_flag = 1;  //拖动惯性的方向  1正向，-1：逆向
	private float     drag_distance = 200f; //惯性拖动的距离
	private Timer timer_drag;
	private int     time_dragCount; //惯性拖动计时



	private List<ShowPageInfo> showpages;          //要显示的页面
	private float totalHeight;                     //pdf的总高度
	private float initalShowHeight;                //单页模式下的初始显示高度
	private float temphastotalHeight;
	private SurfaceHolder holder;
	private Bitmap bitmap;                        //全局的绘制最终图片
	private int screenW ;
	private int screenH  ;
	private SrvSealUtil core;
	private float distance = 0f;

	private String sealPath;                           //电子签章用的印章文件
	private String pfxPath;                            //电子签章用的pfx文件
	private String pfxPwd;                             //电子签章用的pfx文件的口令
	private int  sealZoom=100;                         //印章显示时的缩放比例
	private float x, y ;                               //手指点触时的屏幕坐标
	private int  sealMode;                             //电子签章类型，表格印章与普通印章

	private PageMode pageMode = PageMode.MultiPage;

	//环签批数据
	private boolean isRecordSignData = false;
	private List<String> signData;//保存手写数据
	private List<List<String>> signDatas = new ArrayList<List<String>>();//所有手写数据
	private boolean isAlpha=false;

	//是否透明签批
	private Boolean isTransparentPen=true;

	private int alpha = 75;

	private Paint clfPaint = null;

	private int oldPenPress = 0;
	private PointF oldPenPoint = new PointF();

	/**
	 * 绘笔画(改进版，兼容安卓笔类型)
	 *
	 * @param x
	 * @param y
	 * @param action
	 * @param pressure
	 */
	private void drawPenMove(float x, float y, int action, int pressure) {
		// action==0表示开始签名，重置上一个笔点
		if (action == 0) {
			// Clearing the previous point on stroke start keeps interpolation from joining this
			// stroke to the end of the last one.
			oldPenPoint.x=0;
			oldPenPoint.y=0;
			oldPenPress=0;
		}


		int[]  freshArea  = core.drawPen(core.objID, action, x, y, pressure);
		if(isRecordSignData){
			if(signData==null){
				signData=new ArrayList<String>();
			}
			int press = getPressure(pressure);
			long timeMillis = System.currentTimeMillis();
			signData.add((int) x + "," + (int) y + "," + press
					+ "," + timeMillis);
		}
		// Without a four-value refresh area all edges become -1, giving an empty Rect, so nothing
		// is redrawn for this point.
		int sx=(freshArea!=null && freshArea.length==4) ? freshArea[0]:-1;
		int sy=(freshArea!=null && freshArea.length==4) ? freshArea[1]:-1;
		int ex=(freshArea!=null && freshArea.length==4) ? freshArea[2]:-1;
		int ey=(freshArea!=null && freshArea.length==4) ? freshArea[3]:-1;
		Rect result = new Rect(sx, sy, ex, ey);
		// Only redraw when the area has size and at least one positive edge; the edges are then
		// clamped to the screen so the bitmap copy stays inside the view.
		if (!result.isEmpty()
				&& (result.left > 0 || result.top > 0 || result.right > 0 || result.bottom > 0)) {
			// 对边界进行处理，如果笔痕线条部分超出屏幕范围 采取 屏幕边线处理
			if (result.left < 0) {
				result.left = 0;
			}
			if (result.right > screenW) {
				result.right = screenW;
			}
			if (result.top < 0) {
				result.top = 0;
			}
			if (result.bottom > screenH) {
				result.bottom = screenH;
			}
			draw(result);
		}
	}


	/**
	 * 绘笔画(改进版,最基本的绘画逻辑)
	 *
	 * @param x
	 * @param y
	 * @param action
	 * @param pressure
	 */
	private void drawPen(float x, float y, int action, int pressure) {
		// action==0表示开始签名 1.表示签名结束 2.表示手指正在移动
		if (action == 0) {
			oldPenPoint.x=0;
			oldPenPoint.y=0;
			oldPenPress=0;
		}
		SrvSealUtil core=this.core;
		int[]  freshArea  = core.drawPen(core.objID, action, x, y, pressure);
		if(isRecordSignData){
			// Each stroke gets a fresh list on action 0 and is kept in signDatas on action 1, but
			// only if it recorded at least one point.
			if(action==0){
				signData=new ArrayList<String>();
			}else if(action==1){
				if(signData!=null && signData.size()>0){
					signDatas.add(signData);
				}
			}
		}
		if(freshArea!=null && freshArea.length==4){
			Rect result = new Rect(freshArea[0], freshArea[1], freshArea[2], freshArea[3]);
		}
		if(freshArea!=null && freshArea.length==4)
		{
			// While currAction is 3 a move re-renders the whole document; otherwise only the
			// cached bitmap is shown again.
			if(action==2 && currAction==3) {freshPDF();}
			else
			{ draw(null);}
		}
		else
		{
			if(action==0 && currAction==4 ) {draw(null); }
		}
	}
	/**
	 * 绘笔画(根据历史轨迹，对笔压不够的进行了插值)
	 *
	 * @param event
	 * @param action
	 */
	private void drawPenHistoryAll(MotionEvent event, int action) {
		int his_Count = event.getHistorySize(); // 历史轨迹事件个数
		int sx = -1,sy = -1,ex = -1,ey = -1;
		for (int historyI = 0; historyI < his_Count; historyI++) {
			// 获取每个历史事件的xy坐标：
			float hx = event.getHistoricalX(historyI);
			float hy = event.getHistoricalY(historyI);
			// 取出历史点时的压力大小
			float hpress = event.getHistoricalPressure(historyI);
			// Edge crossings are tested against the view's own bounds, not the screen size used
			// for clamping.
			RectF childRect = new RectF(0, 0, this.getWidth(), this.getHeight());
			PointF newPoint = new PointF(hx, hy);
			double[] middlePoint = null;
			// 判断是否为坐标交点，如果为交点，做插值处理：
			if (isCriticalPoint(childRect, oldPenPoint, newPoint)) {
				if (isInnerPoint(childRect, oldPenPoint)) {
					middlePoint = getIntersection(childRect, oldPenPoint, newPoint, oldPenPress,
							getPressure(hpress));
					if (middlePoint != null) {
						middlePoint = getThreePoints(childRect, oldPenPoint, middlePoint);
						// As read here, indexes 0 to 7 hold four x,y pairs and index 8 holds the
						// pressure shared by all four.
						for (int i = 0; i < 4; i++) {

							int[] dpPt=core.drawPen(core.objID, action, (float)middlePoint[i*2], (float)middlePoint[i*2+1],  (int)middlePoint[8]);

							if(dpPt!=null && dpPt.length==4){
								// -1 marks an edge not yet set; after that each edge only widens,
								// so the final rect covers every area the core reported.
								if (sx == -1) {
									sx = dpPt[0];
								} else {
									sx = sx > dpPt[0] ? dpPt[0] : sx;
								}
								if (sy == -1) {
									sy = dpPt[1];
								} else {
									sy = sy > dpPt[1] ? dpPt[1] : sy;
								}
								if (ex == -1) {
									ex = dpPt[2];
								} else {
									ex = ex < dpPt[2] ? dpPt[2] : ex;
								}
								if (ey == -1) {
									ey = dpPt[3];
								} else {
									ey = ey < dpPt[3] ? dpPt[3] : ey;
								}
							}


							if(isRecordSignData){
								if (signData == null) {
									signData = new ArrayList<String>();
								}
								int x = (int) middlePoint[i*2];
								int y = (int) middlePoint[i*2+1];
								int pressure = (int) middlePoint[8];
								long timeMillis = System.currentTimeMillis();
								signData.add(x + "," + y + "," + pressure
										+ "," + timeMillis);
							}

						}
					}
				}
			}
			// The previous point must be updated after the crossing test, since that test looks at
			// the segment from the previous point to this one.
			oldPenPoint.x=hx;
			oldPenPoint.y=hy;
			oldPenPress=getPressure(hpress);

			int[] dpPt=core.drawPen(core.objID, action, hx, hy,getPressure(hpress));
			if(isRecordSignData){
				int pressure = getPressure(hpress);
				long timeMillis = System.currentTimeMillis();
				signData.add((int) hx + "," + (int) hy + ","
						+ pressure + "," + timeMillis);
			}

			if (dpPt != null && dpPt.length == 4) {
				// 每次笔痕绘制后，把实际更新的区域合并起来，准备到最后一次性更新：
				if (sx == -1) {
					sx = dpPt[0];
				} else {
					sx = sx > dpPt[0] ? dpPt[0] : sx;
				}
				if (sy == -1) {
					sy = dpPt[1];
				} else {
					sy = sy > dpPt[1] ? dpPt[1] : sy;
				}
				if (ex == -1) {
					ex = dpPt[2];
				} else {
					ex = ex < dpPt[2] ? dpPt[2] : ex;
				}
				if (ey == -1) {
					ey = dpPt[3];
				} else {
					ey = ey < dpPt[3] ? dpPt[3] : ey;
				}
			}
		}
		Rect result = new Rect(sx, sy, ex, ey);
		if (!result.isEmpty()

				&& (result.left > 0 || result.top > 0 || result.right > 0 || result.bottom > 0)
		) {

			// 对边界进行处理，如果笔痕线条部分超出屏幕范围 采取 屏幕边线处理
			if (result.left < 0) {
				result.left = 0;
			}
			if (result.right > screenW) {
				result.right = screenW;
			}
			if (result.top < 0) {
				result.top = 0;
			}
			if (result.bottom > screenH) {
				result.bottom = screenH;
			}

			draw(result);
		}
	}


	//自动添加印章
	private void addSeal(float x,float y){
		// The position comes from the touch fields this.x and this.y; the parameters are not read.
		int[] posPage = getPageXY(this.x, this.y);
		int pageX=posPage[0];
		int pageY=posPage[1];

		int pageIndex=currPageNum;
		// The page is the first one whose vertical span strictly contains the touch; on a boundary
		// or in a gap currPageNum is used.
		for(int i=0;i<showpages.size();i++)
		{
			ShowPageInfo spInfo=	showpages.get(i);
			float fTop=spInfo.y;
			float fBottom=spInfo.y+spInfo.h;
			if(this.y>fTop && this.y<fBottom)
			{
				pageIndex=	spInfo.pageIndex;
				break;
			}
		}

		core.addSealNew(pageIndex, pageX, pageY, sealPath, pfxPath, pfxPwd, "", sealMode);
	}

	/**
	 * 添加手写签批
	 * @param x
	 * @param y
	 */
	private void addHandSeal(float x, float y) {
		int[] posPage = getPageXY(this.x, this.y);
		int pageX = posPage[0];
		int pageY = posPage[1];

		int pageIndex = currPageNum;
		for (int i = 0; i < showpages.size(); i++) {
			ShowPageInfo spInfo = showpages.get(i);
			float fTop = spInfo.y;
			float fBottom = spInfo.y + spInfo.h;
			if (this.y > fTop && this.y < fBottom) {
				pageIndex = spInfo.pageIndex;
				break;
			}
		}


		addHandSealEx(sealPath, pfxPath, pfxPwd, sealMode, pageIndex, pageX, pageY, sealZoom);
	}

	private void startDragTimer()
	{
		if (vt == null) {
			return;
		}
		// Inertia only applies when the shown height is above the initial height and still below
		// the total height.
		if(temphastotalHeight>=totalHeight) {
			return;
		}
		if ( temphastotalHeight <=initalShowHeight) {
			return;
		}

		// The unit is 200 ms, so the 500 threshold means 2500 pixels per second.
		vt.computeCurrentVelocity(200);// 计算速度，参数是时间间隔，单位是毫秒
		float v_y = vt.getYVelocity(); // 获得y方向的速率，向上滑为负，向下滑为正
		float v = Math.abs(v_y);//绝对值

		if (v > 500) {
			if (v_y >= 0) {
				drag_flag = 1;
			} else {
				drag_flag = -1;
			}

			//启用惯性拖动
			drag_distance =80f;
			time_dragCount=time_dragCountInit;
			timer_drag = new Timer();
			timer_drag.schedule(new TimerTask() {
				@Override
				public void run() {
					if(time_dragCount<=0 || drag_distance <1)
					{
						// Cancelling from inside the task stops later runs; distance is reset so
						// no leftover offset is applied.
						try{ timer_drag.cancel();}catch(Exception e){}
						timer_drag=null;
						distance=0f;
					}
					else
					{
						drag_distance=drag_distance*0.98f;
						distance=drag_distance * drag_flag;
						time_dragCount--;
						switch(pageMode)
						{
							case SinglePage:
								dragPDFSinglePage();
								break;
							case MultiPage:
								dragPDF();
								break;
							default:
								break;

						}
					}

				}
			}, 0, 10);
		}
	}

	/**
	 * 将全局图片绘制到界面上
	 * @param rect 要刷新的区域，为null时刷新整个界面
	 */
	private synchronized void draw(Rect rect)
	{
		Canvas canvas = null;
		// lockCanvas可能修改rect，先保存原始绘制区域
		Rect dstRect = rect != null ? new Rect(rect) : null;
		try {
			if (rect == null) {
				canvas = holder.lockCanvas();
			} else {
				canvas = holder.lockCanvas(rect);
			}
			synchronized (holder) {
				if (canvas == null) {
					return;
				}
				if (isAlpha) {
					// In transparent mode the surface is cleared first so the old content does not
					// show through.
					canvas.drawColor(0, PorterDuff.Mode.CLEAR);
					if (!isTransparentPen) {
						canvas.drawColor(getTransparentColor(-1, alpha));
					}
				}
				if (rect == null) {
					canvas.drawBitmap(bitmap, 0f, 0f, clfPaint);
				} else {
					canvas.drawBitmap(bitmap, rect, dstRect, clfPaint);
				}
				// 绘制页码
				if (needDrawPageNum) {
					Paint paint = new Paint();
					// The page number is shown 1-based.
					String pageText = (currPageNum + 1) + "/" + pageNum;
					paint.setAntiAlias(true);
					paint.setColor(-12303292);
					// The background box is 30 px wider than the text, spanning y 100 to 125, and
					// the text baseline sits at 120.
					canvas.drawRect(0f, 100f, 30f + paint.measureText(pageText), 125f, paint);
					paint.setColor(-1);
					paint.setTextSize(18f);
					canvas.drawText(pageText, 10f, 120f, paint);
				}
			}
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
