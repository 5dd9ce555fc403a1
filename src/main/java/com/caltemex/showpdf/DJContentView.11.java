package com.caltemex.showpdf;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import srvSeal.SrvSealUtil;

/**
 * 安卓视图统一封装组件
 */
public class DJContentView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * 文档操作的反馈消息代码
     */
    public class DJCode {
        public static final int OPEN_FILE = 10001;
        public static final int PAGE_INTO = 10005;
        public static final int PAGE_SWITCH = 10006;
        public static final int DRAW_TOP = 10007;
        public static final int DRAW_BOTTOM = 10008;

        public static final int CHECKBOX_CHANGE = 10009;

    }

    class ErrorInfo{
        public static final int ERROR_UNDEFINED = -999;
        public static final int ERROR_NOFILE=-998;
        public static final int EXCEPTION_UNDEFINED=-997;

        public static final int ERROR_NULL=-996;
    }

    //surface就绪后是否需要打开文档
    private boolean isCallbackOpen=false;


    private class SOThread extends Thread{
        private SoThreadStatus status = SoThreadStatus.preparepage;

        public void run() {
            super.run();
            while ((!isInterrupted()) && (status != SoThreadStatus.die)) {
                if(cancle == 1){
                    return;
                }
                synchronized (this) {
                    // The thread waits on its own monitor, which is the object sendPrepareOrder
                    // notifies. iswait tells the sender that a notify is needed.
                    if (status == SoThreadStatus.towait) {
                        try {
                            iswait=true;
                            wait();
                        } catch (InterruptedException e) {
                            // The interrupt is swallowed, and the exception clears the interrupted
                            // flag, so the loop keeps running after it.
                            Log.d("caltemex", "线程退出，生吞中断");
                        }
                    }
                    iswait=false;
                    switch (status) {
                        case preparepage:
                            if (core.objID < 1) {
                                status = SoThreadStatus.towait;
                            }
                            else {
                                preparepage();
                                if (allPrepared) {
                                    // The thread parks only when everything is prepared and no
                                    // page is waiting to be cleared. Otherwise it calls
                                    // preparepage again.
                                    if (clearPages.size() == 0) {
                                        status = SoThreadStatus.towait;
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    private enum SoThreadStatus{
        preparepage,
        towait,
        die
    }

    private class Invalid{
        private void Invalid(){}
    }
        private SrvSealUtil core;

        private Timer timer_drag;
        private SOThread sothread = null;//准备页面所用的子线程


        private boolean isopened = false;//文档是否已经打开
        private Bitmap bitmap;           //当前页的bitmap
        private int currPageNum = 0; //当前页页码
        private boolean allPrepared = true;  //当前页是否已经加载完毕


        private int cancle = 0;
        private int busy = 0; //绘制忙值
        private int doubleBuffer;
        private int screenW;//绘制区域的宽度
        private int screenH;    //绘制区域的高度
        private boolean viewend = false; //当前surface是否可用



        private boolean iswait=false;

        public String currNodeName = "";
        private String loadPrompt="加载中...";

        private List<Integer>clearPages = new ArrayList<Integer>();
        /**
         * 阿拉伯数字金额转换成中文大写金额
         *
         * @param sMoney
         *            阿拉伯数字金额<br>
         *            例如：12345.68
         * @return String 转换后的中文大写金额。<br>
         *         例如：<br>
         *         壹万贰仟叁佰肆拾伍元陆角捌分
         */
        public String amountInWord(String sMoney) {
            // A non-numeric string makes this throw instead of returning a message.
            double d = Double.parseDouble(sMoney);
            NumberFormat format = NumberFormat.getInstance();
            format.setGroupingUsed(false); // 除去数据的千分位，例：每三位用“，”隔开
            String sDouble = format.format(d);
            if (d < 0) {
                return "金额不得小于零";
            }
            char[] digit = { '零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖' }; // 数字表示
            // There are 19 slots: sixteen integer positions from the 仟 of 兆 down to 元, then three
            // fraction units.
            char[] unit = { '仟', '佰', '拾', '兆', '仟', '佰', '拾', '亿', '仟', '佰', '拾', '万',
                    '仟', '佰', '拾', '元', '角', '分', '厘' }; // 每一位对应的单位
            if (d < 0 || d > 10000000000000000.0) {
                return "参数非法";
            }
            // The check uses the formatted value, so "0.00" also yields 零元整.
            if ("0".equals(sDouble))
                return "零元整";
            String result = "", number = "";
            boolean lastzero = false;
            if (sMoney.contains(".")) {
                // The fraction is cut or padded to exactly three digits (角, 分, 厘), so "5.6"
                // becomes "5600" and "5.6789" becomes "5678". The padding step repeats on every
                // pass of the loop but gives the same result each time.
                String[] amount = sMoney.split("\\.");
                for (int j = 0; j < amount.length; j++) {
                    // 小数部分取三位：角、分、厘
                    if (amount[1].length() >= 3) {
                        amount[1] = amount[1].substring(0, 3);
                    } else {
                        amount[1] = (amount[1] + "000").substring(0, 3);
                    }
                    number += amount[j];
                }

            } else {
                // Whole amounts get "000" appended so their digits still end at 厘.
                number += sMoney + "000";
            }


            // 循环取出每一位需要转换的值
            int i = 19 - number.length();
            // i starts at 19 minus the digit count so that the last digit lines up with 厘. For
            // "12345.68", number is "12345680" (8 digits), so i is 11 and the first digit takes
            // unit[11], which is 万. The result is 壹万贰仟叁佰肆拾伍元陆角捌分.
            for (int j = 0; j < 19; j++) {
                if (j < number.length()) {
                    int n = (int) number.charAt(j);// 取出每一位的值
                    if (n == 0x30) {// 处理0的特别情况
                        // A zero at a section unit (兆, 亿, 万, 元) still writes the unit so the
                        // section name is kept. Any other zero only sets lastzero, so a run of
                        // zeros becomes a single 零 before the next non-zero digit. For example,
                        // "1001" gives 壹仟零壹元整.
                        if (unit[i] != '兆' && unit[i] != '亿' && unit[i] != '万' && unit[i] != '元') {
                            lastzero = true;
                        } else {
                            result += unit[i];
                            // 加一个段名
                            lastzero = false;
                        }
                    } else {
                        if (lastzero) {
                            result += "零";
                            // 添加一个汉字零
                            lastzero = false;
                        }
                        // 添加一个汉字及其单位
                        result += digit[n - 0x30];
                        result += unit[i];
                    }
                }

                i++;
            }

            // 整 is added only when no 角, 分 or 厘 digit was written after 元.
            if (result.endsWith("元")) {
                result += "整";
            }
            return result;
        }

        /**
         * 是否日期节点
         */
        public boolean isDateNode(String nodeName){
            return getNodeTypeTag(nodeName) == (int)0x10000000;
        }

        public boolean isChineseDateNode(String nodeName){
            return getNodeTypeTag(nodeName) == (int)0x70000000;
        }

        public boolean isFloatingNode(String nodeName){
            return getNodeTypeTag(nodeName) == (int)0x30000000;
        }

        public boolean isIntegerNode(String nodeName){
            return getNodeTypeTag(nodeName) == (int)0x20000000;
        }

        public boolean isAmountNode(String nodeName){
            return getNodeTypeTag(nodeName) == (int)0x40000000;
        }

        // 取节点类型中的标记位，无法判断时返回-1
        private int getNodeTypeTag(String nodeName) {
            if (TextUtils.isEmpty(nodeName))
                return -1;

            if (!"10".equals(core.getValueEx(core.objID, currNodeName, 12, "", 0, ""))) {
                return -1;
            }
            // Only bits 28 to 30 of the value are kept, and the is*Node checks compare against
            // that masked tag. The -1 returned by the early exits never equals any of those tags.
            // A non-numeric value makes parseInt throw.
            return Integer.parseInt(core.getValueEx(core.objID, nodeName, 51, "", 0, "")) & 0x70000000;
        }
    public boolean isPicNode(String nodeName){
        if (TextUtils.isEmpty(nodeName))
            return false;

        if (!"10".equals(core.getValueEx(core.objID,currNodeName,12,"",0,""))) {
            return false;
        }

        if(nodeName.startsWith(NodeType.Head.PIC))
            return true;

        return false;
    }

    public boolean isEditBoxNode(String nodeName){
        if(TextUtils.isEmpty(nodeName))
            return false;

        if (!"10".equals(core.getValueEx(core.objID,currNodeName,12,"",0,"")))
            return false;

        // A node counts as an edit box only when none of the other type checks match it.
        return !isCoverNode(nodeName) && !isDateNode(nodeName) && !isPicNode(nodeName)
                && !isFloatingNode(nodeName) && !isAmountNode(nodeName) && !isIntegerNode(nodeName);
    }

    public boolean isVoiceNode(String nodeName){

        if(!TextUtils.isEmpty(nodeName) && !nodeName.startsWith("errorcode"))
            if ("4".equals(core.getValueEx(core.objID,nodeName,12,"",0,""))){
                String path=core.getValueEx(this.core.objID,nodeName,54, "", 0, "");
                if(TextUtils.isEmpty(path)) return false;
                String[] path_=path.split(File.separator);
                String name=path_[path_.length-1];
                String[] name_=name.split("\\.");
                if(name_.length<=1) return false;
                // Only the text after the last dot of the file name is tested, as a substring of
                // ".amr.mp3".
                if (".amr.mp3".contains(name_[name_.length-1])) {
                    return true;
                }
            }

        return false;
    }

    public class NodeType{
        /**
         * 电子草型的名称前缀
         */
        public class Head {
            public static final String HAND = "hand";
            public static final String COVER = "cover";
            public static final String PIC = "pic";
            public static final String EDIT_TEXT = "edit";
            public static final String VOICE = "voice";

            public static final String EDIT_TEXT_EX="edit";
        }

        /**
         * 电子草型的类型标记
         */
        public static final int HAND = 2;
        public static final int COVER = 3;
        public static final int PIC = 3;
        public static final int EDIT_TEXT = 4;
        public static final int HAND_MULTI=13;

        public static final int VOICE=3;

        public static final int EDIT_TEXT_EX=14;
    }


    /**
     * 签章操作的操作类型
     */
    public class OperType {
        public static final int NONE = 0;
        public static final int DRAG = 1;
        public static final int ZOOM = 2;
        public static final int ERASER = 3;
        public static final int WRITE = 4;
        public static final int SEAL = 5;
        public static final int TEXT = 6;       //追加文字批注；
        public static final int EDITTEXT = 7;   //编辑文字批注；
        static final int NodeMove=8;     //移动批注；
        static final int NodeSizeChange=9;     //修改批注尺寸；
        public static final int POPWRITE=10;  //弹出笔迹签名；
        public static final int AMPLIFYWRITE=11;  //局部放大；

        public static final int AUTO_HANDLE=13;
        /**
         * 手写拼装
         */
        public static final int HAND_SEAL = 501;
    }

    /**
     * 获取当前文档某页的图像数据
     * @param pagenum    页码
     * @param bitmapwidth   指定图像的宽度
     * @param bitmapheight 指定图像的高度
     * @param ScaleRate  未指定图像的宽度和高度时所用的缩放系数
     * @return 如果文档未打开，或者指定的页码超出页码范围，返回null
     */
    public Bitmap getBitmap(int pagenum,int bitmapwidth,int bitmapheight,float ScaleRate){
        // Page numbers are zero-based, from 0 to numPages-1.
        if(core.objID <= 0 || pagenum < 0 || pagenum > core.numPages-1)
            return null;
        // Rendering another page temporarily switches the core to it. The view's page is restored
        // below.
        if(getCurrPage()!=pagenum)
        {
            core.gotoPageNew(pagenum);
        }else{
            core.pageWidth=core.getPageWidth(core.objID);
            core.pageHeight=core.getPageHeight(core.objID);
        }

        if(bitmapwidth>0&&bitmapheight>0)
        {
            // The smaller ratio is used so the whole page fits in the box with its aspect kept.
            // For a 400x800 page in a 1200x1600 box, ratex is 3 and ratey is 2, so the scale is 2
            // and the bitmap is 800x1600.
            float ratex=bitmapwidth/core.pageWidth;
            float ratey=bitmapheight/core.pageHeight;
            ScaleRate=ratey<ratex?ratey:ratex;
            bitmapwidth=(int)(core.pageWidth*ScaleRate);
            bitmapheight=(int)(ScaleRate*core.pageHeight);
        }else if(bitmapwidth>0&&bitmapheight<=0)
        {
            ScaleRate=bitmapwidth/core.pageWidth;
            bitmapwidth=(int)(core.pageWidth*ScaleRate);
            bitmapheight=(int)(ScaleRate*core.pageHeight);
        }else if(bitmapwidth<=0&&bitmapheight>0)
        {
            ScaleRate=bitmapheight/core.pageHeight;
            bitmapwidth=(int)(core.pageWidth*ScaleRate);
            bitmapheight=(int)(ScaleRate*core.pageHeight);
        }else{
            // When neither size is given, a scale rate of zero or less cannot size the bitmap.
            if(ScaleRate<=0)
                return null;
            bitmapwidth=(int)(core.pageWidth*ScaleRate);
            bitmapheight=(int)(ScaleRate*core.pageHeight);
        }

        Bitmap ret=Bitmap.createBitmap(bitmapwidth,bitmapheight, Bitmap.Config.ARGB_8888); // 8888 四个8位模板，8位表示透明度
        ret.setHasAlpha(false);
        core.setAndroidPageInfo(core.objID, ScaleRate, ScaleRate, 0, 0, bitmapwidth, bitmapheight);
        core.attachPageBmp(ret, core.objID);
        core.drawAndroidPage(core.objID);
        core.detachPageBmp(ret, core.objID);
        // The view's own page bitmap is attached again so later drawing goes back to it and not to
        // the returned bitmap.
        core.attachPageBmp(bitmap, core.objID);
        if(getCurrPage()!=pagenum)
        {
            core.gotoPageNew(getCurrPage());
        }
        return ret;
    }

    /**
     * 导出当前页所有的手写笔迹
     * @param wrapcontent    外边框最小化贴合，即是否去掉多余的外边框区域
     * @param removebackcolor   背景色过白
     * @return 当前页图像不可用时返回null
     */
    public Bitmap getHandWriteBitmap(boolean wrapcontent,boolean removebackcolor)
    {
        // busy stays 1 while the pixels are read and is cleared on both return paths.
        busy = 1;
        if(bitmap == null || bitmap.isRecycled()){
            busy = 0;
            return null;

        }
        // Work is done on a copy so the displayed page bitmap is left as it is.
        Bitmap temp=bitmap.copy(Bitmap.Config.ARGB_8888, true);
        temp.setHasAlpha(true);
        int width,height;
        width=temp.getWidth();
        height=temp.getHeight();

        if(wrapcontent)
        {
            int handr,handl,handt,handb;
            handl=width;
            handt=height;
            handr=0;
            handb=0;
            int[] argb = new int[width * height];
            temp.getPixels(argb, 0, width, 0, 0, width, height);
            boolean is_first = true;
            int color;
            for (int x = 0; x < width; x = x + 1) {
                for (int y = 0; y < height; y = y + 1) {
                    color=argb[x + y * width];
                    // Any pixel that is not opaque white counts as ink when finding the bounding
                    // box.
                    if (color != 0xffffffff) {

                        if (is_first) {
                            handl=x;
                            handr=handl;
                            handt=y;
                            handb=handt;
                            is_first = false;
                        } else {
                            if(x<handl)
                            {
                                handl=x;
                            }else if(x>handr)
                            {
                                handr=x;

                            }
                            if(y<handt)
                            {
                                handt=y;
                            }else if(y>handb)
                            {
                                handb=y;
                            }
                        }
                    }
                }
            }

            temp=Bitmap.createBitmap(temp, handl, handt, handr-handl, handb-handt);
            temp.setHasAlpha(true);

        }

        if(removebackcolor)
        {
            width=temp.getWidth();
            height=temp.getHeight();
            for (int x=0;x<width;x++)
            {
                for (int y=0;y<height;y++)
                {
                    int c= temp.getPixel(x,y);
                    if (c==0xffffffff||colorInRange(c))
                    {

                        // 0x00ffffff is fully transparent, so white and near-white background
                        // drops out.
                        temp.setPixel(x,y,(int)0xffffff);
                    }
                }
            }

        }


        busy = 0;
        return temp;

    }

    private boolean colorInRange(int color)
    {
        int r=(color&0xff0000)>> 16;
        int g=(color&0xff00)>> 8;
        int b=(color&0xff);
        // A pixel counts as near-white when every channel is at least 220. Alpha is ignored.
        return (r>=220&&g>=220&&b>=220);
    }

    private int getPressure(float p)
    {
        // Pressure from 0 to 1 is scaled to 1..1023, so 0.5 gives 512. Zero pressure still gives
        // 1.
        int pr=(int)(1024* p);
        if (pr<1)
            pr=1;
        else if(pr>1023)
            pr=1023;
        return pr;
    }

    // 将0~15转换为对应的十六进制小写字符，超出范围时为'f'
    private static byte toByte(int value) throws Exception
    {
        if (value >= 0 && value <= 9)
            return (byte) ('0' + value);
        if (value >= 10 && value <= 14)
            return (byte) ('a' + value - 10);
        // 15 and every out-of-range value give 'f'.
        return (byte) 'f';
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        int temp_w,temp_h;
        temp_w=screenW;
        temp_h=screenH;
        screenW = width;
        screenH = height;

        viewend = true;
        // Any running drag timer is dropped on every surface change.
        if ((timer_drag != null)) {
            try
            {
                timer_drag.cancel();
            }catch (Exception e)
            {

            }

            timer_drag=null;
        }
        // After a size change, the document is reopened and prepared from page 0, then the
        // previous page is prepared again. This callback blocks for 600 ms before jumping back to
        // that page.
        if (isopened && ((temp_w != screenW) || (temp_h != screenH))) { // 尺寸变化

            int pgnum=currPageNum;

            currPageNum = 0;
            initOpen();
            sendPrepareOrder();
            if (pgnum > 0) {
                currPageNum = pgnum;
                sendPrepareOrder();
                try {
                    Thread.sleep(600);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gotoPage(currPageNum);
            }
        }
        else if(isopened && (temp_w == screenW))
        {
            if(core.objID < 1)
            {
                drawText("文档打开失败",holder);
            }else{
                freshPDF();
            }
        }

        // An open that was requested before the surface existed runs here once. The flag is
        // cleared first so it does not run again.
        if(isCallbackOpen){
            isCallbackOpen=false;

                openFileSYN();
                busy = 0;

        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        if(!insertPageMode)
        drawText(loadPrompt,holder);
        else drawText("",holder);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Marks the surface as no longer usable for drawing.
        viewend=false;

        doubleBuffer = 0;

    }

    private boolean insertPageMode = false;


    private void sendPrepareOrder()
    {


        // A new preparing thread is started when none exists yet or the current one was
        // interrupted.
        if ((sothread == null)||sothread.isInterrupted())
        {
            sothread = new SOThread();
            sothread.setPriority(Thread.MAX_PRIORITY);
            sothread.start();
        } else {

            // The status is set back to preparepage before notify, so the woken thread does not go
            // straight back to waiting.
            if (iswait) {
                sothread.status =SoThreadStatus.preparepage;
                synchronized (sothread)
                {
                    sothread.notify();
                }

            }
        }



    }


    public int insertPicture(String picPath, int width, int height, int topX, int topY){
        return  core.insertPicture(core.objID, picPath, width, height, topX, topY);

    }

    public boolean isHasData(){

        // A node list that starts with "errorcode" is treated as having no data.
        if (getNodes().startsWith("errorcode"))
            return false;
        return getNoteNum(1) > 0;
    }
}
