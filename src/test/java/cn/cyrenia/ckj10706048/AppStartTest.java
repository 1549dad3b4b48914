/*
 * Robolectric tests of the app's start, checked through HQCHApplication's static state. Building
 * Main is expected to leave instance, mHelper, the directory generator, the image cache path,
 * YYGYContants and the image loader filled in, and to leave mainActivity pointing at Main. Other
 * tests check the loading dialog's text, toasts built from a string and from a resource id, and
 * file paths inside the resource dir.
 */
package cn.cyrenia.ckj10706048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.cyrenia.mcd.util.PublicUtil;

/** The app's start: launching Main, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launchingMainStartsTheApp() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		HQCHApplication app = (HQCHApplication) RuntimeEnvironment.getApplication();

		assertSame(app, HQCHApplication.instance);
		assertSame(main, HQCHApplication.mainActivity);
		assertNotNull(HQCHApplication.mHelper);
		File resourceDir = HQCHApplication.mDirGenerator.getResourceDir();
		assertTrue(resourceDir.isDirectory());
		// The resource dir is the client-flag folder inside the yygy dir, as
		// YygyResourceDirGenerator.getResourceDir builds it.
		assertEquals(new File(app.getYygyDir(), HQCHApplication.CLIENT_FLAG), resourceDir);
		// The cache path is expected to end with a separator, so a file name can be appended to it
		// directly.
		assertEquals(resourceDir + File.separator + "imgcache" + File.separator, HQCHApplication.baseImgCachePath);
		assertEquals(1, YYGYContants.VERSION_CODE);
		// An unknown package raises NameNotFoundException, which getVersionCode turns into 0.
		assertEquals(0, PublicUtil.getVersionCode(app, "no.such.package"));
		assertTrue(ImageLoader.getInstance().isInited());
		// The manifest's key is empty: the map stays off.
		assertFalse(YYGYContants.HAS_BAIDUKEY);

		// Puts a non-empty map key into the package's metadata, then runs onCreate again so the
		// key check sees it and turns the map on.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("com.baidu.lbsapi.API_KEY", "deployer-key");
		app.onCreate();
		assertTrue(YYGYContants.HAS_BAIDUKEY);
	}

	@Test
	public void loadingDialogShowsItsText() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// The dialog is shown before the lookup, and its tip view is expected to hold the resolved
		// string, not the id.
		Dialog dialog = HQCHApplication.createLoadingDialog(main, R.string.loading);
		dialog.show();
		TextView tip = (TextView) dialog.findViewById(R.id.tipTextView);
		assertEquals(main.getString(R.string.loading), tip.getText().toString());
	}

	@Test
	public void toastsShowTheirText() {
		// Only the start matters here: it sets up the application that getInstance returns.
		Robolectric.buildActivity(Main.class).setup();
		HQCHApplication app = HQCHApplication.getInstance();
		app.initToast("已保存", Toast.LENGTH_SHORT);
		// Idling runs any work that initToast posted to the main looper, so the toast exists
		// before the latest one is read.
		ShadowLooper.idleMainLooper();
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
		app.initToast(R.string.back, Toast.LENGTH_LONG);
		ShadowLooper.idleMainLooper();
		assertEquals(app.getString(R.string.back), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void filePathByNameIsInTheResourceDir() {
		// No activity is built here; the application alone supplies the resource dir.
		HQCHApplication app = (HQCHApplication) RuntimeEnvironment.getApplication();
		assertEquals(app.getResourceDir() + File.separator + "a.png", app.getFilePathByName("a.png"));
	}
}
