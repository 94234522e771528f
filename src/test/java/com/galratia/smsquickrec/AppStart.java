/*
 * Uses Robolectric's looper control in place of real time, so the splash delay passes at once. It
 * then prints the chosen screen's title and texts.
 */
package com.galratia.smsquickrec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, with Robolectric as its host (not a test: `mvn test` skips it; the README
 * runs it by name). Launches the splash, lets its second pass, opens the screen it started and
 * prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Takes the next activity's class from the intent's component name rather than fixing it.
		// The activity is then built with that same intent, so it sees the same extras.
		Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(type, next).setup().get();
		System.out.println("screen: " + type.getSimpleName() + "\ntitle: " + screen.getTitle());
		print(screen.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth-first. isShown also checks every ancestor, so text inside hidden
	 * groups is skipped, and buttons print too because they are TextViews.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown())
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
