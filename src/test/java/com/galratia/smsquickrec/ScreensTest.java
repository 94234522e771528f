/*
 * Checks each screen's own behaviour: the splash timing, the main screen's fragment and ad text,
 * back handling on both screens, and the menu's preview page. Time moves only when the main looper
 * is idled, so delays are checked to the millisecond.
 */
package com.galratia.smsquickrec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.huatsingsoft.contactquickrecovery.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Only the key-down half is sent; the screens are expected to act on it without a key-up.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void splashOpensTheMainScreenAfterOneSecond() {
		// Only create() runs, so the delayed start must already be posted by the end of creation.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
		// At 999 ms nothing is started yet; one more millisecond reaches the 1000 ms delay.
		assertNull(shadowOf(splash).peekNextStartedActivity());
		assertFalse(splash.isFinishing());

		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainScreenAddsTheFragmentOnlyOnFirstStart() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		assertEquals(1, main.getSupportFragmentManager().getFragments().size());
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecoveryFragment);
		assertNotNull(main.findViewById(R.id.container).findViewById(R.id.startButton));
		assertNotNull(main.findViewById(R.id.container).findViewById(R.id.textView2));
		assertNotNull(main.getSupportActionBar());

		// After recreate, the restored fragment must not get a twin, and its activity field must
		// point at the new activity rather than the destroyed one.
		controller.recreate();
		assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
		assertEquals(controller.get(), ((RecoveryFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container)).activity);
	}

	@Test
	public void tappingTheAdTextAsksForThePopUpAd() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.textView2).performClick();
		// The AppConnect stub only logs its ad calls, so the log is the only trace of the request.
		assertTrue(ShadowLog.getLogsForTag("AppConnect").stream().anyMatch(log -> log.msg.equals("showPopAd")));
	}

	@Test
	public void backOnTheMainScreenAsksBeforeExit() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.dispatchKeyEvent(BACK);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Cancel closes the dialog. Afterwards its confirm button can no longer be found in it,
		// and the activity keeps running.
		dialog.findViewById(R.id.cancel).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertNull(dialog.findViewById(R.id.confirm));
		assertFalse(main.isFinishing());

		// A second back builds a new dialog, so the latest dialog is fetched again.
		main.dispatchKeyEvent(BACK);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.confirm).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void backOnTheResultScreenFinishesIt() {
		ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
		result.dispatchKeyEvent(BACK);
		assertTrue(result.isFinishing());
	}

	@Test
	public void menuOpensThePreviewThatKeepsLinksInItsWebView() {
		ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
		shadowOf(result).clickMenuItem(R.id.action_settings);
		// The started intent is taken here and then used to build the preview, so the preview gets
		// the same extras.
		Intent intent = shadowOf(result).getNextStartedActivity();
		assertEquals(functionPreview.class.getName(), intent.getComponent().getClassName());

		functionPreview preview = Robolectric.buildActivity(functionPreview.class, intent).setup().get();
		WebView webView = preview.findViewById(R.id.webView_preview);
		assertEquals("http://preview.example/item/8968a2a2d45ce19028ce9d4b", shadowOf(webView).getLastLoadedUrl());
		// Returning true means the client handles the link itself, and the next assert shows it
		// was loaded in the same WebView.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://preview.example/next"));
		assertEquals("http://preview.example/next", shadowOf(webView).getLastLoadedUrl());
	}
}
