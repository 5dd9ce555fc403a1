/*
 * Renders a document inside a SurfaceView and handles reading, ink, seals, notes and licensing
 * around it. A SrvSealUtil engine (core) holds the open document, identified by core.objID, and
 * draws pages into one screen-sized ARGB bitmap. The draw routines then copy that bitmap to the
 * surface. Opening runs initOpen only after surfaceChanged has set viewend and the screen size,
 * because it uses the size to build pagesinfo (per-page sizes), the fit-width scale and showpages
 * (the visible slices). A background SOThread, woken by sendPrepareOrder, asks core to pre-render
 * the current page, the three after it and the one before. onTouchEvent branches on currAction to
 * scroll, fling, pinch-zoom, write, erase, place seals or select, move and resize nodes, and the
 * flags busy, cancle, isdrawing and isdragpdf coordinate those threads.
 */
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
import android.graphics.Matrix;
import android.text.TextUtils;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.Store;
import srvSeal.Base64;
import android.os.StrictMode;
import android.util.Log;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import android.app.ActivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import com.caltemex.editutil.DJEditViewUtil;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import javax.net.ssl.SSLContext;
import srvSeal.EncUtil;
import android.os.Message;
import android.view.ViewConfiguration;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import java.util.TimerTask;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.text.NumberFormat;

/**
 * 显示pdf文件时所使用的view
 */
public class DJContentView extends SurfaceView implements SurfaceHolder.Callback {

	private static final String AUTHORIZATION_FILENAME = "djserial";

	private static final int TOUCH_SLOP = 20;

	/**
	 * Directory on external storage where voice attachments are written before playback and
	 * deleted by the player callbacks; it ends with a separator so a bare file name can be
	 * appended.
	 */
	private static final String JAR_PATH = Environment.getExternalStorageDirectory() + File.separator + "caltemex"
			+ File.separator;

	/**
	 * Hands every check to HttpsURLConnection's default hostname verifier, so a connection given
	 * this verifier accepts the same hosts as one left at the platform default;
	 * httpLoginCanForword installs it on https connections.
	 */
	static HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};

	/**
	 * Surface holder whose canvas every draw routine locks and posts; the draw routines also use
	 * it as a monitor while painting the locked canvas.
	 */
	private SurfaceHolder holder;

	private Context context;

	/**
	 * Document engine; objID below 1 means no document, and nearly every public method simply
	 * forwards to it with core.objID.
	 */
	private SrvSealUtil core;

	/**
	 * Surface size in pixels, set by surfaceChanged; layout, fit-width scale and bitmap size all
	 * derive from these, so they are 0 until the surface reports a size.
	 */
	private int screenW, screenH;

	/**
	 * Offscreen render target attached to core with attachPageBmp; core draws page content into it
	 * and the draw routines copy it to the surface, so it must match screenW x screenH (initOpen
	 * recreates it when the size changes).
	 */
	private Bitmap bitmap;

	private int doubleBuffer;

	/**
	 * Touch position at ACTION_DOWN; ACTION_UP compares it with the release point to recognise a
	 * horizontal swipe for page turning.
	 */
	private float downx;

	private float downy;

	/**
	 * Optional host EditText that hasNodeUp fills with a text node's value and sizes to the node's
	 * on-screen width and height.
	 */
	private EditText editTextNote;

	/**
	 * Value of temphastotalHeight right after the initial continuous layout; dragPDF and
	 * startDragTimer treat it as the top scroll limit.
	 */
	private float initalShowHeight;

	/**
	 * Set once a finger has moved more than 20 px from the hit point of an editable node, which
	 * cancels the pending long-press.
	 */
	private boolean isMoved;

	private int mLastMotionX;

	private int mLastMotionY;

	private DJMusicPlayer mediaPlayer;

	private float minzoom;

	/**
	 * Raw result of core.hitTest split on ';': field 0 is the node name, 1 its type, 3 its page
	 * index and 4..7 its rectangle as begin x, begin y, end x, end y, compared directly with touch
	 * coordinates.
	 */
	private String nodeInfos;

	/**
	 * One entry per page in document order: pageOriW/pageOriH come from core, and pageW/pageH are
	 * those times the current scale, refreshed by computeTotalHeight.
	 */
	private List<PageInfo> pagesinfo;

	/**
	 * Seal parameters stored by addSeal/addHandSeal and consumed on the next touch-up in mode 5 or
	 * 501.
	 */
	private String pfxPath;

	private String pfxPwd;

	private int sealMode;

	private String sealPath;

	/**
	 * Visible slices: for each, pageIndex, orix/oriy as the offset into the scaled page, x/y as
	 * where the slice starts on screen, and w/h as its size; rebuilt by computeShowPageInfo and
	 * read by the draw, hit-test and coordinate conversion code.
	 */
	private List<ShowPageInfo> showpages;

	/**
	 * Points of the stroke being drawn, each "x,y,pressure,millis", collected only while
	 * isRecordSignData is true.
	 */
	private List<String> signData;

	/**
	 * Timer started on pen-up in mode 4 that sends viewNo to myhandler after up_time_togethand ms;
	 * b_t_hand tells whether one is pending so a new touch can cancel it.
	 */
	private Timer t_hand;

	/**
	 * Current scroll position: the scaled heights of the pages above currPageNum plus the visible
	 * slices and page gaps, compared against initalShowHeight and totalHeight to detect the top
	 * and bottom.
	 */
	private float temphastotalHeight;

	/**
	 * Ticks left in the current fling; each tick is 10 ms.
	 */
	private int time_dragCount;

	/**
	 * Fling timer, non-null only while inertial scrolling runs; freshRunnable skips its redraw
	 * while it exists because each fling tick redraws anyway.
	 */
	private Timer timer_drag;

	/**
	 * Height of the whole document at the current scale: scaled page heights plus pageSplit
	 * between neighbours.
	 */
	private float totalHeight;

	/**
	 * Touch position when a node drag or resize started; dragNode and zoomNode move the node by
	 * the difference from here.
	 */
	private float touchDragStartX;

	private float touchDragStartY;

	/**
	 * Scale and finger distance when the second finger went down; pinch zoom is touchInitialScale
	 * * currentSpacing / touchInitialSpacing.
	 */
	private float touchInitialScale;

	private float touchInitialSpacing;

	/**
	 * Sent as Message.what when the pen-up timer fires, letting a host with several views tell
	 * which one finished writing.
	 */
	private int viewNo;

	private String voiceName;

	/**
	 * Latest touch coordinates; several helpers (addSeal, addHandSeal, hasNode, hasNodeUp) read
	 * these fields rather than their parameters.
	 */
	private float x;

	private float y;

	private SOThread sothread = null;

	/**
	 * True once initOpen has finished or has reported an open failure; drawing and touch handling
	 * do nothing before that.
	 */
	private boolean isopened = false;

	/**
	 * Blank-page mode from the insertEmptyPage constructors; surfaceCreated then clears the
	 * surface instead of showing the loading prompt.
	 */
	private boolean insertPageMode = false;

	/**
	 * Screen pixels per original page unit; -1 until initOpen sets the fit-width value screenW /
	 * pageOriWMax.
	 */
	private float scale = -1.0f;

	/**
	 * Widest original page width; the fit-width scale uses it so the widest page exactly fills the
	 * screen.
	 */
	private float pageOriWMax = 0.0f;

	private int currPageNum = 0;

	/**
	 * Index in showpages of the slice found by hasNode; getScreenXYFormPageXY converts through
	 * that slice.
	 */
	private int showinfotoken = 0;

	private int oldCurrPage = 0;

	/**
	 * Written by preparepage: stays true only when a pass found every page in its window ready and
	 * currPageNum and scale unchanged; SOThread then sleeps if clearPages is empty.
	 */
	private boolean allPrepared = true;

	/**
	 * Pixels already filled while computeShowPageInfo stacks pages in continuous mode; callers
	 * reset it to 0 before each layout because the method only adds to it.
	 */
	private int temphasHeight = 0;

	private int temphasWeight = 0;

	private float maxzoom = 4.f;

	public boolean canZoom = true;

	/**
	 * Interaction mode driving onTouchEvent, using the OperType values: 0/1 scroll, 2 pinch zoom,
	 * 3 erase or pen edit, 4 write, 5 seal, 6/7 text nodes, 8 move node, 9 resize node, 13 region
	 * select, 501 hand seal.
	 */
	private int currAction = 0;

	/**
	 * Mode to return to after a temporary one (eraser tool, pinch zoom, node move or resize) ends
	 * on touch-up.
	 */
	private int oldCurrAction = 0;

	public boolean needDrawPageNum = true;

	/**
	 * Tool type of pointer 0 in the current event; it decides between pen, finger and eraser
	 * handling.
	 */
	private int fingerType;

	/**
	 * While true, draw() outlines luruText on the surface; mode 13 sets it during a region drag.
	 */
	private boolean isDrawBackgroud = false;

	private int backgroundColor = Color.GRAY;

	/**
	 * In mode 4, when true finger strokes write ink; when false they scroll the document.
	 */
	private boolean isUseFingerWrite = true;

	/**
	 * When false, every finger event is ignored so only pen and eraser tools act.
	 */
	private boolean allowGesture = true;

	private boolean allowHorizontalTrunPage = false;

	/**
	 * Fling length in 10 ms ticks, so 200 limits inertial scrolling to about two seconds.
	 */
	private int time_dragCountInit = 200;

	/**
	 * Direction of the fling: 1 when the finger moved down, -1 when it moved up.
	 */
	private int drag_flag = 1;

	/**
	 * Per-tick fling step in pixels; startDragTimer sets it to 80 and each tick multiplies it by
	 * 0.98.
	 */
	private float drag_distance = 200.0f;

	/**
	 * Vertical displacement applied by the next drag step; positive when the finger moves down,
	 * which scrolls toward the top of the document.
	 */
	private float distance = 0.0f;

	/**
	 * Abort request: 1 makes opening, drawing, preparing and downloads return early; initOpen sets
	 * 2 when it stops mid-scan, and saveFile sets 1 and then back to 0.
	 */
	private int cancle = 0;

	/**
	 * 1 while an operation is using the bitmap or core; disposeResource and saveFile poll it
	 * before tearing down.
	 */
	private int busy = 0;

	/**
	 * Result of the core open performed by openHttpFile's download thread; 0 after a failure or
	 * cancellation.
	 */
	private int downres = 0;

	/**
	 * True between surfaceChanged and surfaceDestroyed; open threads wait for it because layout
	 * needs screenW and screenH.
	 */
	private boolean viewend = false;

	/**
	 * Re-entrancy guard: draw() and draw_left_right() return at once while another full draw is
	 * running.
	 */
	private boolean isdrawing = false;

	/**
	 * Guard so that the UI thread and the fling timer thread never run a drag computation at the
	 * same time.
	 */
	private boolean isdragpdf = false;

	/**
	 * True while preparepage runs; saveFile waits for it to clear before saving.
	 */
	private boolean ispreparepage = false;

	/**
	 * True while SOThread is blocked in wait(); sendPrepareOrder only notifies it then.
	 */
	private boolean iswait = false;

	/**
	 * Overlay text that the draw routines paint at 160 px over the local background image.
	 */
	private boolean isChaoxie = false;

	private String chaoxieContent = "";

	/**
	 * Local background image, scaled to screen width and painted into the bitmap before each full
	 * blit when isSetbackGround is true.
	 */
	private boolean isSetbackGround = false;

	private Bitmap background = null;

	/**
	 * Last zoom passed to addHandSeal; forwarded as the final argument of addHandSealEx on
	 * touch-up.
	 */
	private int sealZoom = 100;

	/**
	 * Velocity tracker that feeds startDragTimer; it is reused and cleared on each ACTION_DOWN.
	 */
	private VelocityTracker vt;

	/**
	 * Optional host handler receiving DJCode messages and the pen-up viewNo message.
	 */
	private Handler myhandler = null;

	/**
	 * Node size limits in screen pixels; insertNote converts them to 50000-unit page coordinates
	 * against a 793 x 1123 reference page, and zoomNode enforces the minimum width for text nodes.
	 */
	private int defalutNodeW = 200;

	private int defalutNodeH = 100;

	private int defalutNodeHMax = 280;

	private boolean b_t_hand = false;

	/**
	 * Delay in ms between pen-up in mode 4 and the viewNo message; another pen-up within that time
	 * restarts it.
	 */
	public int up_time_togethand = 500;

	/**
	 * Capability bit mask; addSeal and addHandSeal enter seal mode only when bit 8 is set (12 & 8
	 * = 8), and the login methods overwrite it with the server value or 0.
	 */
	private int seal_handwriting = 12;

	/**
	 * Screen rectangle: left/top where a touch began and right/bottom where it ended; hasNodeUp
	 * also moves it over an editable text node.
	 */
	private Rect luruText = new Rect();

	/**
	 * Type from the last hit test: 10 for an editable text node, 1 for a text node without flag
	 * 0x800000, -1 when nothing was hit.
	 */
	private int currNodeType;

	private float oldx;

	private float oldy;

	public String currNodeName = "";

	/**
	 * Node outline state: 0 none, 1 outline only, 2 outline with a resize handle at the
	 * bottom-right corner.
	 */
	private int xukuangDraw = 0;

	public int xukuangColor = Color.BLUE;

	private String xukuangnode;

	/**
	 * Radius in pixels of the resize handle, and the touch tolerance around the node corner that
	 * starts a resize.
	 */
	private int nodeSizeChange = 30;

	/**
	 * Set by a successful login; node ownership checks compare a node's owner with it.
	 */
	private String currUserName = "";

	public boolean canEditText = false;

	public boolean canInsertText = true;

	/**
	 * Node names the host marks editable even when owned by sys_admin; checkbox toggling also
	 * requires the node to be listed.
	 */
	private List editNodes = new ArrayList<>();

	private PageMode pageMode = PageMode.MultiPage;// 阅读方式，默认连续

	/**
	 * Single-page layout and single-page dragging only act when this is true.
	 */
	public boolean left_rigntPage = true;

	private boolean isRecordSignData = false;

	/**
	 * Finished strokes, each a list of "x,y,pressure,millis" points; getHandleSignData serialises
	 * them.
	 */
	private List<List<String>> signDatas = new ArrayList<>();

	/**
	 * Overlay mode set by the alpha constructors: the surface is transparent and the page
	 * background is cleared or tinted instead of filled.
	 */
	private boolean isAlpha = false;

	/**
	 * In alpha mode, false clears the bitmap to transparent and tints the surface with translucent
	 * white using alpha.
	 */
	private Boolean isTransparentPen = true;

	private int alpha = 75;

	/**
	 * Paint used to blit the bitmap; in alpha mode its alpha makes the whole page translucent, and
	 * when null the bitmap is copied opaque.
	 */
	private Paint clfPaint = null;// 画板

	/**
	 * Last page reported with PAGE_SWITCH during ACTION_MOVE, so the message goes out once per
	 * page change.
	 */
	private int oldPage = 0;

	private boolean isUseDefaultPopView = false; // 单击弹出默认的界面
	/**
	 * Previous historical pen sample and its pressure; drawPenHistoryAll uses them to detect a
	 * stroke crossing the view boundary.
	 */
	private PointF oldPenPoint = new PointF();

	private int oldPenPress = 0;

	/**
	 * Pages whose cached render must be refreshed; SOThread keeps looping until preparepage has
	 * removed them all.
	 */
	private List<Integer> clearPages = new ArrayList<>();

	/**
	 * Lets single-page dragging move past the first and last page edges and report PAGE_INTO with
	 * a page index outside the document.
	 */
	public boolean zsh_changepagetoken = false;

	/**
	 * 0 for the document viewer, 1 for the blank-page constructors; the inverse zoom computations
	 * clamp the vertical offset differently for 1.
	 */
	private int viewType = 0;

	/**
	 * Posted by hasNode after the long-press timeout for a text node owned by the current user; it
	 * marks the long press and draws the resizable outline, and hasNodeUp then switches to move
	 * mode.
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
	 * Posted by the worker after it prepares a page; it redraws only when no fling is running,
	 * since each fling tick redraws on its own.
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

	/**
	 * Page count copied from core.numPages after every open, insert or merge.
	 */
	private int pageNum;

	/**
	 * Plain viewer with no document; a document is loaded later through one of the open methods.
	 */
	public DJContentView(Context context) {
		super(context);
		this.context = context;
		viewType = 0;
		init();
	}

	/**
	 * Constructor used for layout inflation; viewType keeps its default of 0.
	 */
	public DJContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * Creates a blank document of pageCount pages of w x h; init must run first to create core,
	 * and CLEAR_BK is set before pages are inserted. The view starts in write mode 4 without a
	 * page label, and openFileThread finishes the layout once the surface has a size.
	 */
	public DJContentView(Context context, boolean isBlank, int w, int h, int pageCount) {
		super(context);
		insertPageMode = true;
		this.context = context;
		viewType = 1;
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
	 * Like the blank-page constructor, but as a translucent overlay: setZOrderOnTop and a
	 * TRANSPARENT surface let views behind show through, and clfPaint draws the page with the
	 * given alpha.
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
	 * When isTransparentPen is false clfPaint stays null, so the bitmap is copied opaque, but
	 * draw() clears it to transparent and the surface gets a translucent white tint instead.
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
	 * Blank pages with an optional local background image; CLEARBK "0" is sent when the image is
	 * used and "1" otherwise, and the draw routines paint the image into the bitmap before each
	 * blit.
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

	/**
	 * Combines the background image of the previous constructor with the translucent overlay
	 * setup.
	 */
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

	/**
	 * Text surfaceCreated shows while a normal document is loading.
	 */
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

	/**
	 * While locked, onTouchEvent consumes every event; setCurrAction unlocks except for modes 6
	 * and 7.
	 */
	public void lockScreen() {
		lockScreen = true;
	}

	public void unLockScreen() {
		lockScreen = false;
	}

	public boolean isLockScreen() {
		return lockScreen;
	}

	/**
	 * Pinch zoom starts on a second finger only when this and canZoom are true.
	 */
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
		// Overrides View's background handling without calling super: the color is only used as
		// the fill behind pages in draw().
		this.backgroundColor = backgroundColor;
	}

	/**
	 * When false, events from an eraser tool are ignored.
	 */
	private boolean isCanUseErase = true;

	public boolean isCanUseErase() {
		return isCanUseErase;
	}

	public void setCanUseErase(boolean isCanUseErase) {
		this.isCanUseErase = isCanUseErase;
	}

	public int insertEmptyPage(int w, int h, int pageCount, boolean ifUseLocalImage, Bitmap localImage) {
		// Reinitialises the view as a blank document: init() creates a fresh SrvSealUtil and
		// registers the surface callback again, after which the same sequence as the blank-page
		// constructors runs; returns core's insert result.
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

	public int insertEmptyPage(int pageCount) {
		// Adds pages sized at 1.33 times the first page's original size, for example 595 x 842
		// becomes 791 x 1119, then reloads the page count, extends pagesinfo through reComput and
		// lays out again from the first page.
		int width = (int) (pagesinfo.get(0).pageOriW * 1.33);
		int height = (int) (pagesinfo.get(0).pageOriH * 1.33);
		int result = core.insertEmptyPage(width, height, pageCount);
		core.numPages = core.getPageCount(core.objID);
		pageNum = core.numPages;
		currPageNum = 0;
		reComput(pageCount, 1);
		showpages.clear();
		if (pageMode == PageMode.SinglePage) {

			// Centres the first page on screen in single-page mode when it is smaller than the
			// screen.
			float pageX = pagesinfo.get(0).pageW < screenW ? (screenW - pagesinfo.get(0).pageW) / 2.f : 0;
			float pageY = pagesinfo.get(0).pageH < screenH ? (screenH - pagesinfo.get(0).pageH) / 2.f : 0;// 居中显示
			computeShowPageInfo(0, 0, pageX, pageY, 0);
		} else {
			// Resets the layout accumulators because computeShowPageInfo and computeHasHeight add
			// to them.
			temphastotalHeight = 0;
			temphasHeight = 0;
			// When the whole document is shorter than the screen, it starts half the leftover
			// height down so it sits centred.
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
		// Shared setup of every constructor and of insertEmptyPage: creates core, registers for
		// surface callbacks and restores the default popup, lock and zoom flags.
		core = new SrvSealUtil();
		holder = getHolder();
		holder.addCallback(this);
		isUseDefaultPopView = false;
		lockScreen = false;
		allzoom = true;
	}

	private void openFileThread() {
		// Finishes an open off the UI thread: it polls viewend every 300 ms because initOpen needs
		// the surface size, then starts page preparation unless the open was cancelled.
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

	private int openFileSYN() {
		// Synchronous counterpart of openFileThread; the caller must already know viewend is true,
		// as surfaceChanged does.
		currPageNum = 0;
		initOpen();
		sendPrepareOrder();
		return 0;
	}

	/**
	 * Set when a synchronous open is called before the surface has a size; surfaceChanged then
	 * completes the open.
	 */
	private boolean isCallbackOpen = false; // 异步回调打开
	public int openTempFile(String filePath) {
		// Opens a temporary-format file; a result above 0 means core accepted it. busy is cleared
		// right away because layout and rendering continue on the open thread.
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
		// Synchronous temp-file open: with the surface ready it lays out at once, otherwise it
		// defers to surfaceChanged through isCallbackOpen.
		oldPage = 0;
		busy = 1;
		bitmap = null;
		int result = core.openTempFile(filePath);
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

	/**
	 * Gap between stacked pages in pixels, also used as the stroke width of the separator line.
	 */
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
		// A result above 0 starts the background layout; the host learns about layout completion
		// through the OPEN_FILE message.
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
			// When deferred, busy stays 1 until surfaceChanged runs openFileSYN and resets it.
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
		// Relative page move: the target must stay within 0..pageNum-1, otherwise nothing moves,
		// but the view is still redrawn. For example at page 3 of 5, changePage(1) goes to 4 and
		// changePage(2) is ignored.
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
		// Absolute jump to the top of a zero-based page; out-of-range values are ignored.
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
		// A nodeY of 50000 is the page bottom, so gotoPostion shows the last screenful of a page
		// taller than the screen; unlike gotoPage it does not redraw.
		if (pageNum >= 0 && pageNum < this.pageNum) {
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
		// Coordinates are in 50000-units-per-page space. The minimum width is 200*50000/793 =
		// 12610, the height range is 100*50000/1123 = 4452 to 280*50000/1123 = 12466, and widths
		// are capped at 49990.
		int oriH = noteH;
		if (noteW < defalutNodeW*50000/793){
			noteW = defalutNodeW*50000/793;
		}
		if (noteW > 49990){
			noteW = 49990;
		}
		// A note hanging past the right edge is shifted left when it is no wider than the minimum
		// and trimmed otherwise; for example noteX 45000 with width 12610 becomes noteX 37380.
		if (noteX+noteW >= 49990){
			if (noteW <= defalutNodeW*50000/793){
				noteX = 49990-noteW;
			}else {
				noteW = 49990-noteX;
			}
		}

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
		// A height of 0 takes a fixed 1500 that overrides the clamps above; otherwise the note is
		// trimmed to end before 49990.
		if (oriH == 0){
			noteH = 1500;
		} else if (noteY+noteH >= 49990){
			noteH = 49990-noteY;
		}
		// The note is raised by 700 units after all clamping.
		noteY = noteY-700;
		// A width of 0 becomes a fixed 8000 that overrides the minimum width.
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
		// Clamps the origin to 10..49980 and trims width and height so the note ends before 49990,
		// with no minimum size; for example noteX 49000 with width 2000 becomes width 990.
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

    /**
     * 文档操作的反馈消息代码
     */
    public class DJCode {
        /**
         * Message codes sent to myhandler: OPEN_FILE with arg1 1 on success or 0 on failure,
         * PAGE_INTO with the target page in arg1, PAGE_SWITCH and DRAW_TOP/DRAW_BOTTOM as empty
         * messages, and CHECKBOX_CHANGE with the checked labels in obj.
         */
        public static final int OPEN_FILE = 10001;
        public static final int PAGE_INTO = 10005;
        public static final int PAGE_SWITCH = 10006;
        public static final int DRAW_TOP = 10007;
        public static final int DRAW_BOTTOM = 10008;

        public static final int CHECKBOX_CHANGE = 10009;

    }

    /**
     * Match the licence results: -999 when no device id is available, -998 when the licence file
     * is missing, -997 on an IOException, and -996 when a key or licence value is empty.
     */
    class ErrorInfo{
        public static final int ERROR_UNDEFINED = -999;
        public static final int ERROR_NOFILE=-998;
        public static final int EXCEPTION_UNDEFINED=-997;

        public static final int ERROR_NULL=-996;
    }

    /**
     * Page preparation worker. Each loop runs preparepage under the thread's own monitor, so wait
     * and notify pair with sendPrepareOrder, and it parks when there is nothing left. It leaves
     * the loop when interrupted or when cancle is 1.
     */
    private class SOThread extends Thread{
        private SoThreadStatus status = SoThreadStatus.preparepage;

        public void run() {
            super.run();
            while ((!isInterrupted()) && (status != SoThreadStatus.die)) {
                if(cancle == 1){
                    return;
                }
                synchronized (this) {
                    // wait() releases the monitor; sendPrepareOrder sets status back to
                    // preparepage before notifying, so the switch below runs a preparation pass
                    // after wake-up.
                    if (status == SoThreadStatus.towait) {
                        try {
                            iswait=true;
                            wait();
                        } catch (InterruptedException e) {
                            Log.d("caltemex", "线程退出，生吞中断");
                        }
                    }
                    iswait=false;
                    switch (status) {
                        case preparepage:
                            // No document is open, so the thread parks until the next request.
                            if (core.objID < 1) {
                                status = SoThreadStatus.towait;
                            }
                            else {
                                preparepage();
                                // The thread parks only after a pass where everything was ready
                                // and no refresh is pending; otherwise it loops straight into
                                // another pass.
                                if (allPrepared) {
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

    /**
     * Head holds the name prefixes node names start with (isPicNode checks Head.PIC). COVER, PIC
     * and VOICE share type 3, so the number alone cannot tell them apart.
     */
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
        /**
         * Values used as currAction; NodeMove and NodeSizeChange are the modes onTouchEvent enters
         * itself while moving and resizing nodes.
         */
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

	public int setCurrAction(int action) {
		// Clears oldCurrAction so that an earlier temporary mode is not restored later; text modes
		// 6 and 7 leave lockScreen unchanged. Always returns 1.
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
		// Generic command channel to core, used by the view itself for SET_DRAWPAGE_CLEARBK,
		// SET_CURRPDF_PAGE and SET_PAGEIMGCACHE_MAXSIZE.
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
		// Applies the zoom without clamping it to minzoom/maxzoom and without rebuilding
		// showpages; it recomputes page sizes, redraws and queues the visible pages for
		// re-rendering.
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
		// Downloads to a temporary file on the sdcard and opens it on a worker thread. The return
		// value is the downres read right after the thread starts, so callers get the outcome
		// through the OPEN_FILE message from initOpen.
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

							// Cancellation is checked after each 10 KB read; a cancelled download
							// returns without opening anything.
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

						// A filetype of exactly "" selects the temp-file opener; any other value,
						// including null, uses the regular one.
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
						// The downloaded copy is deleted once core has read it, whatever the open
						// result.
						file.delete();
						// Waits for the surface size before laying out, as openFileThread does.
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
		// Example: 0x4D42 is written as bytes 0x42, 0x4D, the "BM" signature of a BMP file.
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
		// Writes a 24-bit uncompressed BMP: a 14-byte file header plus a 40-byte info header, so
		// pixel data starts at offset 54. Rows are stored bottom-up in blue, green, red order and
		// alpha is dropped.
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
			// A positive height in the header means bottom-up rows, so the first bitmap row fills
			// the last buffer row.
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
		// Writes the bitmap as temp.bmp inside the given directory.
		String bmpName = sealpath + "/temp.bmp";
		saveBmp(bitmap, bmpName);
	}

	public int delNode(String nodeId) { 
		return core.delNode(core.objID, nodeId);	
	}

	public String getTransparentPngBase64() {
		// Encodes the current page bitmap as PNG with white and near-white pixels (every channel
		// at least 220) made fully transparent. Line breaks are removed from the Base64; PNG
		// ignores the quality value.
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
					// 0x00ffffff is white with alpha 0, so the pixel becomes fully transparent.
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
		// Encodes the current page bitmap unchanged as single-line Base64 PNG; null when there is
		// no live bitmap.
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
		// Encodes only the bounding box of pixels that are not pure white (-1), found with one
		// scan over a copied pixel array.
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
		// Re-renders the page into the shared bitmap with CLEARBK "1" and crops it to the drawn
		// columns through zoomBitmap. With isRemoveBg the encoded image is instead a whitened copy
		// of the whole bitmap, not of the cropped one.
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
		// Re-renders the page, then crops it to the columns that hold drawing and scales it so its
		// height becomes height, keeping the aspect ratio.
		core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "1");
		core.drawAndroidPage(core.objID);
		return zoomBitmap(bitmap, width, height);
	}

	private Bitmap zoomBitmap(Bitmap bitmap, int w, int h){   
		// Finds the first column from the left and the last column from the right that contain a
		// pixel other than pure white, keeps the full height, and scales uniformly by h / height.
		// For example content in columns 100..899 of a 1080 x 1920 bitmap with h 480 gives 800 x
		// 1920, scaled to 200 x 480. Returns null for an all-white bitmap.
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
		// xe counts columns from the right as exclusive end positions, so xend ends up one past
		// the last drawn column.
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
		// Walks the users core reports, chaining getNextUser from the previous result, and for
		// each one chains getNextNote to gather note names. Both lists grow while they are
		// iterated, which is what drives the walk forward.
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
		// Chains getNextNote from the previous result until it returns empty; a user with no notes
		// gives null rather than an empty list.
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
		// The user name is remembered only on result 1; the ownership checks in hasNode and
		// hasNodeUp depend on it.
		int res = core.login(core.objID, name, type, password);
		if(res == 1)	this.currUserName = name;
		return res;
	}

	public int mergeFile(String filename, int atpage){
		// Clamps the insert position to 0..numPages and extends pagesinfo by the number of pages
		// the merge actually added; for example 10 pages plus a 3-page file gives 13 pages and
		// rpages 3.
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
		// Reads each new page's size by moving core to it and inserts the entries in order
		// starting at atpage. It then returns core to currPageNum and recomputes scaled sizes,
		// because new entries have no pageW/pageH yet.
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
		// Checks every seal returned by getNextSeal until it returns "": parses its PKCS#7 with
		// BouncyCastle, verifies the first signer with the certificate matching its id, and
		// compares the signed content with the digest core computes for the document. getSealInfo
		// must also report "0". Each map holds verifyRes (Boolean) and certInfo (Certificate);
		// parse errors propagate as exceptions.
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
							new ByteArrayInputStream(certs
									.iterator().next().getEncoded()));
			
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

	public void setEditNodes(List editNodes) {
		this.editNodes = editNodes;
	}

	public void setUseFingerWrite(boolean isUseFingerWrite) {
		this.isUseFingerWrite = isUseFingerWrite;
	}

	public void
	setMyhandler(Handler myhandler) {
		this.myhandler = myhandler;
	}

	public void addSealEX(String sealData, String certificate, String pswd,
			int type, int x, int y, int pageAt) {
		// Synchronized on the view so two seal insertions cannot interleave; redraws after core
		// adds the seal.
		synchronized (this) {
			core.addSealNew(x, y, pageAt, sealData, certificate, pswd, "", type);
			freshPDF();
		}
	}

	public int addSeal(String sealPath, String pfxPath, String pfxPwd,
			int sealMode) {
		this.sealPath = sealPath;
		this.pfxPath = pfxPath;
		this.pfxPwd = pfxPwd;
		this.sealMode = sealMode;
		if ((seal_handwriting & 8) == 8) {
			currAction = 5;
			return 1;
		} else
			return 0;
	}

	// *****************************
	public int addHandSealEx(String imgData, String Certificate,
			String pswd, int type, int x, int y,int pageAt, int imgAt) {
		int result;
		// The placement string is "x,y,0,page,", for example x 100, y 200, page 0 gives
		// "100,200,0,0,", and a non-empty password is appended to the certificate as ";PWD:=" plus
		// the password. The image data is set first, then the seal mode, then the seal is added.
		String para = String.format("%d,%d,0,%d,", x, y, pageAt);
		String beCrpOid = Certificate;
		if (!pswd.equals(""))
			beCrpOid = beCrpOid + ";PWD:=" + pswd;
		result = core.setSealBmpData(core.objID, imgData, imgAt);
		System.out.println("setSealBmpData:" + result);
		core.setSealMode(core.objID, type);
		result = core.addSeal(core.objID, para, beCrpOid,
				"AUTO_ADD_SEAL_FROM_PATH:");
		return result;
	}

	public int setPenProp(int index, int val) {
		return core.setPenProp(index, val);
	}

	public int setPenAttr(int index, int color) {
		// Swaps red and blue before handing the color to core; for example 0xFF112233 becomes
		// 0xFF332211.
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);
		color = Color.rgb(b, g, r);
		return this.setPenProp(index, color);
	}

	public int addHandSeal(String sealPath, String pfxPath, String pfxPwd,
			int sealMode, int zoom) {
		sealZoom = zoom;
		this.sealPath = sealPath;
		this.pfxPath = pfxPath;
		this.pfxPwd = pfxPwd;
		this.sealMode = sealMode;
		if ((seal_handwriting & 8) == 8) {
			currAction = 501;
			return 1;
		} else
			return 0;
	}

	/**
	 * 
	 * @param singleStr
	 *            签字串
	 * @param pagenum
	 *            页码
	 * @param str
	 *            签名服务地址
	 */
	
	public byte[] toSign(String singleStr, int width, int height,
			int pagenum, String str) {
		// Adds a seal image, takes the document bytes, the digest to be signed and the byte offset
		// reserved for the signature. It sends the Base64 digest to a signing servlet under the
		// given base address and writes the Base64-decoded reply into the document as hex text.
		// Returns null on any failure.
		byte[] bbyteS = null;
		try {
			String para = width + "," + height + ",0," + pagenum + ",";
			core.setSealMode(core.objID, 1);
			int result = core.setSealBmpData(core.objID, singleStr, 20);
			if (result == 1) {
				result = core.addSeal(core.objID, para, "",
						"AUTO_ADD_SEAL_FROM_PATH");
				if (result == 1) {
					byte[] oldfile = core.getData(core.objID);

					final byte[] inData = core.getSignSHAData(core.objID);
					final int offset = core.getSignPos(core.objID);

					String baseUrl = str + "/Paperless/servlet/TestSign";
					String a = Base64.encodeToString(inData);
					String address = baseUrl + "?oridata=" + a;

					URL url = new URL(address);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.setConnectTimeout(10000);

					int code = conn.getResponseCode();
					if (code == 200) {
						InputStream inputStream = conn.getInputStream();
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						byte[] buffer = new byte[1024];
						int len = 0;
						while ((len = inputStream.read(buffer)) != -1) {
							bos.write(buffer, 0, len);
						}
						inputStream.close();
						bos.close();
						byte[] signedbyte = bos.toByteArray();

						byte[] mbyteS = Base64.decode(signedbyte);

						bbyteS = chgBs(oldfile, offset, mbyteS);
					} else {
						Log.d("caltemex",
								"info-addHandSeal-fail:服务器返回错误,code=" + code);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bbyteS;
	}

	private static byte[] chgBs(byte[] oldfile, int offset, byte[] signData) {

		// Each signature byte becomes two ASCII hex characters, high nibble first (0x3A gives
		// '3','a'), written over oldfile in place from offset; null when the text would not fit
		// between offset and the end.
		byte[] newByteS = new byte[signData.length * 2];
		try {
			for (int i = 0; i < signData.length; i++) {
				byte[] bbyteS = bt2bt(signData[i]);
				newByteS[i * 2] = bbyteS[0];
				newByteS[i * 2 + 1] = bbyteS[1];
			}
			if (oldfile == null || offset < 0
					|| newByteS.length > oldfile.length - offset) {
				Log.d("caltemex", "info-chgBs-fail:signData out of range");
				return null;
			}
			for (int i = offset; i < (offset + newByteS.length); i++) {
				oldfile[i] = newByteS[i - offset];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return oldfile;
	}

	private static byte[] bt2bt(byte b) throws Exception {
		// memsg[0] is the high nibble and memsg[1] the low nibble, each as a lowercase hex
		// character.
		byte[] memsg = new byte[2];
		memsg[1] = toByte((b & 0x0f));
		memsg[0] = toByte((b & 0xf0) >> 4);

		return memsg;
	}

	public void disposeResource() {
		// Stops the worker, waits up to 10 x 100 ms for busy to clear so no draw is using the
		// bitmap, then recycles it and releases the media player.
		if (sothread != null)
			sothread.interrupt();
		if (bitmap != null) {
			if (!bitmap.isRecycled()) {
				int i = 0;
				while (busy != 0 && i < 10) {
					i++;
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				bitmap.recycle();
			}
		}
		if (mediaPlayer != null)
			mediaPlayer.releaseRes();
		System.gc();
	}

	public void setRecordSignData(boolean isRecordSignData) {
		this.isRecordSignData = isRecordSignData;
	}

	private void clearSignDatas() {
		if (signData != null) {
			signData.clear();
		}
		signDatas.clear();
	}

	private void clearLastSignDatas() {
		// Drops the current stroke and removes the last finished stroke only when more than one is
		// recorded, so the first stroke is kept.
		if (signData != null) {
			signData.clear();
		}
		if (signDatas.size() > 1)
			signDatas.remove(signDatas.size() - 1);
	}

	public List<List<String>> getSignDatas() {
		return signDatas;
	}

	public String getHandleSignData() {
		// Format: "<view width>,<view height>,P1024" followed by one "(x,y,p;x,y,p;...)" group per
		// stroke, with timestamps dropped. For example one stroke of two points on a 1080 x 1920
		// view gives "1080,1920,P1024(10,20,512;11,21,600;)".
		if (signDatas != null && signDatas.size() > 0) {
			StringBuilder tmpObj = new StringBuilder();
			StringBuilder miyaoObj = new StringBuilder();
			StringBuilder rawDataObj = new StringBuilder();

			for (List<String> tmpDatas : signDatas) {
				miyaoObj.setLength(0);
				rawDataObj.setLength(0);

				// Iterates backwards and inserts at the front, so the points end up in their
				// original order.
				for (int i = tmpDatas.size() - 1; i >= 0; i--) {
					String tmpStrS[] = tmpDatas.get(i).split(",");
					if (i == 0) {
						rawDataObj.setLength(0);
						rawDataObj.append(tmpStrS[0]).append(",")
								.append(tmpStrS[1]).append(",")
								.append(tmpStrS[2]).append(";");
						miyaoObj.insert(0, rawDataObj.toString());
					} else {
						rawDataObj.setLength(0);
						rawDataObj.append(tmpStrS[0]).append(",")
								.append(tmpStrS[1]).append(",")
								.append(tmpStrS[2]).append(";");
						miyaoObj.insert(0, rawDataObj.toString());
					}
				}
				miyaoObj.append(")");
				miyaoObj.insert(0, "(");

				tmpObj.append(miyaoObj);
			}
			tmpObj.insert(0, "P1024");
			tmpObj.insert(0, getHeight() + ",");
			tmpObj.insert(0, getWidth() + ",");
			return tmpObj.toString();
		}
		return ("");
	}

	public void undoAll(boolean all) {
		// true undoes everything and drops all recorded strokes, false undoes one step and drops
		// the last stroke; the node outline is cleared either way.
		if (all) {
			core.undoAll(core.objID);
			if (isRecordSignData)
				clearSignDatas();
		} else {
			core.undo(core.objID);
			if (isRecordSignData)
				clearLastSignDatas();
		}
		xukuangDraw = 0;
		freshPDF();
	}

	public int getPageCount() {
		return pageNum;
	}

	public int isSaved() {
		return core.isSaved(core.objID);
	}

	public String findText(String key, int matchType, int matchPos,
			int direct, int deltaX) {

		return core.findText(core.objID, key, matchType, matchPos, direct,
				deltaX);
	}

	public String findTextEx(String key, int matchType, int matchPos,
			int direct, int deltaX, int extent) {
		return core.findTextEx(core.objID, key, matchType, matchPos, direct,
				deltaX, extent);
	}

	public byte[] getFile() {
		// Full document bytes; getTempFile returns the temporary-format data instead.
		return core.getData(core.objID);
	}

	public byte[] getTempFile() {
		return core.getAIPData(core.objID);
	}

	public String getFileBase64() {
		// Line breaks are stripped so the Base64 fits on one line.
		String result=Base64.encodeToString(core.getData(core.objID));
		result=result.replaceAll("\r\n", "");
		result=result.replaceAll("\n", "");
		result=result.replaceAll("\r", "");
		return result;
	}

	public String getTempFileBase64() {
		String result=Base64.encodeToString(core.getAIPData(core.objID));
		result=result.replaceAll("\r\n", "");
		result=result.replaceAll("\n", "");
		result=result.replaceAll("\r", "");
		return result;
	}

	public String getValueEx(String name, int nRepeatIndex,
			String idxKeyName, int rowNO, String valKeyName) {
		// A core error starting "errorcode=-3" is turned into "" so callers can test for an empty
		// value.
		String value = core.getValueEx(core.objID, name, nRepeatIndex,idxKeyName,rowNO,valKeyName);
		if (!TextUtils.isEmpty(value) && value.startsWith("errorcode=-3")) {
			value = "";
		}
		return value;
	}

	public String getValue(String name) {
		String value = core.getValue(core.objID, name);
		if (!TextUtils.isEmpty(value) && value.startsWith("errorcode=-3")) {
			value = "";
		}
		return value;
	}

	private int verifyLic(String deviceId, String authCode) {
		// Passes the licence text to core with the "STR:" prefix; an empty device id gives -999
		// without calling core.
		if (deviceId == null || "".equals(deviceId)) {
			return -999;
		} else {
			authCode = "STR:" + authCode;
			return core.verifyLic(deviceId, authCode);
		}
	}

	public int verifyLic(String authCode) {
		// Uses this device's serial number as the licence subject.
		if (getserialno() == null || "".equals(getserialno())) {
			return -999;
		} else {
			authCode = "STR:" + authCode;
			return core.verifyLic(getserialno(), authCode);
		}
	}

	public int verifyLic() {
		// Looks up the stored licence for this device with InternalUtil and verifies it; -996
		// means no device id or no stored licence, -997 a read failure.
		int flag = -999;
		String deviceId = getserialno();
		if (TextUtils.isEmpty(deviceId)) {
			Log.d("caltemex", "verifyLic:deviceId is null");
			flag = -996;
		} else {
			String authCode = null;
			try {
				authCode = InternalUtil.getLicValueC(deviceId);
				if(TextUtils.isEmpty(authCode)){
					flag = -996;
				}else{
					flag = verifyLic(authCode);
				}
			} catch (IOException e) {
				e.printStackTrace();
				flag = -997;
			}
		}
		return flag;
	}

	public int verifyLicById(String authId) {
		// Looks up the stored licence under a key made from the device id and authId; -998 when
		// the licence file does not exist.
		int flag = -999;
		if (!InternalUtil.existsFile()) {
			flag = -998;
		} else {
			String key = InternalUtil.createKey(getserialno(), authId);
			if(TextUtils.isEmpty(key)){
				Log.d("caltemex", "verifyLicense:key is null");
				flag = -996;
			}else{
				String str=null;
				try {
					str = InternalUtil.getLicValue(key);
					if (TextUtils.isEmpty(str)) {
						Log.d("caltemex", "verifyLicense:lic is null");
						flag = -996;
					}else{
						flag = verifyLic(str);
					}
				} catch (IOException e) {
					e.printStackTrace();
					flag=-997;
				}
			}
		}
		return flag;
	}

	//在线获取授权，user_id为授权用户
	public String getLicOnline(String ip, String user_id)
			throws IOException {
		// Returns "ok" at once when a stored licence already verifies. Otherwise it POSTs the
		// device id and user to the licence server, verifies the returned licence, stores it under
		// the device/user key and returns "ok"; failures return text starting "x-".
		if(TextUtils.isEmpty(user_id)){
			return "x-参数user_id不能为空值";
		}
		int codeRes=verifyLicById(user_id);
		if(codeRes==1){
			return "ok";
		}
		if(TextUtils.isEmpty(ip)){
			return "x-参数ip不能为空值codeRes="+codeRes;
		}
		String address = ip + "/KeyAuth/manage/getLicAndriod.jsp";
		// Permits network access on the calling thread, so this can run even on the main thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		String machineInfo = getserialno();
		URL url = new URL(address);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(10000);
		conn.setRequestMethod("POST");
		String data = "machineInfo=" + URLEncoder.encode(machineInfo, "UTF-8")
				+ "&mng_id=" + URLEncoder.encode(user_id, "UTF-8");
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		// data.length() counts characters, which equals the byte count because URLEncoder output
		// is ASCII.
		conn.setRequestProperty("Content-Length", String.valueOf(data.length()));
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		out.write(data.getBytes());
		out.flush();
		out.close();

		int code = conn.getResponseCode();
		if (code == 200) {
			InputStream inputStream = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			inputStream.close();
			bos.close();
			byte[] lics = bos.toByteArray();
			String stringLics = new String(lics);
			if (TextUtils.isEmpty(stringLics)) {
				return "x-未能生成授权null";
			} else if (stringLics.startsWith("android:x-") || stringLics.startsWith("android:X-")) {
				return stringLics.substring(8);
			} else {
				if (stringLics.startsWith("android:")) {
					stringLics = stringLics.substring(8);
				}
				System.out.println("授权号：" + machineInfo);
				int i = verifyLic(machineInfo, stringLics);
				if (i == 1) {
					String key = InternalUtil.createKey(machineInfo, user_id);
					InternalUtil.update(key, stringLics);
					return "ok";
				} else {
					return "x-验证授权时错误码：" + i;
				}
			}
		} else {
			return "x-未能生成授权,服务器返回code=" + code;
		}
	}

	public String getLicStrOnline(String ip, String user_id)
			throws IOException {
		String str="error-未能生成返回信息,";
		if(TextUtils.isEmpty(ip) || TextUtils.isEmpty(user_id)){
			str=str+"参数有空值";
			return str;
		}
		
		String address = ip + "/KeyAuth/manage/getLicAndriod.jsp";
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		String machineInfo = getserialno();
		URL url = new URL(address);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(10000);
		conn.setRequestMethod("POST");
		String data = "machineInfo=" + URLEncoder.encode(machineInfo, "UTF-8")
				+ "&mng_id=" + URLEncoder.encode(user_id, "UTF-8");
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		conn.setRequestProperty("Content-Length", String.valueOf(data.length()));
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		out.write(data.getBytes());
		out.flush();
		out.close();

		int code = conn.getResponseCode();
		if (code == 200) {
			InputStream inputStream = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			inputStream.close();
			bos.close();
			byte[] lics = bos.toByteArray();
			String stringLics = new String(lics);
			if (TextUtils.isEmpty(stringLics)) {
				return null;
			} else if (stringLics.startsWith("android:x-") || stringLics.startsWith("android:X-")) {
				str="error-"+stringLics.substring(8);
			}else if(stringLics.startsWith("x-服务器异常")){
				str="error-" + stringLics.substring(1);
			} else if(stringLics.startsWith("android:")){
				String stringLic=stringLics.substring(8);
				//判断授权正确性
				int i = verifyLic(machineInfo, stringLic);
				if (i == 1) {
					str=stringLics;
				} else {
					str="error-x-验证授权时错误码："+i;
				}
			}else{
				str=stringLics;
			}
		} else {
			str=str+"服务器返回code="+code;
		}
		return str;
	}

	public String httpLogin(String ip, String username)
			throws IOException {

		String address = ip + "/Seal/general/interface/androidlogin.jsp";
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		String machineInfo = getserialno();
		URL url = new URL(address);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(10000);
		conn.setRequestMethod("POST");
		String data = "SNO=" + URLEncoder.encode(machineInfo, "UTF-8")
				+ "&USER_ID=" + URLEncoder.encode(username, "UTF-8");
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		conn.setRequestProperty("Content-Length", String.valueOf(data.length()));
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		out.write(data.getBytes());
		out.flush();
		out.close();

		int code = conn.getResponseCode();
		if (code == 200) {
			InputStream inputStream = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			inputStream.close();
			bos.close();
			byte[] lics = bos.toByteArray();
			String stringLics = new String(lics);

			if (stringLics.equals("")) {
				// 若授权失败，则设置为无手写板效果
				seal_handwriting = 0;
				return "x-未能生成授权";
			} else if (stringLics.startsWith("android:")) {
				if (stringLics.startsWith("android:x-")
						||stringLics.startsWith("android:X-")) {
					// 鉴权错误信息
					seal_handwriting = 0;
					return stringLics.substring(8);
				} else {
					String stringLicsArr[] = stringLics.substring(8).split(";");
					if (stringLicsArr.length < 3) {
						seal_handwriting = 0;
						return "x-服务器返回信息有误";
					}
					int i = verifyLic(machineInfo, stringLicsArr[2]); // 验证授权
					if (i == 1) { // 授权验证成功
						int result = login(username, 2, "");
						if (result == 1) {
							seal_handwriting = Integer
									.valueOf(stringLicsArr[1]);
							return "ok";
						} else
							return "x-login错误码：" + result;
					} else { // 授权验证失败
						seal_handwriting = 0;
						return "x-验证授权时错误码：" + i;
					}
				}
			} else {
				seal_handwriting = 0;

				return stringLics;
			}
		} else {
			return "x-未能生成授权,服务器返回code=" + code;
		}
	}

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
		// Sends "deviceId;userId;millis;" GBK-encoded, encrypted by EncUtil and Base64-encoded as
		// encdata, then decrypts the GBK reply. A reply not starting "android:" is returned as is;
		// otherwise it needs at least four ';' fields: the mask, the licence and the echoed
		// timestamp.
		StrictMode.ThreadPolicy policy = new 
		StrictMode.ThreadPolicy.Builder().permitAll().build(); 
		StrictMode.setThreadPolicy(policy); 
		String deviceno = getserialno();//获取唯一设备号
		long generatetime = new Date().getTime();//代替生成时间，防止重放
		String data = deviceno+";"+userid+";"+ generatetime+";";
		EncUtil util = new EncUtil();
		String encodeBase64Data = util.encDataBase64(data.getBytes(("gbk")));
		URL url;
		url = new URL(rootURL);
		HttpURLConnection http;
		// For https the process-wide default TLS factory is installed first and the connection
		// gets DO_NOT_VERIFY for host names.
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

			if(resultStr.startsWith("android:x-")||resultStr.startsWith("android:X-"))//服务器返回有错
			{
				resultStr = resultStr.substring("android:".length());
				return resultStr;
			}
			String[] fields = resultStr.substring("android:".length()).split(";");
			if(fields.length<4)
			{
				resultStr = "x-服务器返回信息有误";
				return resultStr;
			}
			// The reply must echo the exact millisecond value sent in this request, so a reply
			// from any other request is refused.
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
				this.seal_handwriting = Integer.valueOf(fields[1]);
				resultStr = "ok";
			}
			else
			{
				seal_handwriting=0;//库没有授权,不能安全盖章
				resultStr = "x-验证授权时错误码："+rc;
			}
			return resultStr;
		}
		return "x-未能生成授权,服务器返回code="+rcode;
	}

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
		// Device id from TelephonyManager, or "" when the service is unavailable.
		String ret ="";
		TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE); 
	    if (tm !=null ) 
	    { 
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
		// Tears down rendering before saving: it cancels drawing and flings and waits up to 30 x
		// 200 ms for busy, isdrawing and ispreparepage to clear. It then detaches the bitmap,
		// prepares all pages and saves. objID is set to 0 afterwards, so the view shows nothing
		// until a document is opened again.
		int rt = -1;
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
		this.core.detachPageBmp(this.bitmap,this.core.objID);//解绑手机绘图
		this.core.prepareDraftPage(this.core.objID, -1);//准备草稿纸用于绘图
    	rt = this.core.saveFile(this.core.objID, filename);
    	this.core.objID = 0;
		return rt;
	}

	public int saveFileEx(String filename,int encType) 
	{
		// Saves with the given encryption type without the teardown saveFile does, so the document
		// stays open.
		return this.core.saveFileEx(this.core.objID, filename,encType);
	}

	/**
	 * getCurrPage 获取当前页码
	 *
	 * @return int 得到当前文档现在停留的页数，0-- 表示第一页
	 */
	public int getCurrPage() {

		// Zero-based page shown at the top of the screen.
		return currPageNum;

	}

	// 刷新
	public void freshPDF() {
		// Full redraw through draw(); it does nothing while another full draw is running.
		draw();
	}

	// 到指定页的指定区域
	public void gotoPostion(int pagenum,int pageH,int nodeH,int nodeLeft,int nodeY) 
	{
		// Jumps to a page and scrolls so a node is visible; nodeLeft, nodeY and nodeH are in
		// 50000-unit page space. On a 2000 px page and a 1600 px screen, nodeY 45000 lands past
		// 400 px and shows the bottom. nodeY 10000 with nodeH 5000 ends at 600 px and starts at
		// the top. nodeY 5000 with nodeH 40000 starts the view at 200 px.
		currPageNum = pagenum;
		// A new list drops the old layout; the two accumulators are reset because
		// computeShowPageInfo adds to them.
		showpages = new ArrayList<ShowPageInfo>();
		this.core.setValue(this.core.objID, "SET_CURRPDF_PAGE",currPageNum+"");//设置当前页
		sendPrepareOrder();//发送准备页面的请求
		this.temphasHeight = 0;
		this.temphasWeight = 0;
		
		PageInfo pi = this.pagesinfo.get(this.currPageNum);
		float realy = (nodeY / 50000.0f) * pi.pageH;
		float nodeY_ = ((nodeY+nodeH) / 50000.0f) * pi.pageH;//找到印章下边缘的位置
		float realx = (nodeLeft / 50000.0f) * pi.pageW;;
		float currscreeny; 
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
		// Caps core's page image cache from an eighth of available memory: above 32 MB it gets 32
		// MB, else 16 MB or 8 MB. For example 200 MB free gives 25 MB, so 16 MB is used; with 64
		// MB or less free nothing is sent.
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
		// Converts 50000-unit page coordinates to screen pixels through slice showinfotoken; for
		// example pageW 1000, pageX 25000, orix 0 and slice x 40 give 540.
		float[] xy = new float[2];
		float p_x =pagesinfo.get(srcPage).pageW/50000f;
		float p_y =pagesinfo.get(srcPage).pageH/50000f;
		float screenX =p_x * pageX - showpages.get(showinfotoken).orix + showpages.get(showinfotoken).x;
		float screenY =p_y * pageY - showpages.get(showinfotoken).oriy + showpages.get(showinfotoken).y;
		xy[0] = screenX;
		xy[1] = screenY;
		return xy;
	}

	public int[] getPageXY(float screenX, float screenY) {
		// Finds the slice whose top is above screenY and whose successor's top is below it,
		// falling back to the last slice, then converts to 50000-unit page coordinates; for
		// example screenX 540, slice x 40, orix 0 and pageW 1000 give 25000.
		int tempPageIndex = 0;
		int tempIndex = 0;
		if(this.showpages!=null && this.showpages.size()>0){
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
		// 得到ActivityManager
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// 创建ActivityManager.MemoryInfo对象
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		// 取得剩余的内存空间
		return mi.availMem;
	}

	/**
	 * Runs on touch-up in modes 6 and 7: it records the dragged rectangle as clickPage and
	 * clickNode* and decides between inserting text, editing a node, moving a cover node or
	 * entering move mode after a long press. It returns false on every path, so onTouchEvent
	 * reports these touch-ups as unhandled.
	 */
	private boolean hasNodeUp() {
		int node_X,node_Y,node_width,node_height;
	    boolean isNodeClick = false;
		luruText.right = (int)this.x;
		luruText.bottom = (int)this.y;
		int[] leftXY = getPageXY(luruText.left, luruText.top);
		int[] rightXY = getPageXY(luruText.right, luruText.bottom);
		
		clickPage = calculateClickPage(luruText.left, luruText.top);
		clickNodeX = leftXY[0];clickNodeY = leftXY[1];
		clickNodeWidth = rightXY[0]-leftXY[0];clickNodeHeight = rightXY[1]-leftXY[1];

		// A plain tap in mode 6 always means "insert text here", whatever is under the finger.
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
				String nodeOwner = this.core.getValueEx(this.core.objID, currNodeName, 21, "", 0, "");
				// Treated as read-only: picture nodes, cover nodes, and nodes not owned by the
				// current user unless they are owned by sys_admin and listed in editNodes.
				if(isPicNode(currNodeName)||isCoverNode(currNodeName)||( (!nodeOwner.equals(currUserName) )&& !(nodeOwner.equals("sys_admin") && editNodes.contains(currNodeName) == true))){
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
						// Node width is in page units, so width/50000 * original page width *
						// scale gives pixels; for example 10000 on a 600-unit page at scale 1.8
						// gives 216 px.
						int fontsize=(int)(pagesinfo.get(currPageNum).pageOriW*(Integer.parseInt(width)/50000f)*scale);
						int x=Integer.parseInt(left);
						int y=Integer.parseInt(top);
						float[] screenxy = getScreenXYFormPageXY(Integer.parseInt(pIndex),x,y);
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
						// The box height comes from the hit-test rectangle (fields 5 and 7), which
						// is already in screen pixels.
						luruText.bottom = ((int) screenxy[1]) + (A_bottom - A_top);
						// Keeps the edit box inside the screen's right edge.
						if ((luruText.left + fontsize) > this.screenW)
						{
							fontsize = this.screenW - luruText.left;
						}
						if(editTextNote!=null) {
							editTextNote.setText(valid);
							editTextNote.setWidth(fontsize);
							editTextNote.setHeight(A_bottom - A_top);
						}
						
						
						node_X= luruText.left;
						node_Y= luruText.top;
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
				// A long press on the user's own node switches to move mode 8 and remembers the
				// previous mode for the touch-up.
				if(isLongPress){
					String nodeOwner = this.core.getValueEx(this.core.objID, currNodeName, 21, "",0, "");
					if(nodeOwner.equals(currUserName)){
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

    /**
     * Runs on touch-down in modes 6 and 7. It picks the slice under the touch, points core at that
     * slice's page and viewport so hitTest reads screen pixels, and records the hit node. For the
     * user's own editable text node it arms the long-press timer.
     */
    private void hasNode(int x,int y)
	{
		//查找点击位置所在的显示页和节点
		int showpageIndex=currPageNum;
		int showinftoken_new=0;
		for (showinftoken_new=0;showinftoken_new<showpages.size();showinftoken_new++)
		{
			ShowPageInfo showinfo=showpages.get(showinftoken_new);

			float h1=showinfo.y;
			float h2=showinfo.y+showinfo.h;
			if(this.y>h1 && this.y<h2)
			{
				showpageIndex=showinfo.pageIndex;
				break;
			}
		}
		// A touch below every slice falls back to the last one.
		if(showinftoken_new>=showpages.size())
		{
			showinftoken_new=showpages.size()-1;
		}
		showinfotoken=showinftoken_new;
		core.gotoPage(showpageIndex);
		ShowPageInfo showinfo=showpages.get(showinfotoken);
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
			
			String[] pa=nodeInfos.split(";");
		    currNodeName = pa[0];
			currNodeType = Integer.parseInt(pa[1]);
			// Type 10 stays editable only when field 25 has flag 0x800000; otherwise it is treated
			// as type 1.
			if(currNodeType == 10)
			{
				String value = core.getValueEx(core.objID,currNodeName,25,"",0,"");		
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
		    	      msgtoast.what=DJCode.CHECKBOX_CHANGE;
		    	      msgtoast.obj=infochecked;
		    	      myhandler.sendMessage(msgtoast);
		    	  }
		       }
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

	        // Only nodes owned by the current user arm the long press here; unowned and sys_admin
	        // nodes stop.
	        String user = core.getValueEx(core.objID,currNodeName,21,"",0,"");
	        if (TextUtils.isEmpty(user)) {
	        	return;
	        }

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
    	// Field 3 is a bit mask of checked options, and bit z-1 selects label z from field 2 row
    	// z; for example 5 (binary 101) returns labels 1 and 3. null when core reports an error.
    	List<String> infolist=new ArrayList<String>();
    	String ret=core.getValueEx(core.objID, checkboxname, 3, "", 0, "");
    	
    	if (ret.startsWith("errorcode"))
    	{
    		return null;
    	}
    	
    	int index2=Integer.valueOf(ret);
    	String ret2=Integer.toBinaryString(index2);
    	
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
    	// Field 3 holds the selected option index, which is then used to read its label from field
    	// 2.
    	String ret=core.getValueEx(core.objID, radiobtnname, 3, "", 0, "");
    	
    	if (ret.startsWith("errorcode"))
    	{
    		return "";
    	}
    	
    	int index2=Integer.valueOf(ret);
    	return core.getValueEx(core.objID, radiobtnname, 2, "", index2, "");
    }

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
    	// Returns white with the given alpha in overlay mode and opaque white otherwise; for
    	// example 75 gives #4bffffff.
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

	/**
	 * Accepts "#rrggbb" or "rrggbb" and prepends the alpha as two hex digits, for example
	 * "#336699" with 128 gives #80336699; anything else gives opaque white.
	 */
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
		// Alpha outside 0..255 returns the color unchanged; otherwise the RGB is rebuilt as hex
		// and the new alpha applied, for example white with 75 gives #4bffffff.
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

	/**
	 * Lays out a freshly opened document. It reads every page size, sets the fit-width scale as
	 * the minimum zoom, builds the first screen of slices, (re)creates the render bitmap at screen
	 * size and pre-renders the visible pages. If page 0 is still not ready it saves, disposes and
	 * sends OPEN_FILE 0; otherwise it draws and sends OPEN_FILE 1.
	 */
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
        // Moving core to each page is needed before its width and height can be read.
        for(int i=0;i<pageNum;i++){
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
        // Fit-width scale: for example a widest page of 595 units on a 1080 px screen gives about
        // 1.815.
        scale=screenW/pageOriWMax;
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
        	x2=pagesinfo.get(0).pageW<screenW?(screenW-pagesinfo.get(0).pageW)/2:0;
        	y2=pagesinfo.get(0).pageH<screenH?(screenH-pagesinfo.get(0).pageH)/2:0;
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
        
        // core renders into this bitmap, so after a size change it is detached and recycled before
        // a new screen-sized one is attached.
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
        	core.prepareDraftPage(core.objID,showpages.get(i).pageIndex);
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
    			msgtoast.what=DJCode.OPEN_FILE;
    			msgtoast.arg1=0;
    			myhandler.sendMessage(msgtoast);
    		}
			return;
		}


		isopened=true;
		busy=0;

	 	freshPDF();

		if(myhandler!=null)
		{
			Message msgtoast=myhandler.obtainMessage();
			msgtoast.what=DJCode.OPEN_FILE;
			msgtoast.arg1=1;
			myhandler.sendMessage(msgtoast);
		}
	}

	/**
	 * Makes sure the current page, the three after it and the one before have draft renders,
	 * re-preparing pages listed in clearPages and posting redraws. At page 5 of 20 it checks 5, 6,
	 * 7, 8 and then 4. Before each step it stops if currPageNum or scale (compared in thousandths)
	 * changed, leaving allPrepared false so the worker starts a new pass.
	 */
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
		int scale_fordraw=(int) (scale*1000);
		int state=core.getDraftPageState(core.objID, pageNum_fordraw);
		

		
		
    	if (cancle==1)
    	{
    		
    		return;
    	}
    	
		// A state above 0 means a render exists; one queued in clearPages is rebuilt when its
		// state is below 2, and then removed from the queue.
		if(state>0)
		{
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
        // The index always advances three times, so subtracting 4 lands on the page before the
        // current one even near the end: at page 19 of 20 it gives 18.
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
		// Example with 1000 px pages, pageSplit 20, currPageNum 2 and one slice of h 1000 at oriy
		// 300: 2000 + 40 + 1300 + 20*0 = 3340.
		temphastotalHeight=0;
		for(int i=0;i<currPageNum;i++)
		{
			PageInfo page=pagesinfo.get(i);
			
			temphastotalHeight=temphastotalHeight+page.pageH;
		}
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
		// Also refreshes every page's scaled size, so it must run after any change to scale or to
		// pagesinfo; for example three pages of 842 units at scale 1.5 give 3*1263 + 40 = 3829.
		totalHeight=0;
		for(int i=0;i<pageNum;i++)
		{
			PageInfo totalpage=pagesinfo.get(i);
			totalpage.pageW=totalpage.pageOriW*scale;
			totalpage.pageH=totalpage.pageOriH*scale;
			totalHeight=totalHeight+totalpage.pageH;    //totalpage.pageOriH*scale
		}
		totalHeight=totalHeight+pageSplit*(pageNum-1);
	}

	/**
	 * Single-page mode adds one slice clipped to the screen, only when left_rigntPage is true.
	 * Continuous mode adds a slice for pagenum and keeps appending the next page from its top
	 * until the screen is full or the last page is reached. With a 1920 px screen, 1263 px pages,
	 * pageSplit 20 and oriy 800, the slices are 463 px at y 0, 1263 px at y 483 and 154 px at y
	 * 1766.
	 */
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
			// Keeps the horizontal offset from running past the page's right edge.
			showinfo2.orix=showinfo2.w+x1<pagesinfo.get(pagenum).pageW?x1:pagesinfo.get(pagenum).pageW-showinfo2.w;
			showinfo2.oriy=y1;
			showinfo2.h=pagesinfo.get(pagenum).pageH-y1<screenH-temphasHeight?pagesinfo.get(pagenum).pageH-y1:screenH-temphasHeight;
			showinfo2.x=pagesinfo.get(pagenum).pageW<screenW?(screenW-pagesinfo.get(pagenum).pageW)/2:0;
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

    /**
     * Used by pinch zoom: maps the focal point back to unscaled page coordinates with the current
     * scale and finds offsets that keep it under the fingers at the new zoom. Returns {orix, oriy,
     * screen x, screen y, page index}.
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
        // i is the index the search loop stopped at, so this uses the slice that was matched.
        point2.x = (point.x + showpages.get(i).orix - showpages.get(i).x) / scale;
        point2.y = (point.y + showpages.get(i).oriy - showpages.get(i).y) / scale;

        float oriX = 0;
        float oriY = 0;
        float x;
        float y = 0;
        float dis = 0;
        // For example an unscaled y of 400 at zoom 2 lies 800 px down the page; with the fingers
        // at screen y 600 the page starts 200 px above the screen.
        if (point2.y * zoom >= point.y) {
            oriY = point2.y * zoom - point.y;
        } else {
            // When the point is too close to the page top, earlier pages and their gaps are walked
            // backwards until one covers the space above the point; the remaining gap becomes the
            // screen y of the slice.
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
        // A page narrower than the screen at the new zoom is centred horizontally instead of
        // scrolled.
        if (pagesinfo.get(pageIndex).pageOriW * zoom < screenW) { //PDF的宽比屏幕的宽小,则需要居中显示
            x = (screenW - pagesinfo.get(pageIndex).pageOriW * zoom) / 2;
        } else {
            oriX = point2.x * zoom - point.x;
            x = 0;
        }
        // Blank-page views (viewType 1) are clamped so the page never ends above the screen
        // bottom.
        if (!(viewType == 1 && dis > 0)) {
            if (viewType == 1) {
                if (screenH + oriY > pagesinfo.get(pageIndex).pageOriH * zoom) {
                    oriY = pagesinfo.get(pageIndex).pageOriH * zoom - screenH;
                }
            }
            y = dis;
        }
        float result[] = new float[5];
        result[0] = oriX;
        result[1] = oriY;
        result[2] = x;
        result[3] = y;
        result[4] = pageIndex;
        return result;
    }

    /**
     * Single-page form of inverseCompute: always the current page, with the slice width and height
     * clipped to the screen added as results 5 and 6.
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
        // Applies one vertical step of size distance in continuous mode and rebuilds the slices
        // from the top one. A step past the top of a page moves to the previous page's bottom, one
        // past its bottom moves to the next page's top. Reaching the document top or bottom stops
        // the fling and sends DRAW_TOP or DRAW_BOTTOM.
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
        // When the whole document fits on screen only horizontal movement applies.
        if (totalHeight < screenH) {
            orix = info.orix + oldx - x;
            oriy = info.oriy;
            if (orix < 0) orix = 0;
        } else {
            if (distance > 0) {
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
                        myhandler.sendEmptyMessage(DJCode.DRAW_TOP);
                    }
                } else { //往顶部拖动,方向向上
                    // For example oriy 300 with distance 50 gives 250; oriy 30 with distance 50
                    // would be -20, so the previous page is shown from its bottom.
                    oriy = info.oriy - distance;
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
                // Horizontal offset follows the finger and stops at the left edge;
                // computeShowPageInfo limits the right edge.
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
                        myhandler.sendEmptyMessage(DJCode.DRAW_BOTTOM);
                    }
                } else {
                    oriy = info.oriy - distance;
                    if (oriy < 0) oriy = 0;
                }
                orix = info.orix + oldx - x;
                if (orix < 0) orix = 0;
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
        // Single-page dragging. Moving right first uses up the page's left offset, then moves the
        // page itself, except at the left edge of page 0. Moving left first brings the page back
        // to x 0, then scrolls into it, except at the edge of the last page. Vertical offset only
        // changes for pages taller than the screen.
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
                        // Scrolls down only while page remains below the screen, and clamps oriy
                        // to pageH - screenH.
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
                // A page shorter than the screen is centred vertically.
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
        // Decides on release whether a sideways single-page drag turns the page or snaps back. For
        // example with screenW and pageW 1080, offWidth is 360: a leftward drag that leaves orix
        // above 360 and less than 720 px of page visible moves to the next page. A smaller
        // overshoot snaps back to the page's right edge.
        if (!left_rigntPage) {
            return;
        }
        float offWidth = screenW / 3f;
        float pdfWidth = offWidth;
        if (pagesinfo.get(currPageNum).pageW < screenW) {
            // For a page narrower than the screen the threshold shrinks by the margin, since the
            // margin is already empty.
            pdfWidth += pagesinfo.get(currPageNum).pageW - screenW;  //需要偏移两侧
        }
        if (downx - x > 0) { //右侧拖拽，第index页进行左右偏移
            if (showpages.get(0).x == 0 && showpages.get(0).orix > offWidth && screenW - showpages.get(0).w > pdfWidth
                    && currPageNum + 1 <= pageNum - 1) { //第index页左右偏移到头跳到第index+1页
                changePage(1);
                if (myhandler != null) {
                    Message msg = myhandler.obtainMessage();
                    msg.what = DJCode.PAGE_INTO;
                    msg.arg1 = currPageNum;
                    myhandler.sendMessage(msg);
                }
            } else {
                if (zsh_changepagetoken && showpages.get(0).x == 0 && showpages.get(0).orix > offWidth && screenW - showpages.get(0).w > pdfWidth
                        && currPageNum + 1 > pageNum - 1) {
                    if (myhandler != null) {
                        Message msg = myhandler.obtainMessage();
                        msg.what = DJCode.PAGE_INTO;
                        msg.arg1 = currPageNum + 1;
                        myhandler.sendMessage(msg);
                    }
                }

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
                    msg.what = DJCode.PAGE_INTO;
                    msg.arg1 = currPageNum;
                    myhandler.sendMessage(msg);
                }
                return;
            }
            if (zsh_changepagetoken && showpages.get(0).orix == 0 && showpages.get(0).x + showpages.get(0).w == screenW && screenW - showpages.get(0).w > pdfWidth
                    && currPageNum - 1 < 0) {
                if (myhandler != null) {
                    Message msg = myhandler.obtainMessage();
                    msg.what = DJCode.PAGE_INTO;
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

    /**
     * Pinch zoom in continuous mode; returns early if the current scale is already outside the
     * limits. For example spacing 300 against an initial 200 at scale 1.5 gives 2.25, capped at
     * maxzoom. Slices are rebuilt from the focal point so it stays under the fingers.
     */
    public void zoomPDF(boolean fromscale, MotionEvent event) {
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
        buffer = inverseCompute(af_pdf_localcent, zoom);
        currPageNum = (int) buffer[4];
        scale = zoom;
        computeTotalHeight();
        showpages = new ArrayList<>();
        temphastotalHeight = 0;
        temphasHeight = 0;
        computeShowPageInfo(buffer[0], buffer[1], buffer[2], buffer[3], (int) buffer[4]);
        computeHasHeight();
        freshPDF();
    }

    /**
     * Pinch zoom in single-page mode; the single slice is built directly from
     * inverseComputeSinglePDF's seven results instead of through computeShowPageInfo.
     */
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
        // Fills the surface with grey.
        Canvas canvas = null;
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

    /**
     * Status message screen: white background with the text centred at 60 px, used for loading and
     * failure messages.
     */
    private void drawText(String tipText, SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        synchronized (holder) {
            if (canvas == null)
                return;
            canvas.drawColor(Color.WHITE);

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

    /**
     * 绘制背景，即页面分割线和页面页码
     */
    private void drawBackground() {
        // Copies the bitmap shifted vertically by the last touch delta, draws separators under
        // slices that end above the screen bottom, and adds the page label.
        Canvas canvas;
        synchronized (holder) {
            canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawBitmap(bitmap, 0, y - oldy, clfPaint);
                Paint paint = new Paint();
                paint.setStrokeWidth(pageSplit);
                paint.setColor(Color.GRAY);
                for (int i = 0; i < showpages.size(); i++) {
                    ShowPageInfo pageinfo = showpages.get(i);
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
            // draw() renders each visible slice into the bitmap (or a "rendering" placeholder for
            // pages whose draft is not ready), then separators and the node outline, and then
            // copies the bitmap with the page label and any region outline to the surface. cancle
            // aborts between slices; busy and isdrawing are cleared on every exit after the flags
            // are set.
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

        if (isAlpha &&!isTransparentPen) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } else {
            canvas.drawColor(backgroundColor);// 绘制背景
        }
        ShowPageInfo pageinfo;
        for (int i = 0; i < showpages.size(); i++) {
            if (cancle == 1) {// 如果中断绘制
                busy = 0;
                isdrawing = false;
                return;
            }
            pageinfo = showpages.get(i);
            // core must be on the slice's page and given its scale and viewport before
            // drawDraftPageEx paints it at the slice's screen position.
            if (core.getDraftPageState(core.objID, pageinfo.pageIndex) > 0) {
                core.gotoPage(pageinfo.pageIndex);
                if (pageinfo.orix < 0) {
                    pageinfo.orix = 0;
                }
                if ((int) pageinfo.orix >= 0 && (int) pageinfo.oriy >= 0) {
                    // 非透明背景时先用白色填充页面
                    if (!isAlpha || (isAlpha && isTransparentPen)) {
                        canvas.drawRect(pageinfo.x, pageinfo.y, pageinfo.x + pageinfo.w, pageinfo.y + pageinfo.h, paint2);
                    }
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
                canvas.drawText("正在渲染", canvas.getWidth() / 2, (screenH - pageinfo.y) / 2.0f, paint1);
            }
            // The separator goes below a slice only when there is more screen below it and another
            // page follows.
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
        if (xukuangDraw == 1) {// 绘制
            drawxukuang(xukuangnode, false);
        } else if (xukuangDraw == 2) {// 绘制并可调节
            drawxukuang(xukuangnode, true);
        }
        try {
            canvas2 = holder.lockCanvas();
            synchronized (holder) {
                if (canvas2 != null) {
                    // With a local background, the bitmap is repainted white and overlaid with the
                    // image scaled to screen width before being posted.
                    if (isSetbackGround && background != null) {
                        core.setValue(core.objID, "SET_DRAWPAGE_CLEARBK", "0");
                        Matrix matrix = new Matrix();
                        Canvas canvas1 = new Canvas(bitmap);

                        // Local variable that shadows the field, so the background scale does not
                        // change the page zoom.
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
		        	   String pageCurrAndNum = ""+(currPageNum+1)+"/"+pageNum;
		                float pageLabelWidth = paint.measureText(pageCurrAndNum)+30;
		                paint.setAntiAlias(true);
		                paint.setColor(Color.DKGRAY);
		                canvas2.drawRect(0, 100, pageLabelWidth, 125, paint);
		                paint.setColor(Color.WHITE);
		                paint.setTextSize(18);
		                canvas2.drawText(pageCurrAndNum, 10, 120, paint);
		             }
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

    /**
     * Reads the node rectangle in page units (fields 6, 7, 8, 9 and page field 20), converts both
     * corners to screen pixels and outlines it. In single-page mode the centring margins are
     * subtracted from the converted corners.
     */
    public void drawxukuang(String node, boolean issetpoint) {
        String nodeX = core.getValueEx(core.objID, node, 6, "", 0, ""); // 虚框坐标x
        String nodeY = core.getValueEx(core.objID, node, 7, "", 0, ""); // 虚框坐标y
        String nodeW = core.getValueEx(core.objID, node, 8, "", 0, ""); // 虚框宽度
        String nodeH = core.getValueEx(core.objID, node, 9, "", 0, ""); // 虚框高度
        String pageIndex = core.getValueEx(core.objID, node, 20, "", 0, ""); // pageIndex

        int x = Integer.parseInt(nodeX);
        int y = Integer.parseInt(nodeY);
        int w = Integer.parseInt(nodeW);
        int h = Integer.parseInt(nodeH);
        int pageIdx = Integer.parseInt(pageIndex);

        float[] startXY = getScreenXYFormPageXY(pageIdx, x, y);
        float[] endXY = getScreenXYFormPageXY(pageIdx, x + w, y + h);
        int pageW = (int) pagesinfo.get(currPageNum).pageW;
        int pageH = (int) pagesinfo.get(currPageNum).pageH;
        if (pageMode == PageMode.SinglePage) {
            if (pageW < screenW) {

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
     * The third and fourth arguments are the right and bottom screen coordinates, not sizes. The
     * outline and handle are drawn into the bitmap, so they appear only after the next blit.
     */
    public void drawxukuang(int x, int y, int width, int height, boolean issetpoint) {

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(125);
        paint.setColor(xukuangColor);
        Rect rect = new Rect();
        rect.left = x - 2;
        rect.top = y - 2;
        rect.right = width + 2;
        rect.bottom = height + 2;
        // 绘制虚框
        canvas.drawLine(x, y, width, y, paint);
        canvas.drawLine(x, y, x, height, paint);
        canvas.drawLine(x, height, width, height, paint);
        canvas.drawLine(width, y, width, height, paint);
        // 绘制右下角节点
        if (issetpoint) {// 右下角节点是否允许调节大小
            RectF nodeRect = new RectF();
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
        // Side-by-side layout: the same drawing cycle as draw(), but each page gets a grey border
        // on its left and vertical separators between pages.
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
        // Distance between the first two pointers; for example (100,100) and (400,500) give 500.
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
        // Pressure of pointer 0 mapped to core's 1..1023 range.
        float pressure = event.getPressure(0);
        return getPressure(pressure);
    }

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
			// Action 0 starts a new stroke, so the boundary-crossing history is cleared.
			oldPenPoint.x=0;
			oldPenPoint.y=0;
			oldPenPress=0;
		}


		// core applies the pen sample and returns the dirty rectangle {left, top, right, bottom},
		// or something else when nothing changed. Only that rectangle, clipped to the screen, is
		// copied to the surface.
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
		int sx=(freshArea!=null && freshArea.length==4) ? freshArea[0]:-1;
		int sy=(freshArea!=null && freshArea.length==4) ? freshArea[1]:-1;
		int ex=(freshArea!=null && freshArea.length==4) ? freshArea[2]:-1;
		int ey=(freshArea!=null && freshArea.length==4) ? freshArea[3]:-1;
		Rect result = new Rect(sx, sy, ex, ey);
		// An all -1 rectangle (no area returned) is empty and is skipped.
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
		// Action 0 starts a stroke, 1 ends it and 2 continues it; recording starts a new point
		// list at 0 and files it in signDatas at 1.
		int[]  freshArea  = core.drawPen(core.objID, action, x, y, pressure);
		if(isRecordSignData){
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
			// An eraser move (mode 3) needs a full re-render because erased ink must be redrawn
			// from the page; other updates just copy the bitmap.
			if(action==2 && currAction==3) {freshPDF();}
			else
			{ draw((Rect) null);}
		}
		else
		{
			if(action==0 && currAction==4 ) {draw((Rect) null); }
		}
	}

	/**
	 * 绘笔画(根据历史轨迹，对笔压不够的进行了插值)
	 *
	 * @param event
	 * @param action
	 */
	private void drawPenHistoryAll(MotionEvent event, int action) {
		// Used for stylus writing: it replays every batched historical sample so fast strokes keep
		// their shape. When a segment crosses the view edge, four extra points along it near the
		// edge are sent at the average pressure. Dirty rectangles are merged so the surface is
		// updated once.
		int his_Count = event.getHistorySize(); // 历史轨迹事件个数
		int sx = -1,sy = -1,ex = -1,ey = -1;
		for (int historyI = 0; historyI < his_Count; historyI++) {
			// 获取每个历史事件的xy坐标：
			float hx = event.getHistoricalX(historyI);
			float hy = event.getHistoricalY(historyI);
			// 取出历史点时的压力大小
			float hpress = event.getHistoricalPressure(historyI);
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
						for (int i = 0; i < 4; i++) {

							int[] dpPt=core.drawPen(core.objID, action, (float)middlePoint[i*2], (float)middlePoint[i*2+1],  (int)middlePoint[8]);

							if(dpPt!=null && dpPt.length==4){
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
		// Converts the last touch to page units, picks the slice under it and places the seal
		// stored by addSeal; the parameters are not read.
		int[] posPage = getPageXY(this.x, this.y);
		int pageX=posPage[0];
		int pageY=posPage[1];

		int pageIndex=currPageNum;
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
		// Same page lookup as addSeal, then places the stored hand seal through addHandSealEx.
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

	/**
	 * Starts a fling after a continuous-mode drag, unless the view is already at the top or
	 * bottom. Speed is measured over 200 ms and must exceed 500 px. The step starts at 80 px and
	 * shrinks 2% every 10 ms for at most 200 ticks: about 1.4 px by the end and some 3850 px in
	 * total.
	 */
	private void startDragTimer()
	{
		if (vt == null) {
			return;
		}
		if(temphastotalHeight>=totalHeight) {
			return;
		}
		if ( temphastotalHeight <=initalShowHeight) {
			return;
		}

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
					// The timer thread clears itself; dragPDF and dragPDFSinglePage are
					// synchronized because this runs off the UI thread.
					if(time_dragCount<=0 || drag_distance <1)
					{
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
		// Copies the bitmap to the surface, whole or only rect. In overlay mode the surface is
		// cleared first and optionally tinted, and the page label is drawn in the same dark grey
		// and white as in draw().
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
					String pageText = (currPageNum + 1) + "/" + pageNum;
					paint.setAntiAlias(true);
					paint.setColor(-12303292);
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

	/**
	 * Touch dispatch. DOWN handles tool switches and starts the action for currAction, MOVE
	 * continues it, a second finger may enter zoom mode 2, and UP finishes it and often restores
	 * the previous mode. The event is consumed except when rejected up front or when hasNodeUp
	 * returns false.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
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
		int actionCode = action & MotionEvent.ACTION_MASK;
		// The previous coordinates are saved before reading the new ones, so every handler below
		// can compute the movement since the last event.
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
			// An eraser tool switches to mode 3 for this touch only; touch-up restores the
			// previous mode.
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
				// core gets the page under the pen and the slice's viewport plus its screen
				// origin, so pen coordinates in screen pixels map onto the page.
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
					// With a single slice core is already on the right page, so only the viewport
					// is set.
					if (showpages.size() > 1) {
						core.gotoPage(pageIndex);
					}
					ShowPageInfo pageInfo = showpages.get(i);
					core.setAndroidPageInfoEx(core.objID, scale, scale, (int) pageInfo.orix, (int) pageInfo.oriy,
							(int) pageInfo.w, (int) pageInfo.h, (int) pageInfo.x, (int) pageInfo.y);
					drawPen(x, y, 0, getPressure(event));
					return true;
				}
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
			// Mode 8 after a long press: touching within nodeSizeChange of the node's right edge
			// starts a resize (for example x 470..530 when the edge is at 500), touching inside
			// starts a drag, and touching elsewhere deselects. Nodes of type 3 cannot be resized.
			case 8:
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

			// Region selection starts at the touch point and falls through to the shared break.
			case 13:
				this.isDrawBackgroud = true;
				this.luruText.left = (int) this.x;
				this.luruText.top = (int) this.y;
			}//end switch
			break;
		//移动操作
		case MotionEvent.ACTION_MOVE:
			if(pc>2)
				return true;
			// PAGE_SWITCH is sent only when the top page differs from the one last reported.
			if(null != myhandler){
				if(currPageNum!=oldPage){
					oldPage = currPageNum;
					myhandler.sendEmptyMessage(DJCode.PAGE_SWITCH);
				}
			}
			switch(currAction){
			case 0:// 单页
				// Pending page refreshes are dropped while scrolling; a new set is queued on
				// release.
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
				// In write mode a stylus replays historical samples, a finger writes single points
				// when allowed, and otherwise the finger scrolls.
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
				// Zoom only tracks while exactly two fingers are down.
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
				// Moving more than 20 px from the hit point cancels the pending long press on a
				// text node.
				if(!currNodeName.equals("") && currNodeType == 10){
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
			// Lifting one finger after a pinch re-renders the visible pages at the new scale.
			if(currAction == 2){
				sendClearPageOrderToSoThread();
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			
			// Entering zoom remembers the starting finger distance and scale; node modes 6 to 9
			// never zoom.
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
				// A swipe wider than half the screen with at most 200 px of vertical movement
				// turns the page; for example dx -600 with dy 50 on a 1080 px screen goes to the
				// next page.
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
					String s = core.hitTest(core.objID, (int) x, (int) y);
					if(!TextUtils.isEmpty(s) && !s.startsWith("errorcode")){
						String[] ss = s.split(";");
						if("4".equals(ss[1]) && isVoiceNode(ss[0])){
							if(mediaPlayer != null && mediaPlayer.getState() == 1){
								mediaPlayer.stopMusic();
								File file = new File(JAR_PATH + voiceName);
								if(file.exists()){
									file.delete();
								}
							}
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
			// Finishes the stroke or scroll, then (re)starts the timer that sends viewNo to the
			// host after up_time_togethand ms.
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
			case 9:
				xukuangDraw = 0;
				// After a move or resize that began in mode 6, the view goes to mode 7 rather than
				// back to 6.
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
				// The finished region is stored in page units together with the page of its
				// top-left corner.
				int[] beginPdfPoint = getPageXY(luruText.left, luruText.top);
				int[] endPdfPoint = getPageXY(luruText.right, luruText.bottom);
				//获取点击的页
				clickPage = calculateClickPage(luruText.left, luruText.top);
				clickNodeX = beginPdfPoint[0];
				clickNodeY = beginPdfPoint[1];
				clickNodeWidth = endPdfPoint[0] - beginPdfPoint[0];
				clickNodeHeight = endPdfPoint[1] - beginPdfPoint[1];
				freshPDF();
				break;
			}// end switch
				
			break;
		
		}// end switch
		return true;
	}

	//拖动批注节点
	private void dragNode(MotionEvent event,String [] strNodes)
	{
		// The node keeps its size and its top-left moves by the finger delta in screen pixels; for
		// example a top-left at 100,200 moved by +30,-10 becomes 130,190. core is first pointed at
		// the node page's slice so the coordinates are read in screen space.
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
		// Moves the bottom-right corner by the finger delta and ignores results that would invert
		// the rectangle. Text nodes (type 10) keep at least defalutNodeW px of width: an end 150
		// px right of the start becomes 200.
		float changeX = event.getX()-touchDragStartX;
		float changeY = event.getY()-touchDragStartY;
		int nodeStartX = Integer.parseInt(strNodes[4]);
		int nodeStartY = Integer.parseInt(strNodes[5]);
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

		if(nodeEndY<=nodeStartY||nodeEndX<=nodeStartX)
		{
			//表示批注节点不合法
		}else{
			if(nodeType==10)
			{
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

	public void ceshi()
	{
		Log.d("devuser","curraction="+currAction);
		Log.d("devuser","clear="+clearPages.size());
	}

	//给核心库发送清空所有显示页缓存指令
	private void sendClearPageOrderToSoThread()
	{
		// Queues every visible page for re-rendering and wakes the worker; used after zoom and
		// scroll gestures end.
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

	/**
	 * True when the segment from start to end crosses the boundary and moves at least 5 px on some
	 * axis.
	 */
	private boolean isCriticalPoint(RectF rectBound,PointF start,PointF end)		{
    	boolean startInside = isInnerPoint(rectBound, start);
    	boolean endInside = isInnerPoint(rectBound, end);
    	if((startInside&&!endInside)||(!startInside&&endInside))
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
     
     // The four edges of the bounds, clockwise from the top; the first crossing that is not at one
     // of the segment's ends is used.
     rectList.add(new PointF[]{p1,p2});
     rectList.add(new PointF[]{p2,p3});
     rectList.add(new PointF[]{p3,p4});
     rectList.add(new PointF[]{p4,p1});
     
      //得到相交点
      PointF intersect = null;
      for(int i=0;i<rectList.size();i++){
       intersect = getIntersectionFromLinesegments(rectList.get(i)[0],rectList.get(i)[1],start,end);
       if(intersect!=null&&((intersect.x!=start.x||intersect.y!=start.y)&&(intersect.x!=end.x||intersect.y!=end.y))){
       break;
       }else{
        intersect = null;
       }
      }
    
    // An intersection just outside the bounds is pulled 2 px toward the centre on each axis. The
    // third result is the average pressure, for example 500 for 400 and 600.
    if(intersect!=null)
    {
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
    	// Returns four points and a pressure: the intersection plus three points stepping toward
    	// the centre along the start-to-intersection line, ordered in stroke direction. A step of
    	// 1 px is used, or 0.01 when both deltas are under 3 px; vertical and horizontal lines
    	// step on one axis only. A point outside the start-to-intersection box is replaced by its
    	// neighbour.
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
        		double slope = (intersect[1]-(double)start.y)/(intersect[0]-(double)start.x);
            	double constant = (intersect[0]*(double)start.y-(double)start.x*intersect[1])/(intersect[0]-(double)start.x);
            	if(Math.abs(intersect[0]-(double)start.x)<3)
            	{
            		if(Math.abs(intersect[1]-(double)start.y)<3)
            		{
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

	/**
	 * Bounds are inclusive, so points on the edge count as inside.
	 */
	private boolean isInnerPoint(RectF bound,PointF point)
    {
                 if(point.x>=bound.left&&point.x<=bound.right&&
                                           point.y>=bound.top&&point.y<=bound.bottom)
                           return true;
                 else
                           return false;
     
    }

	/**
	 * Intersects the axis-aligned edge p1-p2 with segment p3-p4, handling vertical and horizontal
	 * lines separately to avoid dividing by zero. Parallel lines return null, and the point must
	 * lie in both segments' bounding boxes. For example the edge x = 0 and the segment
	 * (10,100)-(-10,140) meet at (0,120).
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
	 * Bounding-box test only; the callers have already put the point on the line.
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

	/**
	 * Both arguments are screen coordinates; only the y value is used, with the same slice rule as
	 * getPageXY, giving the last slice's page when below all slices and 0 with no slices.
	 */
	private int calculateClickPage(int pageX,int pageY)
	{
		if(showpages!=null&&showpages.size()>0)
		{
			for(int i=0;i<showpages.size();i++)
			{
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

    public static boolean saveAppendTo(byte[]data,String destPath,String fileName)
    {
    // Creates the directory and file when missing, then appends data; false on failure.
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
		// The overridden callbacks delete the extracted voice file after playback ends or fails.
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
		// Counts days inclusively between two yyyyMMdd strings: the same day gives 1 and two days
		// apart gives 3. A wrong length or an end before the start gives -1.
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
		// Converts a yyyyMMdd string to Chinese numerals digit by digit. A month whose first digit
		// is 1 gets "十" before the second digit. A day whose first digit is 1 gets "十", a larger
		// one its digit plus "十", so day 25 becomes 二十五.
		char[] number = {'〇','一','二','三','四','五','六','七','八','九','十'};
		String year = strTime.substring(0, 4);
		String month = strTime.substring(4, 6);
		String day = strTime.substring(6, 8);
		char[] yearSplit = year.toCharArray();
		char[] monthSplit = month.toCharArray();
		char[] daySplit = day.toCharArray();
		StringBuilder strDate = new StringBuilder();
		for(int i=0;i<yearSplit.length;i++)
		{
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
            // Digits are integer part plus exactly three decimal places (jiao, fen, li), aligned
            // to the right of the 19-unit table. For example "12.5" gives "12500" and 壹拾贰元伍角.
            // Zeros set a flag that adds one 零 before the next non-zero digit. Zeros at 兆, 亿, 万 or
            // 元 still write the unit. A result ending in 元 gets 整.
            double d = Double.parseDouble(sMoney);
            NumberFormat format = NumberFormat.getInstance();
            format.setGroupingUsed(false); // 除去数据的千分位，例：每三位用“，”隔开
            String sDouble = format.format(d);
            if (d < 0) {
                return "金额不得小于零";
            }
            char[] digit = { '零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖' }; // 数字表示
            char[] unit = { '仟', '佰', '拾', '兆', '仟', '佰', '拾', '亿', '仟', '佰', '拾', '万',
                    '仟', '佰', '拾', '元', '角', '分', '厘' }; // 每一位对应的单位
            if (d < 0 || d > 10000000000000000.0) {
                return "参数非法";
            }
            if ("0".equals(sDouble))
                return "零元整";
            String result = "", number = "";
            boolean lastzero = false;
            if (sMoney.contains(".")) {
                String[] amount = sMoney.split("\\.");
                // The loop runs once per split part but trims amount[1] to three digits before it
                // is appended, padding with zeros when shorter.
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
                number += sMoney + "000";
            }


            // 循环取出每一位需要转换的值
            int i = 19 - number.length();
            for (int j = 0; j < 19; j++) {
                if (j < number.length()) {
                    int n = (int) number.charAt(j);// 取出每一位的值
                    if (n == 0x30) {// 处理0的特别情况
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

            if (result.endsWith("元")) {
                result += "整";
            }
            return result;
        }

        /**
         * 是否日期节点
         */
        public boolean isDateNode(String nodeName){
            // The type tag is field 51 masked with 0x70000000; 0x10000000 marks a date node.
            return getNodeTypeTag(nodeName) == 0x10000000;
        }

        public boolean isChineseDateNode(String nodeName){
            return getNodeTypeTag(nodeName) == 0x70000000;
        }

        public boolean isFloatingNode(String nodeName){
            return getNodeTypeTag(nodeName) == 0x30000000;
        }

        public boolean isIntegerNode(String nodeName){
            return getNodeTypeTag(nodeName) == 0x20000000;
        }

        public boolean isAmountNode(String nodeName){
            return getNodeTypeTag(nodeName) == 0x40000000;
        }

        // 取节点类型中的标记位，无法判断时返回-1
        private int getNodeTypeTag(String nodeName) {
            // -1 when the name is empty or the node held in currNodeName is not of type 10.
            if (TextUtils.isEmpty(nodeName))
                return -1;

            if (!"10".equals(core.getValueEx(core.objID, currNodeName, 12, "", 0, ""))) {
                return -1;
            }
            return Integer.parseInt(core.getValueEx(core.objID, nodeName, 51, "", 0, "")) & 0x70000000;
        }

    public boolean isPicNode(String nodeName){
        // A picture node here is a type-10 node whose name starts with the "pic" prefix.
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
        // A plain edit box is a type-10 node that is not a cover, date, picture, float, amount or
        // integer node.
        if(TextUtils.isEmpty(nodeName))
            return false;

        if (!"10".equals(core.getValueEx(core.objID,currNodeName,12,"",0,"")))
            return false;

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
                if (".amr.mp3".contains(name_[name_.length-1])) {
                    return true;
                }
            }

        return false;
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
        // Renders one page into a new bitmap. With both sizes given it uses the smaller of the two
        // ratios so the page fits, with one size given the other follows the aspect ratio, and
        // with neither it uses ScaleRate. The view's own bitmap and page are reattached and
        // restored afterwards; null for a bad page or no document.
        if(core.objID <= 0 || pagenum < 0 || pagenum > core.numPages-1)
            return null;
        if(getCurrPage()!=pagenum)
        {
            core.gotoPageNew(pagenum);
        }else{
            core.pageWidth=core.getPageWidth(core.objID);
            core.pageHeight=core.getPageHeight(core.objID);
        }

        if(bitmapwidth>0&&bitmapheight>0)
        {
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
        // Exports the current page bitmap: wrapcontent crops to the bounding box of non-white
        // pixels, and removebackcolor turns white and near-white pixels transparent.
        busy = 1;
        if(bitmap == null || bitmap.isRecycled()){
            busy = 0;
            return null;

        }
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

                        temp.setPixel(x,y,0xffffff);
                    }
                }
            }

        }


        busy = 0;
        return temp;

    }

    /**
     * True when every channel is at least 220; for example 0xFFDCDCDC is true and 0xFFDBFFFF false
     * because red is 219.
     */
    private boolean colorInRange(int color)
    {
        int r=(color&0xff0000)>> 16;
        int g=(color&0xff00)>> 8;
        int b=(color&0xff);
        return (r>=220&&g>=220&&b>=220);
    }

    /**
     * Maps a 0..1 pressure to 1..1023: 0.5 gives 512, 0 gives 1 and 1.0 gives 1023.
     */
    private int getPressure(float p)
    {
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
        return (byte) 'f';
    }

    /**
     * Records the new size, marks the surface ready and stops any fling. If the size changed on an
     * open document it lays out again from page 0, then waits 600 ms and returns to the earlier
     * page. It also completes a synchronous open that was deferred before the surface existed.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        int temp_w,temp_h;
        temp_w=screenW;
        temp_h=screenH;
        screenW = width;
        screenH = height;

        viewend = true;
        if ((timer_drag != null)) {
            try
            {
                timer_drag.cancel();
            }catch (Exception e)
            {

            }

            timer_drag=null;
        }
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

        if(isCallbackOpen){
            isCallbackOpen=false;

                openFileSYN();
                busy = 0;

        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // Shows the loading prompt for documents and a blank screen for blank-page mode.
        if(!insertPageMode)
        drawText(loadPrompt,holder);
        else drawText("",holder);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Open threads will now wait until the next surfaceChanged provides a size.
        viewend=false;

        doubleBuffer = 0;

    }

    /**
     * Starts the worker at maximum priority on first use or after it was interrupted. Later it
     * only wakes the worker when it is parked; a running worker re-reads currPageNum and scale on
     * every pass.
     */
    private void sendPrepareOrder()
    {


        if ((sothread == null)||sothread.isInterrupted())
        {
            sothread = new SOThread();
            sothread.setPriority(Thread.MAX_PRIORITY);
            sothread.start();
        } else {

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
        // Places a picture on the document via core; coordinates are passed through unchanged.
        return  core.insertPicture(core.objID, picPath, width, height, topX, topY);

    }

    /**
     * True when core can copy the nodes and reports at least one note on page index 1.
     */
    public boolean isHasData(){

        if (getNodes().startsWith("errorcode"))
            return false;
        return getNoteNum(1) > 0;
    }

}
