/*
 * Drives the result screen with its items placed in the application's list, reads rows by building
 * fresh views from the adapter, and makes purchases paid through PayConnect's test switch. Work
 * that the screen or its recovery thread posts runs only when a test idles the main looper, which
 * the helpers do after clicks and while waiting.
 */
package com.galratia.smsquickrec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.galratia.model.ContactItem;
import com.galratia.smsquickrec.data.MyApplication;
import com.huatsingsoft.contactquickrecovery.R;
import com.wanpu.pay.PayConnect;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The result screen: its list, select all, buying stars and recovering. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
	/**
	 * Raw contact ids 11 and 14 come back as the selection arguments of the deletes in the
	 * recovery test.
	 */
	private final ContactItem zhang = new ContactItem(11, "张三", new String[] { "13800000001", "13800000002" });
	private final ContactItem li = new ContactItem(12, "李四", new String[] { "13900000002" });
	private final ContactItem zhao = new ContactItem(14, "赵六", new String[] { "13600000004" });

	/**
	 * SDK singletons and MainActivity's static points and flag survive from one test to the next
	 * in the same JVM. Closing resets the singletons, and the stub AppConnect then starts again
	 * from 0 points.
	 */
	@Before
	public void freshSdksAndPoints() {
		AppConnect.getInstance(RuntimeEnvironment.getApplication()).close();
		PayConnect.getInstance(RuntimeEnvironment.getApplication()).close();
		MainActivity.points = 0;
		MainActivity.spendPending = false;
	}

	/**
	 * Robolectric gives each test a new application, so the list holds exactly these items. They
	 * are added before setup so the screen has them when it is built.
	 */
	private ResultActivity resultScreenWith(ContactItem... items) {
		((MyApplication) RuntimeEnvironment.getApplication()).getItems().addAll(Arrays.asList(items));
		return Robolectric.buildActivity(ResultActivity.class).setup().get();
	}

	private static void click(ResultActivity result, int id) {
		result.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Builds a new row view with no recycled view, so it reflects the items' flags and the current
	 * points rather than what the list last drew.
	 */
	private static View row(ResultActivity result, int position) {
		ListView list = result.findViewById(R.id.smsList);
		return list.getAdapter().getView(position, null, list);
	}

	private static String stars(ResultActivity result) {
		return ((TextView) result.findViewById(R.id.startnum)).getText().toString();
	}

	/** Runs the main looper until the recovery thread's last code has closed the progress dialog. */
	private static void awaitRecovery(ResultActivity result) throws InterruptedException {
		// Waits at most 200 rounds of 20 ms, about 4 s, while the dialog is not yet made or still
		// shows. The assert after the loop fails the test if the time ran out.
		for (int i = 0; i < 200 && (result.progressDialog == null || result.progressDialog.isShowing()); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(result.progressDialog.isShowing());
	}

	/**
	 * The stub's getPoints calls the notifier before it returns, so seen[0] already holds the
	 * balance. The array lets the anonymous class write its result out.
	 */
	private static int balance(AppConnect sdk) {
		int[] seen = new int[1];
		sdk.getPoints(new UpdatePointsNotifier() {
			public void getUpdatePoints(String name, int points) {
				seen[0] = points;
			}

			public void getUpdatePointsFailed(String error) {
			}
		});
		return seen[0];
	}

	@Test
	public void selectAllChecksEveryRowAndUncheckingClearsThem() {
		ResultActivity result = resultScreenWith(zhang, li, zhao);
		// The first click should check every item and the second uncheck them all. Each row is
		// built fresh, so its box shows the item's current flag.
		click(result, R.id.chooseall);
		for (int i = 0; i < 3; i++)
			assertTrue(((CheckBox) row(result, i).findViewById(R.id.checked)).isChecked());
		click(result, R.id.chooseall);
		for (ContactItem item : Arrays.asList(zhang, li, zhao))
			assertFalse(item.isChecked());
	}

	@Test
	public void numbersShowInPartBelow200PointsAndWholeAt200() {
		ResultActivity result = resultScreenWith(zhang);
		assertEquals("13800****\n13800****", ((TextView) row(result, 0).findViewById(R.id.numbers)).getText().toString());
		ListView list = result.findViewById(R.id.smsList);
		list.performItemClick(row(result, 0), 0, 0);
		assertEquals("星星不足200,无法完整显示", ShadowToast.getTextOfLatestToast());

		PayConnect.getInstance(result).setPaidForTest(true);
		click(result, R.id.starget);
		assertEquals("13800000001\n13800000002", ((TextView) row(result, 0).findViewById(R.id.numbers)).getText().toString());
	}

	@Test
	public void unpaidPurchaseShowsTheResultAndAwardsNothing() {
		ResultActivity result = resultScreenWith(zhang);
		click(result, R.id.starget);
		assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
		assertEquals("0", stars(result));
	}

	@Test
	public void paidPurchaseAwards200StarsAtTheFeeOfTheItemCount() {
		ContactItem[] fourteen = new ContactItem[14];
		// Holds the same item fourteen times, which counts as fourteen items. The fee is 10.0 for
		// 14 items and 20.0 once a 15th is added, because the second click reads the list again.
		Arrays.fill(fourteen, li);
		ResultActivity result = resultScreenWith(fourteen);
		PayConnect.getInstance(result).setPaidForTest(true);
		click(result, R.id.starget);
		assertEquals("支付成功：10.0元", ShadowToast.getTextOfLatestToast());
		assertEquals("200", stars(result));

		((MyApplication) result.getApplication()).getItems().add(zhao);
		click(result, R.id.starget);
		assertEquals("支付成功：20.0元", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withNothingListedNoPaymentIsNeeded() {
		ResultActivity result = resultScreenWith();
		PayConnect.getInstance(result).setPaidForTest(true);
		click(result, R.id.starget);
		assertEquals("无需支付", ShadowToast.getTextOfLatestToast());
		assertEquals("0", stars(result));
	}

	@Test
	public void recoveringTheCheckedItemsNeeds200StarsAndCosts50OnExit() throws Exception {
		// The main screen is built first and destroyed last, because its destroy is where the
		// pending 50 points are taken from the shared AppConnect.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		AppConnect sdk = AppConnect.getInstance(main.get());
		ResultActivity result = resultScreenWith(zhang, li, zhao);
		// Clicking a fresh row's box toggles it and writes the flag to its item, so zhang and zhao
		// become checked and li stays unchecked.
		row(result, 0).findViewById(R.id.checked).performClick();
		row(result, 2).findViewById(R.id.checked).performClick();
		click(result, R.id.action);
		assertEquals("星星不足200, 无法恢复选择项", ShadowToast.getTextOfLatestToast());

		PayConnect.getInstance(result).setPaidForTest(true);
		click(result, R.id.starget);
		// Clicked without idling, so the test can inspect the screen while the recovery thread's
		// message 1 still waits in the queue.
		result.findViewById(R.id.action).performClick();
		ListView list = result.findViewById(R.id.smsList);
		for (int i = 0; i < 200 && !result.handler.hasMessages(1); i++)
			Thread.sleep(20);
		// AdapterView.getCount gives the count the list last took from its adapter. It still
		// equals the adapter's own count while message 1 waits, so the recovery thread has not
		// changed the list's items itself.
		assertEquals(list.getCount(), list.getAdapter().getCount());
		awaitRecovery(result);

		ShadowContentResolver resolver = shadowOf(result.getContentResolver());
		List<String> inserts = resolver.getInsertStatements().stream().map(insert -> insert.getUri().getLastPathSegment() + " "
				+ insert.getContentValues().getAsString(ContactsContract.Data.RAW_CONTACT_ID) + " "
				+ insert.getContentValues().getAsString("data1")).collect(Collectors.toList());
		// Each number becomes its own raw contact, followed by a name row and a number row. The
		// shadow resolver answers each insert with the next id (1, 2, 3 and so on), so the raw
		// contacts made at inserts 1, 4 and 7 get those ids, and zhang's two numbers make two
		// contacts.
		assertEquals(Arrays.asList("raw_contacts null null", "data 1 张三", "data 1 13800000001",
				"raw_contacts null null", "data 4 张三", "data 4 13800000002",
				"raw_contacts null null", "data 7 赵六", "data 7 13600000004"), inserts);
		List<String> deletes = resolver.getDeleteStatements().stream()
				.map(delete -> delete.getUri().getQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER) + " "
						+ delete.getSelectionArgs()[0]).collect(Collectors.toList());
		// Only the checked items' raw contacts are deleted, as sync adapter, which leaves li alone
		// in the list.
		assertEquals(Arrays.asList("1 11", "1 14"), deletes);
		assertEquals(Arrays.asList(li), ((MyApplication) result.getApplication()).getItems());
		assertEquals("恢复消耗50星星值,将会在软件退出后扣除", ShadowToast.getTextOfLatestToast());

		main.destroy();
		assertEquals(150, balance(sdk));
	}

	@Test
	public void nothingCheckedOrNoNumberRecoversNothingAndFreesTheButton() throws Exception {
		// The second item has no numbers, and it is the only one checked, so there is nothing to
		// insert or delete.
		ResultActivity result = resultScreenWith(zhang, new ContactItem(13, "王五", new String[0]));
		row(result, 1).findViewById(R.id.checked).performClick();
		PayConnect.getInstance(result).setPaidForTest(true);
		click(result, R.id.starget);
		click(result, R.id.action);
		awaitRecovery(result);
		assertEquals("请选择需要恢复的联系人!", ShadowToast.getTextOfLatestToast());
		assertTrue(result.findViewById(R.id.action).isClickable());
		assertTrue(shadowOf(result.getContentResolver()).getInsertStatements().isEmpty());
		assertTrue(shadowOf(result.getContentResolver()).getDeleteStatements().isEmpty());
	}

	@Test
	public void noPointsAreSpentOnExitWithoutARecovery() {
		// The flag is set before the main screen is built, yet destroy still leaves the balance at
		// 0.
		MainActivity.spendPending = true;
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		AppConnect sdk = AppConnect.getInstance(main.get());
		main.destroy();
		assertEquals(0, balance(sdk));
	}
}
