package com.caltemex.showpdf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import srvSeal.SrvSealUtil;

/**
 * Surface view that lays out PDF pages for drawing. showpages holds the page slices currently on
 * screen in order, and pagesinfo holds the size of every page.
 */
public class DJContentView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private SrvSealUtil core;
    private int screenW;
    private int screenH;
    private int viewType = 0; //显示类型 单屏或者滑动
    private List<ShowPageInfo> showpages; //当前可见的页的信息
    private List<PageInfo> pagesinfo;   //pdf 每页的信息
    private int pageNum;                 //pdf总页数
    private float scale = -1f;               //pdf缩放比例
    private int currPageNum = 0;        //当前可见的页
    private int pageSplit = 20;          //连续PDF两页的间隔
    private float initalShowHeight;      //初始展示PDF高度
    private float totalHeight;           //PDF总共高度
    private int temphasHeight = 0;
    private float temphastotalHeight;   //滑动过程中PDF的高度
    private Timer timer_drag;            //PDF滑动时使用的定时器
    private float maxzoom = 4f;          //最大缩放比例
    private float minzoom;               //最小缩放比例
    private float touchInitialScale;     //触屏时两个手指初始触点的缩放比例
    private float touchInitialSpacing;   //触屏时两个手指初始触点的距离
    private float x, y;
    private float oldx, oldy;
    private float downx;
    private float distance = 0;
    private int cancle = 0; //退出打开PDF时使用
    private int busy = 0;
    private boolean isdragpdf = false;
    private Handler myhandler = null;

    public boolean left_rigntPage = true;
    public boolean zsh_changepagetoken = false; //是否翻页
    private boolean isopened = false;

    /**
     * Picks the visible page under the point, or the last visible page when no earlier boundary
     * pair encloses it. Returns the origin and draw position that keep that point fixed after
     * zooming to zoom.
     */
    public float[] inverseCompute(PointF point, float zoom) {
        int i = 0;
        int pageIndex = 0;
        if (showpages != null && showpages.size() > 0) {
            for (; i < showpages.size(); i++) {
                if (i == showpages.size() - 1) {
                    pageIndex = showpages.get(i).pageIndex;
                    break;
                }
                if (showpages.get(i).y < point.y && point.y < showpages.get(i + 1).y) {
                    pageIndex = showpages.get(i).pageIndex;
                    break;
                }
            }
        }

        PointF point2 = new PointF();
        // Converts the screen point into unscaled page coordinates: take the screen position, add
        // the page's scroll origin, subtract where the page is drawn, then divide by the current
        // scale. For point.x 100, orix 50, x 0 and scale 2 this gives 75.
        point2.x = (point.x + showpages.get(i).orix - showpages.get(i).x) / scale;
        point2.y = (point.y + showpages.get(i).oriy - showpages.get(i).y) / scale;

        float oriX = 0;
        float oriY = 0;
        float x;
        float y = 0;
        float dis = 0;
        // Multiplying back by the new zoom gives the origin that keeps the same document point
        // under the fingers. 75 at zoom 3 is 225, so the origin becomes 225 - 100 = 125.
        if (point2.y * zoom >= point.y) {
            oriY = point2.y * zoom - point.y;
        } else {
            // The point lies above this page's scaled origin. The gap is therefore walked back
            // through pageSplit gaps and earlier page heights until a page covers it. dis keeps
            // whatever gap is left above page 0.
            float temheightprePage = 0;
            temheightprePage += point2.y * zoom;
            dis = point.y - temheightprePage;
            if (dis > pageSplit) {
                if (pageIndex - 1 >= 0) {
                    dis = 0;
                }
                for (;;) {
                    if (point.y - temheightprePage > pageSplit && (pageIndex - 1 >= 0)) {
                        temheightprePage += pageSplit;
                        pageIndex--;
                        if (pagesinfo.get(pageIndex).pageOriH * zoom >= point.y - temheightprePage) {
                            oriY = pagesinfo.get(pageIndex).pageOriH * zoom - (point.y - temheightprePage);
                            temheightprePage = point.y;
                            break;
                        } else {
                            temheightprePage += pagesinfo.get(pageIndex).pageOriH * zoom;
                            if (pageIndex == 0) {
                                dis = point.y - temheightprePage;
                            } else {
                                float rest = point.y - temheightprePage;
                                // Goes on to the page before only while more than one split gap
                                // remains.
                                if (!(rest <= pageSplit)) continue;
                                dis = rest;
                            }
                        }
                    }
                    break;
                }
            } else {
                dis = 0;
            }
        }
        if (pagesinfo.get(pageIndex).pageOriW * zoom < screenW) { //PDF的宽比屏幕的宽小,则需要居中显示
            x = (screenW - pagesinfo.get(pageIndex).pageOriW * zoom) / 2;
        } else {
            oriX = point2.x * zoom - point.x;
            x = 0;
        }
        // In viewType 1 a positive gap is dropped and y stays 0. Otherwise oriY is clamped so the
        // page bottom does not rise above the screen bottom.
        if (!(viewType == 1 && dis > 0)) {
            if (viewType == 1) {
                if (screenH + oriY > pagesinfo.get(pageIndex).pageOriH * zoom) {
                    oriY = pagesinfo.get(pageIndex).pageOriH * zoom - screenH;
                }
            }
            y = dis;
        }
        // Layout read by zoomPDF: origin x, origin y, draw x, draw y, and the page index stored as
        // a float.
        float result[] = new float[5];
        result[0] = oriX;
        result[1] = oriY;
        result[2] = x;
        result[3] = y;
        result[4] = pageIndex;
        return result;
    }

    /**
     * Single page form: always uses currPageNum and the first visible slice. It also returns the
     * visible width and height.
     */
    public float[] inverseComputeSinglePDF(PointF point, float zoom) {
        int pageIndex = currPageNum;
        float oriX = 0;
        float oriY = 0;
        float w = 0;
        float h = 0;
        PointF point2 = new PointF();
        point2.x = (point.x + showpages.get(0).orix - showpages.get(0).x) / scale;
        point2.y = (point.y + showpages.get(0).oriy - showpages.get(0).y) / scale;

        float x;
        float y;
        if (pagesinfo.get(pageIndex).pageOriW * zoom < screenW) { //PDF的宽比屏幕的宽小,则需要居中显示
            x = (screenW - pagesinfo.get(pageIndex).pageOriW * zoom) / 2;
        } else {
            oriX = point2.x * zoom - point.x;
            x = 0;
        }

        if (point2.y * zoom >= point.y) {
            oriY = point2.y * zoom - point.y;
            y = 0;
        } else {
            y = point.y - point2.y * zoom;
        }

        // Visible size is what remains of the scaled page past the origin, capped by the screen
        // space right of x and below y. For example, page width 800, oriX 300, screenW 480 and x 0
        // give 500, which is capped to 480.
        w = pagesinfo.get(pageIndex).pageOriW * zoom - oriX;
        float remainW = screenW - x;
        if (remainW < w) {
            w = remainW;
        }
        h = pagesinfo.get(pageIndex).pageOriH * zoom - oriY;
        float remainH = screenH - y;
        if (remainH < h) {
            h = remainH;
        }
        float showY = 0;
        if (!(viewType == 1 && y > 0)) {
            if (viewType == 1) {
                if (screenH + oriY > pagesinfo.get(pageIndex).pageOriH * zoom) {
                    oriY = pagesinfo.get(pageIndex).pageOriH * zoom - screenH;
                }
            }
            showY = y;
        }
        float result[] = new float[7];
        result[0] = oriX;
        result[1] = oriY;
        result[2] = x;
        result[3] = showY;
        result[4] = pageIndex;
        result[5] = w;
        result[6] = h;
        return result;
    }

    /**
     * 连续PDF拖拽时需要算的事情
     */
    private synchronized void dragPDF() {
        // Reentrancy guard. Every exit below clears isdragpdf again, otherwise later drag steps
        // would all return here.
        if (isdragpdf) {
            return;
        }
        isdragpdf = true;
        if ((cancle == 1) || (!isopened) || showpages == null || showpages.size() < 1 || pagesinfo == null || pagesinfo.size() < 0) {
            isdragpdf = false;
            return;
        }
        core.setValue(core.objID, "SET_CURRPDF_PAGE", "" + currPageNum);
        sendPrepareOrder();
        float orix;
        float oriy;
        ShowPageInfo info = showpages.get(0);
        int pageIndex = info.pageIndex;
        computeHasHeight();
        if (totalHeight < screenH) {
            orix = info.orix + oldx - x;
            oriy = info.oriy;
            if (orix < 0) orix = 0;
        } else {
            // A positive distance moves toward the start of the document, a negative one toward
            // the end.
            if (distance > 0) {
                // Stops at the initial position. The scroll total is pinned, the drag timer is
                // stopped and message 10007 is sent. 10008 is the matching message at the end.
                if (temphastotalHeight - distance <= initalShowHeight) {
                    temphastotalHeight = initalShowHeight; //防止拖拽过度
                    oriy = info.oriy;
                    if (timer_drag != null) {
                        try {
                            timer_drag.cancel();
                        } catch (Exception e) {
                        }
                        timer_drag = null;
                    }
                    if (myhandler != null) {
                        myhandler.sendEmptyMessage(10007);
                    }
                } else { //往顶部拖动,方向向上
                    oriy = info.oriy - distance;
                    // Scrolling past the top of the page moves to the previous page, with the
                    // origin at that page's height. On page 0 the step is abandoned.
                    if (oriy < 0) {//超出当前页顶部，跳到前一页
                        if (pageIndex == 0) {
                            isdragpdf = false;
                            return;
                        }
                        pageIndex -= 1;
                        currPageNum = pageIndex;
                        oriy = pagesinfo.get(pageIndex).pageH;
                    }
                }
                orix = info.orix + oldx - x;
                if (orix < 0)
                    orix = 0;
            } else {
                if (temphastotalHeight - distance >= totalHeight) {
                    temphastotalHeight = totalHeight;
                    oriy = info.oriy;
                    if (timer_drag != null) {
                        try {
                            timer_drag.cancel();
                        } catch (Exception e) {
                        }
                        timer_drag = null;
                    }
                    if (myhandler != null) {
                        myhandler.sendEmptyMessage(10008);
                    }
                } else {
                    oriy = info.oriy - distance;
                    if (oriy < 0) oriy = 0;
                }
                orix = info.orix + oldx - x;
                if (orix < 0) orix = 0;
                // Moves forward only when a next page exists and the scroll has passed the page
                // height. The new page is passed to core and oriy restarts at 0.
                if (currPageNum < pageNum - 1)
                    if (info.oriy - distance >= pagesinfo.get(info.pageIndex).pageH) {
                        pageIndex += 1;
                        currPageNum = pageIndex;
                        core.setValue(core.objID, "SET_CURRPDF_PAGE", "" + currPageNum);
                        sendPrepareOrder();
                        oriy = 0;
                    }
            }
        }
        showpages = new ArrayList();
        temphasHeight = 0;
        float y = 0;
        // Shorter documents are centred vertically. For example, screenH 1000 and totalHeight 600
        // give y = 200.
        if (totalHeight < screenH) { //PDF的高比屏幕的高小,则需要居中显示
            y = (screenH - totalHeight) / 2;
        } else {
            y = 0;
        }
        computeShowPageInfo(orix, oriy, 0, y, pageIndex);
        freshPDF();
        isdragpdf = false;
    }

    /**
     * 单页显示PDF拖拽时需要算的事情
     */
    private synchronized void dragPDFSinglePage() {
        if (isdragpdf) {
            return;
        }
        isdragpdf = true;
        if ((cancle == 1) || (!isopened) || showpages == null || showpages.size() < 1 || pagesinfo == null || pagesinfo.size() < 0) {
            isdragpdf = false;
            return;
        }
        core.setValue(core.objID, "SET_CURRPDF_PAGE", "" + currPageNum);
        sendPrepareOrder();
        float offSetX = x - oldx;
        float offSetY = y - oldy;
        ShowPageInfo shpageinfo = showpages.get(0);
        float orix = shpageinfo.orix, oriy = shpageinfo.oriy;
        float X = shpageinfo.x, Y = shpageinfo.y;
        int index = shpageinfo.pageIndex;
        // Horizontal drags first use up the page's scroll origin and only then shift the draw
        // position X.
        if (left_rigntPage) {
            if (offSetX > 0) {  //手向右拖
                if (orix > offSetX) {
                    orix -= offSetX;
                } else if (zsh_changepagetoken || index != 0
                        || !((pagesinfo.get(index).pageW > screenW && showpages.get(0).x >= 0f)
                        || (pagesinfo.get(index).pageW <= screenW && showpages.get(0).x >= screenW - pagesinfo.get(index).pageW))) {
                    //第0页拖到头时不再偏移
                    X += offSetX;
                    orix = 0;
                }
            } else if (offSetX < 0) { //手向左拖
                if (X > -offSetX) {
                    X += offSetX;
                } else if (zsh_changepagetoken || index != pageNum - 1) {
                    orix -= offSetX;
                    X = 0;
                } else if (!((pagesinfo.get(index).pageW > screenW && showpages.get(0).orix >= 0f)
                        || (pagesinfo.get(index).pageW <= screenW && showpages.get(0).orix <= 0f))) {
                    //最后一页拖到头时不再偏移
                    X += offSetX;
                    orix = 0;
                }
            }

            // Vertical scrolling happens only for pages taller than the screen, and oriy is kept
            // at most pageH - screenH. Shorter pages are centred with oriy 0.
            if (pagesinfo.get(currPageNum).pageH > screenH) { //第index页如果上下需要偏移
                if (offSetY > 0) {
                    if (oriy > offSetY) {
                        oriy -= offSetY;
                    } else {
                        oriy = 0;
                        Y = 0;
                    }
                } else if (offSetY < 0) {
                    if (Y > -offSetY) {
                        Y += offSetY;
                    } else {
                        if ((pagesinfo.get(currPageNum).pageH - oriy - screenH) > offSetY) {
                            oriy -= offSetY;
                            if (oriy > pagesinfo.get(currPageNum).pageH - screenH) {
                                oriy = pagesinfo.get(currPageNum).pageH - screenH;
                            }
                        }
                        Y = 0;
                    }
                }
            } else {
                Y = (screenH - pagesinfo.get(currPageNum).pageH) / 2;
                oriy = 0;
            }

            showpages.clear();
            computeShowPageInfo(orix, oriy, X, Y, index);
            freshPDF();
        }
        isdragpdf = false;
    }

    /**
     * 单页显示PDF时拖拽事件的up事件
     */
    private void dragPDFSinglePageUp() {
        if (!left_rigntPage) {
            return;
        }
        // A page change needs the page pulled more than a third of the screen width past its edge.
        // Narrower pages lower the limit by the width difference. For example, screenW 900 gives
        // 300, and a page width of 600 makes pdfWidth 0.
        float offWidth = screenW / 3f;
        float pdfWidth = offWidth;
        if (pagesinfo.get(currPageNum).pageW < screenW) {
            pdfWidth += pagesinfo.get(currPageNum).pageW - screenW;  //需要偏移两侧
        }
        if (downx - x > 0) { //右侧拖拽，第index页进行左右偏移
            if (showpages.get(0).x == 0 && showpages.get(0).orix > offWidth && screenW - showpages.get(0).w > pdfWidth
                    && currPageNum + 1 <= pageNum - 1) { //第index页左右偏移到头跳到第index+1页
                changePage(1);
                if (myhandler != null) {
                    Message msg = myhandler.obtainMessage();
                    // Message 10005 carries the new current page number in arg1.
                    msg.what = 10005;
                    msg.arg1 = currPageNum;
                    myhandler.sendMessage(msg);
                }
            } else {
                // On the last page with zsh_changepagetoken set, 10005 reports currPageNum + 1,
                // one past the last page, and the page itself does not change.
                if (zsh_changepagetoken && showpages.get(0).x == 0 && showpages.get(0).orix > offWidth && screenW - showpages.get(0).w > pdfWidth
                        && currPageNum + 1 > pageNum - 1) {
                    if (myhandler != null) {
                        Message msg = myhandler.obtainMessage();
                        msg.what = 10005;
                        msg.arg1 = currPageNum + 1;
                        myhandler.sendMessage(msg);
                    }
                }

                // A smaller pull snaps the page back so its right edge meets the screen.
                if (showpages.get(0).x == 0 && showpages.get(0).orix > 0 && screenW - showpages.get(0).w > pdfWidth - offWidth) {
                    float oriy = showpages.get(0).oriy;
                    float y = showpages.get(0).y;
                    int index = showpages.get(0).pageIndex;
                    float xx;
                    if (pagesinfo.get(currPageNum).pageW - screenW < 0)
                        xx = 0;
                    else
                        xx = pagesinfo.get(currPageNum).pageW - screenW;
                    showpages.clear();
                    computeShowPageInfo(xx, oriy, 0, y, index); //回弹到第index页的右边缘
                }
            }
        } else if (downx - x < 0) { //左侧拖拽，第index页进行左右偏移
            if (showpages.get(0).orix == 0 && showpages.get(0).x + showpages.get(0).w == screenW && screenW - showpages.get(0).w > pdfWidth
                    && currPageNum - 1 >= 0) { //第index页左右偏移到头跳到第index-1页
                changePage(-1);
                if (myhandler != null) {
                    Message msg = myhandler.obtainMessage();
                    msg.what = 10005;
                    msg.arg1 = currPageNum;
                    myhandler.sendMessage(msg);
                }
                // Returns so the snap-back below is not applied to the page just opened.
                return;
            }
            // On page 0 with zsh_changepagetoken set, 10005 reports -1 and the page stays.
            if (zsh_changepagetoken && showpages.get(0).orix == 0 && showpages.get(0).x + showpages.get(0).w == screenW && screenW - showpages.get(0).w > pdfWidth
                    && currPageNum - 1 < 0) {
                if (myhandler != null) {
                    Message msg = myhandler.obtainMessage();
                    msg.what = 10005;
                    msg.arg1 = currPageNum - 1;
                    myhandler.sendMessage(msg);
                }
            }

            if (showpages.get(0).orix == 0 && showpages.get(0).x + showpages.get(0).w == screenW && screenW - showpages.get(0).w > pdfWidth - offWidth) {
                float oriy = showpages.get(0).oriy;
                float y = showpages.get(0).y;
                int index = showpages.get(0).pageIndex;
                float xx = 0;
                if (pagesinfo.get(currPageNum).pageW - screenW < 0)
                    xx = screenW - pagesinfo.get(currPageNum).pageW;
                showpages.clear();
                computeShowPageInfo(0, oriy, xx, y, index); //回弹到第index页的左边缘
            }
        }
    }

    public void zoomPDF(boolean fromscale, MotionEvent event) {
        // A cancelled open clears busy and skips zooming.
        if (cancle == 1) {
            busy = 0;
            return;
        }
        // No zoom is applied while the scale is already outside the range. A new value is clamped
        // into minzoom to maxzoom.
        if (scale > maxzoom) {
            return;
        }
        if (scale < minzoom) {
            return;
        }
        // The new zoom scales the gesture's starting scale by the finger spacing ratio. Spacing
        // going from 200 to 300 at a starting scale of 1.5 gives 2.25.
        float zoom = spacing(event) / touchInitialSpacing;
        zoom = touchInitialScale * zoom;
        if (zoom > maxzoom) {
            zoom = maxzoom;
        } else if (zoom < minzoom) {
            zoom = minzoom;
        }

        float buffer[];
        PointF af_pdf_localcent = new PointF();
        // The midpoint between the two fingers is the point kept fixed while zooming.
        af_pdf_localcent.x = (event.getX(0) + event.getX(1)) / 2;
        af_pdf_localcent.y = (event.getY(0) + event.getY(1)) / 2;
        buffer = inverseCompute(af_pdf_localcent, zoom);
        // inverseCompute divides by the old scale, so it has to run before scale is replaced.
        currPageNum = (int) buffer[4];
        scale = zoom;
        computeTotalHeight();
        showpages = new ArrayList<>();
        // Scroll totals are reset before the visible pages are rebuilt for the new scale.
        temphastotalHeight = 0;
        temphasHeight = 0;
        computeShowPageInfo(buffer[0], buffer[1], buffer[2], buffer[3], (int) buffer[4]);
        computeHasHeight();
        freshPDF();
    }

    public void zoomPDFSinglePDF(boolean fromscale, MotionEvent event) {
        if (cancle == 1) {
            busy = 0;
            return;
        }
        if (scale > maxzoom) {
            return;
        }
        if (scale < minzoom) {
            return;
        }
        float zoom = spacing(event) / touchInitialSpacing;
        zoom = touchInitialScale * zoom;
        if (zoom > maxzoom) {
            zoom = maxzoom;
        } else if (zoom < minzoom) {
            zoom = minzoom;
        }

        float buffer[];
        PointF af_pdf_localcent = new PointF();
        af_pdf_localcent.x = (event.getX(0) + event.getX(1)) / 2;
        af_pdf_localcent.y = (event.getY(0) + event.getY(1)) / 2;
        buffer = inverseComputeSinglePDF(af_pdf_localcent, zoom);
        if (buffer == null) {
            return;
        }
        scale = zoom;
        computeTotalHeight();
        computeHasHeight();
        showpages.clear();
        ShowPageInfo spageinfo = new ShowPageInfo();
        spageinfo.orix = buffer[0];
        spageinfo.oriy = buffer[1];
        spageinfo.x = buffer[2];
        spageinfo.y = buffer[3];
        spageinfo.pageIndex = currPageNum;
        spageinfo.w = buffer[5];
        spageinfo.h = buffer[6];
        showpages.add(spageinfo);
        freshPDF();
    }

    private void drawClose() {
        Canvas canvas = null;
        // The canvas is locked under the holder's monitor but posted outside it. It is posted only
        // when locking returned one.
        synchronized (holder) {
            canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawColor(Color.GRAY);
            }
        }
        if (canvas != null) {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    private void drawText(String tipText, SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        synchronized (holder) {
            // Without a canvas nothing was locked, so there is nothing to post.
            if (canvas == null)
                return;
            canvas.drawColor(Color.WHITE);

            // Null or empty text leaves only the white background.
            if (tipText != null && !tipText.equals("")) {
                Paint paint = new Paint();
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setAlpha(100);
                paint.setTextSize(60);

                canvas.drawText(tipText, canvas.getWidth() / 2,
                        canvas.getHeight() / 2, paint);
            }
        }
        holder.unlockCanvasAndPost(canvas);
    }
}
