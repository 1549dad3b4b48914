/*
 * Sets up process-wide state when the app starts and keeps it in static fields that other code
 * reads directly. These include server addresses, chat IDs, image caches, the application instance
 * and the main activity. onCreate fills the shared constants and builds the client info helper and
 * resource directory generator. It then creates the custom and Universal Image Loader caches and
 * enables the Baidu map SDK when a key is configured. The order inside onCreate matters, because
 * later steps read fields that earlier steps assign.
 */
package cn.cyrenia.ckj10706048;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BitmapCache;
import cn.cyrenia.mcd.util.imge.CacheUtil;
import cn.cyrenia.mcd.util.imge.DrawableCache;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.util.ArrayList;

public class HQCHApplication extends Application{
	public static String CLIENT_FLAG_MOUDLE ="";
	public static final String DOMAIN = "www.vendor.example";
	public static String IP_CYRENIA_UPDATE = "http://" + DOMAIN;
	public static String IP_CMS = "http://cms.vendor.example";
	public static String NEWFORM_SUBMIT = "http://www.formhost.example";
	public final static String INTERFACE_VERSION = "/v2.0";
	public static final int PUSH_TIME = 120000;
	public static final String CLIENT_FLAG = "10706048";
	public static final String timeFlag = "2017-12-11 15:23:003";

	public static int XMPP_HAVE_ROSTER_POWER;// 1为有通讯录权限,0为没有

	public static YygyResourceDirGenerator mDirGenerator;
	public static String XMPP_SERVER_NAME = "www.vendor.example";//im名字
	public static String XMPP_SERVER = "www.vendor.example";// im地址
	public static String XMPP_DEVICETYPE = "andorid";
	public static int XMPP_PORT = 5222;
	public static boolean isChatActive = false;// activity显示状态
	
	public static String currentUserJid, selfJid, currentChatServerJID; // 当前聊天的好友jid
	public static long lastPushTime;

	public static DrawableCache mLocalDrawableCaches;
	public static BitmapCache mNetworktImageCache;

	public static CacheUtil cacheUtil;

	public static ClientInitInfoHelpler mHelper;

	public static String PERSIONCENTER_DEFAULT_COLOR = "3fc2f9";

	public static String PERSIONCENTER_TOP_COLOR;

	public static String APP_ICON = "";// 默认的应用图标

	/**
	 * Null until onCreate assigns it, so getInstance returns null before the application has been
	 * created.
	 */
	public static HQCHApplication instance;

	/**
	 * Both initToast overloads use this as the Toast context, so it must be assigned before either
	 * is called.
	 */
	public static Main mainActivity;

	/**
	 * 图片缓存文件夹
	 */
	public static String IMAGE_CACHE_PATH = "imgcache";

	public static String IMAGE_CACHE_UPLOAD = "upload";

	/**
	 * Built in onCreate from the resource directory plus IMAGE_CACHE_PATH and ends with a
	 * separator, so a file name can be appended directly, giving for example
	 * resourceDir/imgcache/name.
	 */
	public static String baseImgCachePath;

	public static String haveService, haveTieba, haveMsg;// 保存是否服务通知,有新贴,有新消息的开关

	public static boolean DEBUG = false; // 是否开启日志
	public static boolean ISASSIT_VIEW = false; // 是否开启辅助框
	public static boolean isLBSopen = true; // 定位服务是否被关闭
	public static ArrayList<BuyTempShopMsgVo> tempMsgVos = new ArrayList<BuyTempShopMsgVo>();

	public static String lastUpdateTimeFlag = "2010-09-18 19 :25:00.000";// 最后一次更新一卡通包的时间
	public static boolean isTest = false;

    public String PKGNAME = "cn.cyrenia.ckj10706048";

	@Override
	public void onCreate() {
		super.onCreate();
		// Device identifier and version code are stored in shared constants for other code to
		// read.
		YYGYContants.IMEI = PublicUtil.getMacAddress(this);
		YYGYContants.VERSION_CODE = PublicUtil.getVersionCode(this, getPackageName());
		YYGYContants.PHONE_NUMBER = "";
		mHelper = new ClientInitInfoHelpler(this, CLIENT_FLAG);
		// Works as an OR: a DEBUG already set to true stays true, otherwise the helper's value
		// decides.
		if(!DEBUG){
			DEBUG = mHelper.getIsDebug();
		}
		// Must be set before baseImgCachePath is computed, because getResourceDir delegates to
		// this generator.
		mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG);

		// Assigned before the next lines because the baseImgCachePath expression reads it through
		// getInstance().
		instance = this;
		this.initImageCache();
		baseImgCachePath = getInstance().getResourceDir() + File.separator + IMAGE_CACHE_PATH + File.separator;

		initBaiduMap();
	}
	

	/**
	 * 初始化百度地图的key
	 */
	private void initBaiduMap() {
		try {
			ApplicationInfo appInfo = getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			// If the manifest declares no meta-data, metaData is null and this line throws; the
			// catch below then records that no key is available.
			String key = appInfo.metaData.getString("com.baidu.lbsapi.API_KEY");
			// The SDK is initialized only when the key passes StringUtil.isNotNull, and
			// HAS_BAIDUKEY records the outcome.
			if(StringUtil.isNotNull(key)){
				SDKInitializer.initialize(this);
				YYGYContants.HAS_BAIDUKEY = true;
			}else{
				YYGYContants.HAS_BAIDUKEY = false;
			}
		} catch (Exception e) {
			YYGYContants.HAS_BAIDUKEY = false;
			e.printStackTrace();
		}
	}

	/**
	 * Joins the resource directory with the given name, for example name "a.jpg" gives
	 * resourceDir/a.jpg; it depends on mDirGenerator having been set in onCreate.
	 */
	public String getFilePathByName(String newName) {
		return HQCHApplication.mDirGenerator.getResourceDir() + File.separator
				+ newName;
	}

	/**
	 * 初始化图片缓存
	 */
	private void initImageCache() {
		mNetworktImageCache = new BitmapCache();
		mLocalDrawableCaches = new DrawableCache();
		cacheUtil = new CacheUtil(this); //初始化自定义缓存

		initUniversalCache();//初始化imageloader缓存
	}

	public File getResourceDir() {
		return mDirGenerator.getResourceDir();
	}

	public File getYygyDir() {
		return mDirGenerator.getyygyDir();
	}

	public static HQCHApplication getInstance() {
		return instance;
	}

	/**
	 * The time value is passed as the Toast duration, such as Toast.LENGTH_SHORT.
	 */
	public void initToast(String msg, int time) {
		Toast.makeText(mainActivity, msg, time).show();
	}

	public void initToast(int strId, int time) {
		Toast.makeText(mainActivity, strId, time).show();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();

	}

	/**
	 * msg is a string resource ID passed to setText(int). The dialog uses the dialog_view layout
	 * from the inflated view, sized to fill it, and the caller must show and dismiss it.
	 */
	public static Dialog createLoadingDialog(Context context, int msg) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.jarbase_loading_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.dialog_view);// 加载布局
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
		tipTextView.setText(msg);// 设置加载信息

		Dialog loadingDialog = new Dialog(context, R.style.jarbase_loading_dialog);// 创建自定义样式dialog

		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;

	}

	private void initUniversalCache() {
		// Loads on five below-normal-priority threads with a weak-reference memory cache. Memory
		// and disk are each capped at 50 MB, with at most 50 disk files named by MD5 hash. LIFO
		// means the newest requests are served first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this)
				.threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.memoryCache(new WeakMemoryCache())
				.memoryCacheSize(50 * 1024 * 1024)
				.diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(50)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(
						new BaseImageDownloader(this, 5 * 1000, 30 * 1000)) // connectTimeout (5 s), readTimeout (30 s)
				.build();
		// Must run before any ImageLoader display call, which is why onCreate calls it through
		// initImageCache.
		ImageLoader.getInstance().init(config);
	}


}
