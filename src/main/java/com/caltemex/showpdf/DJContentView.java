package com.caltemex.showpdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.VelocityTracker;
import android.widget.EditText;
import com.caltemex.editutil.DJMusicPlayer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import srvSeal.SrvSealUtil;

/**
 * 显示pdf文件时所使用的view
 */
public class DJContentView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Placed with the other constants but not read anywhere in this part of the class.
	 */
	private static final String AUTHORIZATION_FILENAME = "djserial";

	private static final int TOUCH_SLOP = 20;

	private static final String JAR_PATH = Environment.getExternalStorageDirectory() + File.separator + "caltemex"
			+ File.separator;

	/**
	 * Despite its name, this verifier only delegates to the platform default verifier, so a
	 * hostname is accepted exactly when the default would accept it.
	 */
	static HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};

	private SurfaceHolder holder;

	private Context context;

	private SrvSealUtil core;

	private int screenW, screenH;

	private Bitmap bitmap;

	private int doubleBuffer;

	private float downx;

	private float downy;

	private EditText editTextNote;

	private float initalShowHeight;

	private boolean isMoved;

	private int mLastMotionX;

	private int mLastMotionY;

	private DJMusicPlayer mediaPlayer;

	private float minzoom;

	private String nodeInfos;

	private List<PageInfo> pagesinfo;

	private String pfxPath;

	private String pfxPwd;

	private int sealMode;

	private String sealPath;

	private List<ShowPageInfo> showpages;

	private List<String> signData;

	private Timer t_hand;

	private float temphastotalHeight;

	private int time_dragCount;

	private Timer timer_drag;

	private float totalHeight;

	private float touchDragStartX;

	private float touchDragStartY;

	private float touchInitialScale;

	private float touchInitialSpacing;

	private int viewNo;

	private String voiceName;

	private float x;

	private float y;

	private SOThread sothread = null;

	private boolean isopened = false;

	private boolean insertPageMode = false;

	private float scale = -1.0f;

	private float pageOriWMax = 0.0f;

	private int currPageNum = 0;

	private int showinfotoken = 0;

	private int oldCurrPage = 0;

	private boolean allPrepared = true;

	private int temphasHeight = 0;

	private int temphasWeight = 0;

	private float maxzoom = 4.f;

	public boolean canZoom = true;

	private int currAction = 0;

	private int oldCurrAction = 0;

	public boolean needDrawPageNum = true;

	private int fingerType;

	private boolean isDrawBackgroud = false;

	private int backgroundColor = Color.GRAY;

	private boolean isUseFingerWrite = true;

	private boolean allowGesture = true;

	private boolean allowHorizontalTrunPage = false;

	private int time_dragCountInit = 200;

	private int drag_flag = 1;

	private float drag_distance = 200.0f;

	private float distance = 0.0f;

	private int cancle = 0;

	private int busy = 0;

	private int downres = 0;

	private boolean viewend = false;

	private boolean isdrawing = false;

	private boolean isdragpdf = false;

	private boolean ispreparepage = false;

	private boolean iswait = false;

	private boolean isChaoxie = false;

	private String chaoxieContent = "";

	private boolean isSetbackGround = false;

	private Bitmap background = null;

	private int sealZoom = 100;

	private VelocityTracker vt;

	private Handler myhandler = null;

	private int defalutNodeW = 200;

	private int defalutNodeH = 100;

	private int defalutNodeHMax = 280;

	private boolean b_t_hand = false;

	public int up_time_togethand = 500;

	private int seal_handwriting = 12;

	private Rect luruText = new Rect();

	private int currNodeType;

	private float oldx;

	private float oldy;

	public String currNodeName = "";

	private int xukuangDraw = 0;

	public int xukuangColor = Color.BLUE;

	private String xukuangnode;

	private int nodeSizeChange = 30;

	private String currUserName = "";

	public boolean canEditText = false;

	public boolean canInsertText = true;

	private List editNodes = new ArrayList<>();

	private PageMode pageMode = PageMode.MultiPage;// 阅读方式，默认连续

	public boolean left_rigntPage = true;

	private boolean isRecordSignData = false;

	private List<List<String>> signDatas = new ArrayList<>();

	private boolean isAlpha = false;

	private Boolean isTransparentPen = true;

	private int alpha = 75;

	private Paint clfPaint = null;// 画板

	private int oldPage = 0;

	private boolean isUseDefaultPopView = false; // 单击弹出默认的界面
	private PointF oldPenPoint = new PointF();

	private int oldPenPress = 0;

	private List<Integer> clearPages = new ArrayList<>();

	public boolean zsh_changepagetoken = false;

	private int viewType = 0;

	/**
	 * Runs on a long press. It sets xukuangDraw to 2 and points xukuangnode at the node under the
	 * finger, then redraws.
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

	/**
	 * Redraw request that is skipped while a drag timer exists, so it cannot compete with the
	 * drag's own redraws.
	 */
	private Runnable freshRunnable = new Runnable() {
		@Override
		public void run() {
			if (timer_drag == null) {
				freshPDF();
			}
		}
	};

	private boolean isLongPress = false;

	private int pageNum;

	public DJContentView(Context context) {
		super(context);
		this.context = context;
		viewType = 0;
		init();
	}

	public DJContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * Blank-page constructor. init() must run before any core call, because init() is what creates
	 * core.
	 */
	public DJContentView(Context context, boolean isBlank, int w, int h, int pageCount) {
		super(context);
		insertPageMode = true;
		this.context = context;
		viewType = 1;
		init();
		// pageNum is read only after insertEmptyPage, so it includes the inserted pages.
		core.openFile();
		core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		core.insertEmptyPage(w, h, pageCount);
		currAction = 4;
		needDrawPageNum = false;
		pageNum = core.numPages;
		setMemoryInfo();
		openFileThread();
	}

	/**
	 * Transparent variant. setZOrderOnTop and the TRANSPARENT format are set before init()
	 * registers the surface callback, so the surface is created with them.
	 */
	public DJContentView(Context context, boolean isBlank, int w, int h, int pageCount, int alpha) {
		super(context);
		viewType = 1;
		isAlpha = true;
		this.alpha = alpha;
		clfPaint = new Paint();
		clfPaint.setStyle(Paint.Style.STROKE);
		clfPaint.setAlpha(alpha);
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSPARENT);

		insertPageMode = true;
		this.context = context;
		init();
		core.openFile();
		core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		core.insertEmptyPage(w, h, pageCount);
		currAction = 4;
		needDrawPageNum = false;
		pageNum = core.numPages;
		setMemoryInfo();
		openFileThread();
	}

	/**
	 * Same as the alpha constructor, but clfPaint stays null when isTransparentPen is false.
	 */
	public DJContentView(Context context, boolean isBlank, int w, int h, int pageCount, int alpha,
			boolean isTransparentPen) {
		super(context);
		if (isTransparentPen) {
			clfPaint = new Paint();
			clfPaint.setStyle(Paint.Style.STROKE);
			clfPaint.setAlpha(alpha);
		}
		this.isTransparentPen = isTransparentPen;
		viewType = 1;
		isAlpha = true;
		this.alpha = alpha;
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSPARENT);

		insertPageMode = true;
		this.context = context;
		init();
		core.openFile();
		core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		core.insertEmptyPage(w, h, pageCount);
		currAction = 4;
		needDrawPageNum = false;
		pageNum = core.numPages;
		setMemoryInfo();
		openFileThread();
	}

	/**
	 * With a local image the page background is not cleared ("0"), so the bitmap kept in
	 * background can show through. Otherwise "1" clears it.
	 */
	public DJContentView(Context context, boolean isBlank, int w, int h, int pageCount, boolean ifUseLocalImage,
			Bitmap localImage) {
		super(context);
		viewType = 1;
		insertPageMode = true;
		this.context = context;
		this.background = localImage;
		init();
		core.openFile();
		if (ifUseLocalImage) {
			core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "0");
			isSetbackGround = true;
		} else {
			core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		}
		core.insertEmptyPage(w, h, pageCount);
		currAction = 4;
		needDrawPageNum = false;
		pageNum = core.numPages;
		setMemoryInfo();
		openFileThread();
	}

	public DJContentView(Context context, boolean isBlank, int w, int h, int pageCount, boolean ifUseLocalImage,
			Bitmap localImage, int alpha) {
		super(context);
		viewType = 1;
		isAlpha = true;
		this.alpha = alpha;
		clfPaint = new Paint();
		clfPaint.setStyle(Paint.Style.STROKE);
		clfPaint.setAlpha(alpha);
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSPARENT);

		insertPageMode = true;
		this.context = context;
		this.background = localImage;
		init();
		core.openFile();
		if (ifUseLocalImage) {
			core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "0");
			isSetbackGround = true;
		} else {
			core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		}
		core.insertEmptyPage(w, h, pageCount);
		currAction = 4;
		needDrawPageNum = false;
		pageNum = core.numPages;
		setMemoryInfo();
		openFileThread();
	}

	private String loadPrompt = "加载中...";

	public String getLoadPrompt() {
		return loadPrompt;
	}

	public void setLoadPrompt(String loadPrompt) {
		this.loadPrompt = loadPrompt;
	}

	private boolean isAutoPlayVoice = false;

	public boolean isAutoPlayVoice() {
		return isAutoPlayVoice;
	}

	public void setAutoPlayVoice(boolean isAutoPlayVoice) {
		this.isAutoPlayVoice = isAutoPlayVoice;
	}

	/**
	 * 锁屏，默认false
	 */
	private boolean lockScreen = false;

	public void lockScreen() {
		lockScreen = true;
	}

	public void unLockScreen() {
		lockScreen = false;
	}

	public boolean isLockScreen() {
		return lockScreen;
	}

	public boolean allzoom = true;

	public boolean isUseDefaultPopView() {
		return isUseDefaultPopView;
	}

	public void setUseDefaultPopView(boolean isUseDefaultPopView) {
		this.isUseDefaultPopView = isUseDefaultPopView;
	}

	/**
	 * 记录单击事件
	 */
	private int clickPage = 0;// 记录点击的页码

	private int clickNodeX = 0;// 节点左上角x

	private int clickNodeY = 0;// 节点左上角y

	private int clickNodeWidth = 0;// 节点的宽

	private int clickNodeHeight = 0;// 节点高

	public int getClickPage() {
		return clickPage;
	}

	public int getClickNodeX() {
		return clickNodeX;
	}

	public int getClickNodeY() {
		return clickNodeY;
	}

	public int getClickNodeWidth() {
		return clickNodeWidth;
	}

	public int getClickNodeHeight() {
		return clickNodeHeight;
	}

	/**
	 * 背景颜色设置 参数 Color.BLUE
	 * 
	 * @param backgroundColor
	 */
	@Override
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	private boolean isCanUseErase = true;

	public boolean isCanUseErase() {
		return isCanUseErase;
	}

	public void setCanUseErase(boolean isCanUseErase) {
		this.isCanUseErase = isCanUseErase;
	}

	/**
	 * Calls init() again, which replaces core with a new SrvSealUtil before the blank document is
	 * opened.
	 */
	public int insertEmptyPage(int w, int h, int pageCount, boolean ifUseLocalImage, Bitmap localImage) {
		insertPageMode = true;
		this.background = localImage;
		init();
		core.openFile();
		if (ifUseLocalImage) {
			core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "0");
			isSetbackGround = true;
		} else {
			core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		}
		int result = core.insertEmptyPage(w, h, pageCount);
		currAction = 4;
		needDrawPageNum = false;
		pageNum = core.numPages;
		setMemoryInfo();
		openFileThread();
		return result;
	}

	/**
	 * Appends pages sized from page 0's original size times 1.33, for example 595 × 842 becomes
	 * 791 × 1119. This requires pagesinfo to hold at least one page.
	 */
	public int insertEmptyPage(int pageCount) {
		int width = (int) (pagesinfo.get(0).pageOriW * 1.33);
		int height = (int) (pagesinfo.get(0).pageOriH * 1.33);
		int result = core.insertEmptyPage(width, height, pageCount);
		core.numPages = core.getPageCount(core.objID);
		pageNum = core.numPages;
		// Layout is rebuilt from page 0. showpages is cleared first so no stale entries remain.
		currPageNum = 0;
		reComput(pageCount, 1);
		showpages.clear();
		if (pageMode == PageMode.SinglePage) {

			// A page smaller than the screen is centred, for example (1080 - 800) / 2 = 140. A
			// larger page starts at 0.
			float pageX = pagesinfo.get(0).pageW < screenW ? (screenW - pagesinfo.get(0).pageW) / 2.f : 0;
			float pageY = pagesinfo.get(0).pageH < screenH ? (screenH - pagesinfo.get(0).pageH) / 2.f : 0;// 居中显示
			computeShowPageInfo(0, 0, pageX, pageY, 0);
		} else {
			temphastotalHeight = 0;
			temphasHeight = 0;
			// In continuous mode a document shorter than the screen is centred vertically as a
			// whole.
			if (totalHeight < screenH) {
				computeShowPageInfo(0, 0, 0, (screenH - totalHeight) / 2.f, 0);
			} else {
				computeShowPageInfo(0, 0, 0, 0, 0);
			}
			computeHasHeight();
			initalShowHeight = temphastotalHeight;
		}
		return result;
	}

	private void init() {
		core = new SrvSealUtil();
		holder = getHolder();
		holder.addCallback(this);
		isUseDefaultPopView = false;
		lockScreen = false;
		allzoom = true;
	}

	/**
	 * Opening runs off the calling thread. It polls every 300 ms until viewend is true, then lays
	 * out pages. Page preparation is skipped if cancle is 1.
	 */
	private void openFileThread() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					currPageNum = 0;
					while (!viewend) {
						Thread.sleep(300);// 等待 viewend 置位
					}
					initOpen();
					if (cancle != 1) {
						sendPrepareOrder();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Synchronous counterpart of openFileThread, used only once viewend is already true.
	 */
	private int openFileSYN() {
		currPageNum = 0;
		initOpen();
		sendPrepareOrder();
		return 0;
	}

	private boolean isCallbackOpen = false; // 异步回调打开
	/**
	 * A result above 0 means the file opened. Clearing bitmap first stops the previous document's
	 * render from being reused.
	 */
	public int openTempFile(String filePath) {
		oldPage = 0;
		busy = 1;
		bitmap = null;
		int result = core.openTempFile(filePath);
		pageNum = core.numPages;
		setMemoryInfo();
		if (result > 0) {
			openFileThread();
		}
		busy = 0;
		return result;
	}

	public int openTempFileSYN(String filePath) {
		oldPage = 0;
		busy = 1;
		bitmap = null;
		int result = core.openTempFile(filePath);
		pageNum = core.numPages;
		setMemoryInfo();
		if (result > 0) {
			// If viewend is still false, the open is only flagged through isCallbackOpen and
			// finished later. Otherwise pages are laid out before returning.
			if (!viewend) {
				isCallbackOpen = true;
			}else {
				openFileSYN();
				busy = 0;
			}
		}
		busy = 0;
		return result;
	}

	public int openTempFile(byte[] data) {
		oldPage = 0;
		busy = 1;
		bitmap = null;
		int result = core.openTempFile(data);
		pageNum = core.numPages;
		setMemoryInfo();
		if (result > 0) {
			openFileThread();
		}
		busy = 0;
		return result;
	}

	public int openTempFileSYN(byte[] data) {
		oldPage = 0;
		busy = 1;
		bitmap = null;
		int result = core.openTempFile(data);
		pageNum = core.numPages;
		setMemoryInfo();
		if (result > 0) {
			if (!viewend) {
				isCallbackOpen = true;
			}else {
				openFileSYN();
				busy = 0;
			}
		}
		busy = 0;
		return result;
	}

	/* 分页器属性 */

	private int pageSplit = 20;// 分页感应区域宽度

	private int pageSplitColor = Color.GRAY; // 分页器颜色

	public void setPageSplit(int pageSplit) {
		this.pageSplit = pageSplit;
	}

	public void setPageSplitColor(int pageSplitColor) {
		this.pageSplitColor = pageSplitColor;
	}

	public int openFile(String filePath) {
		oldPage = 0;
		busy = 1;
		bitmap = null;
		int result = core.openFile(filePath);
		pageNum = core.numPages;
		setMemoryInfo();
		if (result > 0) {
			openFileThread();
		}
		busy = 0;
		return result;
	}

	public int openFileSYN(String filePath) {
		oldPage = 0;
		busy = 1;
		bitmap = null;
		int result = core.openFile(filePath);
		pageNum = core.numPages;
		setMemoryInfo();
		if (result > 0) {
			if (!viewend) {
				isCallbackOpen = true;
			}else {
				openFileSYN();
				busy = 0;
			}
		}
		return result;
	}

	public int openFile(byte[] data) {
		oldPage = 0;
		bitmap = null;
		busy = 1;
		int result = core.openFile(data);
		pageNum = core.numPages;
		setMemoryInfo();
		if (result > 0) {
			openFileThread();
		}
		busy = 0;
		return result;
	}

	public int openFileSYN(byte[] data) {
		oldPage = 0;
		bitmap = null;
		busy = 1;
		int result = core.openFile(data);
		pageNum = core.numPages;
		setMemoryInfo();
		if (result > 0) {
			if (!viewend) {
				isCallbackOpen = true;
			}else {
				openFileSYN();
				busy = 0;
			}
		}
		return result;
	}

	/**
	 * 翻页
	 * 
	 * @param pageNum
	 */
	public void changePage(int pageNum) {
		// pageNum here is a relative offset. The target must stay within 0 to this.pageNum - 1,
		// otherwise the page is left unchanged. The view is redrawn either way.
		if (pageNum > 0 && currPageNum + pageNum < this.pageNum) {
			gotoPostion(currPageNum + pageNum, 0, 0, 0, 0);
		} else if (pageNum < 0 && currPageNum + pageNum >= 0) {
			gotoPostion(currPageNum + pageNum, 0, 0, 0, 0);
		}
		freshPDF();
	}

	/**
	 * 跳转到某页
	 * 
	 * @param pageNum
	 */
	public void gotoPage(int pageNum) {
		// Out-of-range targets are ignored and no redraw happens.
		if (pageNum >= 0 && pageNum < this.pageNum) {
			gotoPostion(pageNum, 0, 0, 0, 0);
			freshPDF();
		}
	}

	/**
	 * 跳到某页底部
	 * 
	 * @param pageNum
	 */
	public void gotoPageBottom(int pageNum) {
		if (pageNum >= 0 && pageNum < this.pageNum) {
			// 50000 is passed as the vertical offset inside the page. Unlike gotoPage, this does
			// not call freshPDF.
			gotoPostion(pageNum, 0, 0, 0, 50000);
		}
	}

	public PageMode getPageMode() {
		return pageMode;
	}

	public void setPageMode(PageMode pageMode) {
		this.pageMode = pageMode;
	}

	public void setAllowHorizontalTrunPage(boolean allowHorizontalTrunPage) {
		this.allowHorizontalTrunPage = allowHorizontalTrunPage;
	}

	public void clearMemerty() {
		//清空整个文档所有页的内存数据
		core.prepareDraftPage(core.objID, -1);
	}

	/**
	 * 插入一条新笔记
	 * @param noteID 唯一标识
	 * @param pageNum 页码
	 * @param noteType 笔记类型
	 * @param noteX 笔记坐标
	 * @param noteY 笔记坐标
	 * @param noteW 笔记宽
	 * @param noteH 笔记高
	 * @return 插入结果
	 */
	public int insertNote(String noteID, int pageNum, int noteType, int noteX, int noteY, int noteW, int noteH){
		// 传入的宽高为 0 时使用默认尺寸
		int oriW = noteW;
		int oriH = noteH;
		// Coordinates are on a 0–50000 scale. The minimum width is 200 * 50000 / 793 = 12610 in
		// integer arithmetic.
		if (noteW < defalutNodeW*50000/793){
			noteW = defalutNodeW*50000/793;
		}
		if (noteW > 49990){
			noteW = 49990;
		}
		// If the note would cross 49990, a default-width note is moved left, while a wider note is
		// narrowed instead.
		if (noteX+noteW >= 49990){
			if (noteW <= defalutNodeW*50000/793){
				noteX = 49990-noteW;
			}else {
				noteW = 49990-noteX;
			}
		}

		// Height is kept between 100 * 50000 / 1123 = 4452 and 280 * 50000 / 1123 = 12466.
		if (noteH < defalutNodeH*50000/1123){
			noteH = defalutNodeH*50000/1123;
		}
		if (noteH > defalutNodeHMax*50000/1123){
			noteH = defalutNodeHMax*50000/1123;
		}
		if (noteY > 49980){
			noteY = 49980;
		}
		if (noteX <= 10){
			noteX = 10;
		}
		// A height of 0 passed in always ends up as 1500, overriding the clamps above. The
		// bottom-edge trim only applies otherwise.
		if (oriH == 0){
			noteH = 1500;
		} else if (noteY+noteH >= 49990){
			noteH = 49990-noteY;
		}
		// The 700 upward shift is applied after all the checks, so noteY can end up 700 below the
		// clamped value.
		noteY = noteY-700;
		// A width of 0 passed in always becomes 8000, overriding the 12610 minimum applied
		// earlier.
		if (oriW == 0){
			noteW = 8000;
		}

		return core.insertNote(core.objID, noteID, pageNum, noteType, noteX, noteY, noteW, noteH);
	}

	/**
	 * 插入一条文本笔记
	 * @param noteID 唯一标识
	 * @param pageNum 页码
	 * @param noteType 笔记类型
	 * @param noteX 笔记坐标
	 * @param noteY 笔记坐标
	 * @param noteW 笔记宽
	 * @param noteH 笔记高
	 * @return 插入结果
	 */
	public int insertNoteByWH(String noteID, int pageNum, int noteType, int noteX, int noteY, int noteW, int noteH){
		// X and Y are clamped to 10–49980. Width and height have no minimum here and are only
		// trimmed so the far edge stays below 49990. For example, noteX 45000 with noteW 8000
		// becomes noteW 4990.
		if (noteX < 10){
			noteX = 10;
		}
		if (noteX > 49980){
			noteX = 49980;
		}
		if (noteY < 10){
			noteY = 10;
		}
		if (noteY > 49980){
			noteY = 49980;
		}
		if (noteX+noteW >=49990){
			noteW = 49990-noteX;
		}
		if (noteY+noteH >=49990){
			noteH = 49990-noteY;
		}

		return core.insertNote(core.objID, noteID, pageNum, noteType, noteX, noteY, noteW, noteH);
	}

}
