package com.caltemex.showpdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.List;
import srvSeal.SrvSealUtil;

/**
 * 主界面view
 */
public class DJContentView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder = null;
    private Bitmap bitmap = null;
    private List<PageInfo> pagesinfo = null;// 原始页面信息
    private List<ShowPageInfo> showpages = null;// 实际展示页面信息
    private float totalHeight;
    private int screenW;
    private int screenH;
    private SrvSealUtil core;
    private boolean isopened = false;
    private float scale = -1f;// 缩放倍数

    private int pageNum;// 页数
    private int currPageNum = 0;// 当前页面
    private int pageSplit = 20; // 页面分割宽度
    private int pageSplitColor = Color.GRAY;// 页面分割线颜色
    private int currAction = 0;

    public boolean needDrawPageNum = true;// 是否绘制页码

    private boolean isDrawBackgroud = false;
    private int backgroundColor = Color.GRAY;
    private float oldy; // 上一次绘制的y
    /**
     * Set to 1 to stop a draw. Drawing checks it before starting, between pages and before
     * posting.
     */
    private int cancle = 0;// 是否中断绘制，1为中断
    private int busy = 0;// 工作状态，1为忙碌
    private boolean isdrawing = false; // 是否正在绘制
    private boolean isChaoxie = false;
    private String chaoxieContent = "";
    private boolean isSetbackGround = false;
    private Bitmap background = null;

    // 虚框节点
    private String xukuangnode;
    private Rect luruText = new Rect();
    private int xukuangDraw = 0;// 虚框绘制状态 0为不绘制、1绘制、2右下节点可改变大小
    public int xukuangColor = Color.BLUE;
    /**
     * Half the side length of the resize handle, in px.
     */
    private int nodeSizeChange = 30;// 虚框调节节点大小

    private PageMode pageMode = PageMode.MultiPage;// 页面显示模式，默认连续
    private boolean isAlpha =false; //是否透明背景
    private Boolean isTransparentPen = true; //是否透明笔
    private int alpha = 75; //透明度
    private Paint clfPaint = null;

    private float x;
    private float y;

    /**
     * 绘制背景，即页面分割线和页面页码
     */
    private void drawBackground() {
        Canvas canvas;
        // Locks the surface while holding the holder monitor, the same monitor draw() takes after
        // locking.
        synchronized (holder) {
            canvas = holder.lockCanvas();
            if (canvas != null) {
                // Reposts the cached bitmap shifted by the scroll delta without re-rendering.
                // Example: oldy 100 and y 160 move it down 60 px.
                canvas.drawBitmap(bitmap, 0, y - oldy, clfPaint);
                Paint paint = new Paint();
                paint.setStrokeWidth(pageSplit);
                paint.setColor(Color.GRAY);
                for (int i = 0; i < showpages.size(); i++) {
                    ShowPageInfo pageinfo = showpages.get(i);
                    // Unlike draw(), there is no last-page check here, so a separator can appear
                    // under the final page.
                    if (pageinfo.y + pageinfo.h < screenH) {
                        canvas.drawLine(pageinfo.x, pageinfo.y + pageinfo.h,
                                pageinfo.x + pageinfo.w, pageinfo.y + pageinfo.h, paint);
                    }

                }
                // 绘制页码
                if (needDrawPageNum) {
                    String pageCurrAndNum = "" + (currPageNum + 1) + "/" + pageNum;
                    float pageLabelWidth = paint.measureText(pageCurrAndNum) + 10;
                    paint.setAntiAlias(true);
                    paint.setColor(Color.DKGRAY);
                    canvas.drawRect(0, 100, pageLabelWidth, 125, paint);
                    paint.setColor(Color.WHITE);
                    paint.setTextSize(18);
                    canvas.drawText(pageCurrAndNum, 10, 120, paint);
                }
            }
        }
        if (canvas != null) {
            holder.unlockCanvasAndPost(canvas);
        }

    }


    /**
     * 绘制页面
     */
    private synchronized void draw() {
        // 绘制标记，当绘制出错或者中断绘制后，便清空绘制范围
        if (isdrawing) {
            return;
        } else {
            busy = 1;
        }
        if (cancle == 1 || !isopened || bitmap == null || bitmap.isRecycled() || showpages == null
                || showpages.size() < 1) {
            busy = 0;
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        Canvas canvas2 = null;
        Paint paint = new Paint();// 页面分割线画笔
        paint.setStrokeWidth(pageSplit);
        Paint paint2 = new Paint();// 用于填充背景
        paint2.setColor(Color.WHITE);
        isdrawing = true;

        // Clear mode is used only when the view is transparent and the pen is not. Every other
        // case fills with backgroundColor, matching the white page fill below.
        if (isAlpha &&!isTransparentPen) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } else {
            canvas.drawColor(backgroundColor);// 绘制背景
        }
        ShowPageInfo pageinfo;
        for (int i = 0; i < showpages.size(); i++) {
            // Checked once per page so a cancel takes effect between pages. The bitmap is left
            // partly drawn and is not posted.
            if (cancle == 1) {// 如果中断绘制
                busy = 0;
                isdrawing = false;
                return;
            }
            pageinfo = showpages.get(i);
            // Only pages whose draft state is above zero are rendered. Any other page gets a white
            // block with placeholder text, and later frames redraw it once the state turns
            // positive.
            if (core.getDraftPageState(core.objID, pageinfo.pageIndex) > 0) {
                core.gotoPage(pageinfo.pageIndex);
                // A negative horizontal offset is clamped to 0 so the page still draws. A negative
                // vertical offset is not clamped, so such a page is skipped by the check below.
                if (pageinfo.orix < 0) {
                    pageinfo.orix = 0;
                }
                if ((int) pageinfo.orix >= 0 && (int) pageinfo.oriy >= 0) {
                    // 非透明背景时先用白色填充页面
                    if (!isAlpha || (isAlpha && isTransparentPen)) {
                        canvas.drawRect(pageinfo.x, pageinfo.y, pageinfo.x + pageinfo.w, pageinfo.y + pageinfo.h, paint2);
                    }
                    // The draw call below gets only the target position. The scale, source offset
                    // and size must be set here first, after gotoPage, or the page is drawn with
                    // the previous page's settings.
                    core.setAndroidPageInfo(core.objID, scale, scale, (int) pageinfo.orix, (int) pageinfo.oriy,
                            (int) pageinfo.w, (int) pageinfo.h);

                    core.drawDraftPageEx(core.objID, (int) pageinfo.x, (int) pageinfo.y);
                }

            } else {
                paint.setColor(Color.WHITE);
                canvas.drawRect(pageinfo.x, pageinfo.y, screenW, screenH, paint);
                Paint paint1 = new Paint();
                paint1.setTextAlign(Paint.Align.CENTER);
                paint1.setAlpha(100);
                paint1.setTextSize(60f);
                // The text's vertical centre is measured from the top of the screen, not from the
                // page top. Example: screenH 1000 and page y 200 give 400.
                canvas.drawText("正在渲染", canvas.getWidth() / 2, (screenH - pageinfo.y) / 2.0f, paint1);
            }
            // The separator is drawn only when the page bottom is above the screen bottom and the
            // page is not the last one.
            if (pageinfo.y + pageinfo.h < screenH && pageinfo.pageIndex < pageNum - 1) {
                paint.setColor(pageSplitColor);
                canvas.drawLine(pageinfo.x, pageinfo.y + pageinfo.h, pageinfo.x + pageinfo.w, pageinfo.y + pageinfo.h,
                        paint);
            }

        }
        if (cancle == 1) {// 如果中断绘制
            busy = 0;
            isdrawing = false;
            return;
        }
        // The frame is drawn into the bitmap before the surface is locked, so the posted frame
        // already contains it.
        if (xukuangDraw == 1) {// 绘制
            drawxukuang(xukuangnode, false);
        } else if (xukuangDraw == 2) {// 绘制并可调节
            drawxukuang(xukuangnode, true);
        }
        try {
            // lockCanvas returns null while the surface is unavailable. Nothing is posted then,
            // but the flags below are still reset, and unlock runs only for a non-null canvas.
            canvas2 = holder.lockCanvas();
            synchronized (holder) {
                if (canvas2 != null) {
                    // This repaints the whole bitmap white with the background scaled to screen
                    // width, on top of the pages drawn above. SET_DRAWPAGE_CLEARBK is set to "0"
                    // on the core before this happens.
                    if (isSetbackGround && background != null) {
                        core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "0");
                        Matrix matrix = new Matrix();
                        Canvas canvas1 = new Canvas(bitmap);

                        // This local variable hides the field scale, so the page zoom is
                        // unchanged. Example: screenW 1080 and a 540-wide background give 2.0.
                        float scale = (float) screenW / background.getWidth();
                        matrix.setScale(scale, scale);
                        canvas1.drawColor(Color.WHITE);
                        canvas1.drawBitmap(background, matrix, null);// 绘制背景
                        if (isChaoxie && !chaoxieContent.equals("")) {
                            Paint paint1 = new Paint();
                            paint1.setAlpha(100);
                            paint1.setTextSize(160f);
                            canvas1.drawText(chaoxieContent, bitmap.getWidth() / 2 - 80, bitmap.getHeight() / 2 + 40,
                                    paint1);
                        }

                    }
                    // The surface is cleared before the bitmap is drawn. Without a transparent
                    // pen, a white layer with alpha (0 to 255) goes under the pages.
                    if (isAlpha) {
                        // 背景透明化
                        canvas2.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        //使背景为半透明,0到255
                        if (!isTransparentPen) {
                            canvas2.drawColor(getTransparentColor(Color.WHITE, alpha));
                        }
                    }
                    canvas2.drawBitmap(bitmap, 0, 0, clfPaint);
                    			 // 绘制页码
		           if(needDrawPageNum){
		        	   // Page numbers are 1-based in the label. Example: currPageNum 0 with
		        	   // pageNum 5 shows "1/5" in a fixed band from y 100 to 125.
		        	   String pageCurrAndNum = ""+(currPageNum+1)+"/"+pageNum;
		                float pageLabelWidth = paint.measureText(pageCurrAndNum)+30;
		                paint.setAntiAlias(true);
		                paint.setColor(Color.DKGRAY);
		                canvas2.drawRect(0, 100, pageLabelWidth, 125, paint);
		                paint.setColor(Color.WHITE);
		                paint.setTextSize(18);
		                canvas2.drawText(pageCurrAndNum, 10, 120, paint);
		             }
                    // The input box is drawn on the surface canvas only, so it is not kept in the
                    // bitmap and must be redrawn every frame.
                    if (isDrawBackgroud) {// 绘制虚框

                        Paint paint1 = new Paint();
                        paint1.setColor(xukuangColor);
                        paint1.setStyle(Paint.Style.STROKE);
                        canvas2.drawRect(luruText.left, luruText.top, luruText.right, luruText.bottom, paint1);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas2 != null) {
                holder.unlockCanvasAndPost(canvas2);
            }

        }
        busy = 0;
        isdrawing = false;

    }

    public void drawxukuang(String node, boolean issetpoint) {
        String nodeX = core.getValueEx(core.objID, node, 6, "", 0, ""); // 虚框坐标x
        String nodeY = core.getValueEx(core.objID, node, 7, "", 0, ""); // 虚框坐标y
        String nodeW = core.getValueEx(core.objID, node, 8, "", 0, ""); // 虚框宽度
        String nodeH = core.getValueEx(core.objID, node, 9, "", 0, ""); // 虚框高度
        String pageIndex = core.getValueEx(core.objID, node, 20, "", 0, ""); // pageIndex

        // Integer.parseInt throws NumberFormatException if the core returns a non-numeric value,
        // such as a string starting with "errorcode". The exception reaches the caller.
        int x = Integer.parseInt(nodeX);
        int y = Integer.parseInt(nodeY);
        int w = Integer.parseInt(nodeW);
        int h = Integer.parseInt(nodeH);
        int pageIdx = Integer.parseInt(pageIndex);

        float[] startXY = getScreenXYFormPageXY(pageIdx, x, y);
        // This is the far corner (x + w, y + h). The overload treats its third and fourth
        // arguments as right and bottom coordinates, not as sizes.
        float[] endXY = getScreenXYFormPageXY(pageIdx, x + w, y + h);
        // The centring offsets use the size of the current page, not the page the box lies on.
        int pageW = (int) pagesinfo.get(currPageNum).pageW;
        int pageH = (int) pagesinfo.get(currPageNum).pageH;
        if (pageMode == PageMode.SinglePage) {
            if (pageW < screenW) {

                // In single-page mode the centring margin is removed, using integer division.
                // Example: screenW 1080 and pageW 800 shift left by 140.
                startXY[0] = startXY[0] - (screenW - pageW) / 2;
                endXY[0] = endXY[0] - (screenW - pageW) / 2;
            }
            if (pageH < screenH) {

                startXY[1] = startXY[1] - (screenH - pageH) / 2;
                endXY[1] = endXY[1] - (screenH - pageH) / 2;
            }

        }
        drawxukuang((int) startXY[0], (int) startXY[1], (int) endXY[0], (int) endXY[1], issetpoint);
    }

    /**
     * Draws into the bitmap, not the surface, so the result appears only after the next post.
     * width and height are the right and bottom edges.
     */
    public void drawxukuang(int x, int y, int width, int height, boolean issetpoint) {

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(125);
        paint.setColor(xukuangColor);
        Rect rect = new Rect();
        rect.left = (int) x - 2;
        rect.top = (int) y - 2;
        rect.right = (int) width + 2;
        rect.bottom = (int) height + 2;
        // 绘制虚框
        canvas.drawLine(x, y, width, y, paint);
        canvas.drawLine(x, y, x, height, paint);
        canvas.drawLine(x, height, width, height, paint);
        canvas.drawLine(width, y, width, height, paint);
        // 绘制右下角节点
        if (issetpoint) {// 右下角节点是否允许调节大小
            RectF nodeRect = new RectF();
            // The handle is a circle of radius nodeSizeChange centred on the bottom-right corner.
            // Example: 30 gives a 60 x 60 circle.
            nodeRect.left = width - nodeSizeChange;
            nodeRect.top = height - nodeSizeChange;
            nodeRect.right = width + nodeSizeChange;
            nodeRect.bottom = height + nodeSizeChange;
            canvas.drawOval(nodeRect, paint);
        }
        // 绘制骑缝虚框
        if (currAction == 11) {
            String sybyIndex = core.getValueEx(core.objID, xukuangnode, 120, "", 0,
                    "");// 查看该虚框是否为骑缝虚框
            if (!sybyIndex.startsWith("errorcode")) {
                String sybynodeX = core.getValueEx(core.objID, sybyIndex, 6, "", 0, ""); // 虚框坐标x
                String sybynodeY = core.getValueEx(core.objID, sybyIndex, 7, "", 0, ""); // 虚框坐标y
                String sybynodeW = core.getValueEx(core.objID, sybyIndex, 8, "", 0, ""); // 虚框宽度
                String sybynodeH = core.getValueEx(core.objID, sybyIndex, 9, "", 0, ""); // 虚框高度
                String sybypageIndex = core.getValueEx(core.objID, sybyIndex, 20, "", 0, ""); // pageIndex

                int sybyx = Integer.parseInt(sybynodeX);
                int sybyy = Integer.parseInt(sybynodeY);
                int sybyw = Integer.parseInt(sybynodeW);
                int sybyh = Integer.parseInt(sybynodeH);
                int sybypageIdx = Integer.parseInt(sybypageIndex);

                // Both points lie on the right edge (x + w) of the linked box, so the line is
                // vertical in page space.
                float[] sybstartXY = getScreenXYFormPageXY(sybypageIdx, sybyx + sybyw, sybyy);
                float[] sybendXY = getScreenXYFormPageXY(sybypageIdx, sybyx + sybyw, sybyy + sybyh);
                float sw = 10;// 骑缝虚框的绘制点相对于节点的绘制点向右偏移10个px
                canvas.drawLine(sybstartXY[0] + sw, sybstartXY[1], sybendXY[0] + sw, sybendXY[1], paint);
            }

        }

    }

    /**
     * 页面横向排列时绘制页面，页面之间绘制竖直分割线
     */
    private synchronized void draw_left_right() {
        if (isdrawing) {
            return;
        } else {
            busy = 1;
        }
        if (cancle == 1 || !isopened || bitmap == null || bitmap.isRecycled() || showpages == null
                || showpages.size() < 1) {
            busy = 0;
            return;
        }
        Canvas canvas = new Canvas(bitmap);

        Canvas canvas2 = null;

        Paint paint = new Paint();// 页面分割线画笔
        paint.setStrokeWidth(pageSplit);

        isdrawing = true;
        ShowPageInfo pageinfo;
        for (int i = 0; i < showpages.size(); i++) {
            if (cancle == 1) {// 如果中断绘制
                busy = 0;
                isdrawing = false;
                return;
            }
            pageinfo = showpages.get(i);
            if (core.getDraftPageState(core.objID, pageinfo.pageIndex) > 0) {
                // The gray fill happens only for the first page, only when that page is ready, and
                // only when the content is shorter than the screen.
                if (totalHeight < screenH) {
                    if (i == 0) {
                        canvas.drawColor(Color.GRAY);
                    }
                }
                core.gotoPage(pageinfo.pageIndex);
                if (((int) pageinfo.orix) >= 0 && (int) pageinfo.oriy >= 0) {
                    core.setAndroidPageInfo(core.objID, scale, scale, (int) pageinfo.orix, (int) pageinfo.oriy,
                            (int) pageinfo.w, (int) pageinfo.h);
                    Paint paint1 = new Paint();
                    paint1.setColor(Color.GRAY);
                    // The gray block starts pageSplit px left of the page, so the gap before the
                    // page is filled too.
                    canvas.drawRect((int) pageinfo.x - pageSplit, (int) pageinfo.y, (int) (pageinfo.x + pageinfo.w),
                            (int) (pageinfo.y + pageinfo.h), paint1);

                    core.drawDraftPageEx(core.objID, (int) pageinfo.x, (int) pageinfo.y);
                }

            } else {
                paint.setColor(Color.WHITE);
                canvas.drawRect(pageinfo.x, pageinfo.y, screenW, screenH, paint);
                Paint paint1 = new Paint();
                paint1.setTextAlign(Paint.Align.CENTER);
                paint1.setAlpha(100);
                paint1.setTextSize(60f);
                canvas.drawText("正在渲染", canvas.getWidth() / 2, (screenH - pageinfo.y) / 2.0f, paint1);
            }
            // This separator is vertical, at the page's right edge, and spans the full screen
            // height. It is skipped for the last page and for pages reaching the right edge.
            if (pageinfo.x + pageinfo.w < screenW && pageinfo.pageIndex < pageNum - 1) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(pageinfo.x + pageinfo.w, 0, pageinfo.x + pageinfo.w, screenH, paint);
            }

        }
        if (cancle == 1) {// 如果中断绘制
            busy = 0;
            isdrawing = false;
            return;
        }
        try {
            canvas2 = holder.lockCanvas();
            synchronized (holder) {
                if (canvas2 != null) {
                    if (isSetbackGround && background != null) { // 绘制背景图
                        core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "0");
                        Matrix matrix = new Matrix();
                        Canvas canvas1 = new Canvas(bitmap);

                        float scale = (float) screenW / background.getWidth();
                        matrix.setScale(scale, scale);
                        canvas1.drawColor(Color.WHITE);
                        canvas1.drawBitmap(background, matrix, null);// 绘制背景
                        if (isChaoxie && !chaoxieContent.equals("")) {
                            Paint paint1 = new Paint();
                            paint1.setAlpha(100);
                            paint1.setTextSize(160f);
                            canvas1.drawText(chaoxieContent, bitmap.getWidth() / 2 - 80, bitmap.getHeight() / 2 + 40,
                                    paint1);
                        }

                    }
                    canvas2.drawBitmap(bitmap, 0, 0, clfPaint);
                    // 绘制页码
                    if (needDrawPageNum) {
                        String pageCurrAndNum = "" + (currPageNum + 1) + "/" + pageNum;
                        float pageLabelWidth = paint.measureText(pageCurrAndNum) + 30;
                        paint.setAntiAlias(true);
                        paint.setColor(Color.DKGRAY);
                        canvas2.drawRect(0, 100, pageLabelWidth, 125, paint);
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(18);
                        canvas2.drawText(pageCurrAndNum, 10, 120, paint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas2 != null) {
                holder.unlockCanvasAndPost(canvas2);
            }

        }
        busy = 0;
        isdrawing = false;
    }

    /**
     * 计算两点之间的距离,用于计算缩放倍数
     *
     * @param event
     * @return
     */
    private float spacing(MotionEvent event) {
        // The event must carry at least two pointers, or getX(1) fails. Example: (0,0) and (3,4)
        // give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    /**
     * 获取touch event的压力
     *
     * @param event
     * @return
     */
    private int getPressure(MotionEvent event) {
        // Only the first pointer's pressure is used.
        float pressure = event.getPressure(0);
        return getPressure(pressure);
    }


}
