/*
 * Starts the member-card web page through Robolectric the way the app would, with a user id in the
 * client preference file and a group id in the launch intent, and checks what the page does with
 * them. The helper writes the preference before it builds the activity, because the URL the page
 * loads during setup already contains that id. The tests then call the page's WebView clients by
 * hand to move the progress bar, tap the back button and check the bar colour. The top colour is
 * static application state, so it is wiped after each test.
 */
package cn.cyrenia.vertify.activity.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import cn.cyrenia.ckj10706048.HQCHApplication;
import cn.cyrenia.ckj10706048.R;

/** The member-card page, started as the app starts it, with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipDetailWebViewTest {

	private BuyVipDetailWebView open(String userId, String groupId) {
		// The page reads the user id from this preference file, so the value must be written
		// before the activity is built.
		RuntimeEnvironment.getApplication().getSharedPreferences(HQCHApplication.CLIENT_FLAG, 0)
				.edit().putString("userId", userId).commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyVipDetailWebView.class)
				.putExtra("groupId", groupId);
		// setup() runs create, start, resume and visible, so by the time it returns the URL has
		// been requested and the views are bound.
		return Robolectric.buildActivity(BuyVipDetailWebView.class, intent).setup().get();
	}

	@After
	public void clearTopColor() {
		// The static colour outlives the activity, so a value set by one test would otherwise
		// paint the bar in the next.
		HQCHApplication.PERSIONCENTER_TOP_COLOR = null;
	}

	@Test
	public void memberCardPageLoadsWithProgressAndBack() {
		BuyVipDetailWebView page = open("u1", "g1");
		WebView web = (WebView) page.findViewById(R.id.mWebView);
		ShadowWebView shadow = shadowOf(web);
		// The preference's user id and the intent's group id both appear as query parameters of
		// the loaded URL.
		assertEquals("http://cms.vendor.example/cms/activity_memberCard.action?appId=10706048&userId=u1&groupId=g1",
				shadow.getLastLoadedUrl());
		// No top colour is set: the bar keeps the layout's colour.
		assertEquals(page.getColor(R.color.cyrenia_bar_bg),
				((ColorDrawable) page.findViewById(R.id.rl_root).getBackground()).getColor());

		ProgressBar bar = (ProgressBar) page.findViewById(R.id.msg_ProgressBar);
		assertEquals(View.GONE, bar.getVisibility());
		// Robolectric's WebView loads nothing, so page start, progress and finish are simulated by
		// calling the clients that the page installed.
		shadow.getWebViewClient().onPageStarted(web, shadow.getLastLoadedUrl(), null);
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadow.getWebChromeClient().onProgressChanged(web, 60);
		assertEquals(60, bar.getProgress());
		shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
		assertEquals(View.GONE, bar.getVisibility());

		View back = page.findViewById(R.id.btn_back);
		long now = SystemClock.uptimeMillis();
		// A full down and up touch pair, 50 ms apart, so the button sees a real tap whether it
		// listens for touches or for clicks.
		back.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		back.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		// A click raised by the up event is posted to the main looper, so it must run before the
		// test checks that the page is finishing.
		ShadowLooper.idleMainLooper();
		assertTrue(page.isFinishing());
	}

	@Test
	public void topColorPaintsTheBar() {
		HQCHApplication.PERSIONCENTER_TOP_COLOR = "#d81b60";
		BuyVipDetailWebView page = open("u2", "g7");
		// "#d81b60" is parsed as opaque, which gives 0xFFD81B60.
		assertEquals(0xFFD81B60, ((ColorDrawable) page.findViewById(R.id.rl_root).getBackground()).getColor());
	}
}
