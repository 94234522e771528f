/*
 * Checks the path taken when su cannot be run: the scan shows a toast and still opens the result
 * screen. That screen, built from the started intent with nothing found, then shows its
 * nothing-found dialog.
 */
package com.galratia.smsquickrec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huatsingsoft.contactquickrecovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs on its own (see pom.xml), with no su on PATH: a phone without root. */
@RunWith(RobolectricTestRunner.class)
public class ScanWithoutRootTest {

	@Test
	public void withoutRootTheResultScreenSaysNothingWasFound() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.startButton).performClick();
		// Reuses ScanTest's looper loop, since the failing scan also reports from its own thread.
		Intent next = ScanTest.nextStarted(main);
		assertEquals("没有root权限,请root以后使用", ShadowToast.getTextOfLatestToast());
		assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());

		Robolectric.buildActivity(ResultActivity.class, next).setup();
		assertEquals("抱歉,没有扫描到可以恢复的联系人", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
