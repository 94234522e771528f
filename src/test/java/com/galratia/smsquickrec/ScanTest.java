/*
 * Builds a small contacts database where the su used by the tests reads it, then runs the scan
 * from the main screen. It checks the listed rows, the found-count dialog and the file mode of the
 * copy. Because the scan runs on its own thread, nextStarted keeps running the main looper until
 * the result screen has been started.
 */
package com.galratia.smsquickrec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;

import com.galratia.model.ContactItem;
import com.huatsingsoft.contactquickrecovery.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The scan through the stand-in su, which reads the phone's data folder from DEVICE_DATA. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
	/**
	 * If DEVICE_DATA is unset, the null parent is ignored by File and the path becomes relative.
	 */
	private static final File PHONE_DB = new File(System.getenv("DEVICE_DATA"), "com.android.providers.contacts/databases/contacts2.db");

	@Test
	public void scanListsTheDeletedContactsWithTheirNumbers() throws Exception {
		PHONE_DB.getParentFile().mkdirs();
		// Deleting first means the CREATE TABLE statements below never meet tables left by an
		// earlier run.
		PHONE_DB.delete();
		SQLiteDatabase phone = SQLiteDatabase.openOrCreateDatabase(PHONE_DB, null);
		phone.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, display_name TEXT, deleted INTEGER)");
		phone.execSQL("CREATE TABLE mimetypes (_id INTEGER PRIMARY KEY, mimetype TEXT)");
		phone.execSQL("CREATE TABLE data (raw_contact_id INTEGER, mimetype_id INTEGER, data1 TEXT)");
		// Mimetype ids 1 and 5 are not consecutive, and raw contact 1 has a name row between its
		// two numbers. The expected rows below keep only the phone rows, in insert order.
		insert(phone, "mimetypes", 1, "vnd.android.cursor.item/name");
		insert(phone, "mimetypes", 5, "vnd.android.cursor.item/phone_v2");
		insert(phone, "raw_contacts", 1, "张三", 1);
		insert(phone, "raw_contacts", 2, "李四", 1);
		// Raw contact 3 is not marked deleted, so it is left out of the result.
		insert(phone, "raw_contacts", 3, "王五", 0);
		insert(phone, "raw_contacts", 4, "赵六", 1);
		insert(phone, "data", 1, 5, "13800000001");
		insert(phone, "data", 1, 1, "张三");
		insert(phone, "data", 1, 5, "13800000002");
		insert(phone, "data", 2, 5, "13900000002");
		insert(phone, "data", 3, 5, "13700000003");
		insert(phone, "data", 4, 5, "13600000004");
		phone.close();

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.startButton).performClick();
		Intent next = nextStarted(main);
		assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());

		ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
		ListView list = result.findViewById(R.id.smsList);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ContactItem item = (ContactItem) list.getAdapter().getItem(i);
			rows.add(item.getRawContactId() + item.getName() + Arrays.toString(item.getPhoneNumbers()));
		}
		assertEquals(Arrays.asList("1张三[13800000001, 13800000002]", "2李四[13900000002]", "4赵六[13600000004]"), rows);
		assertEquals("扫描到联系人:3个", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The copy in the app's database folder is readable and writable by its owner only, mode
		// 0600.
		assertEquals(PosixFilePermissions.fromString("rw-------"), Files.getPosixFilePermissions(main.getDatabasePath("contacts2.db").toPath()));
	}

	@Test
	public void aFailedCopyClosesTheProgressAndOpensTheResultScreen() throws Exception {
		// With no source database the copy fails, and the result screen must still open.
		PHONE_DB.delete();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.startButton).performClick();
		assertEquals(ResultActivity.class.getName(), nextStarted(main).getComponent().getClassName());
	}

	/**
	 * Needs at least one value. Three values give (?,?,?); no values make repeat get -1, which
	 * throws.
	 */
	private static void insert(SQLiteDatabase db, String table, Object... values) {
		db.execSQL("INSERT INTO " + table + " VALUES (?" + ",?".repeat(values.length - 1) + ")", values);
	}

	/** Runs the main looper while the scan thread works, until an activity is started. */
	static Intent nextStarted(Activity activity) throws InterruptedException {
		// Up to 200 rounds of 50 ms, about 10 s. Idling first lets the scan thread's posts run,
		// and getNextStartedActivity takes the intent off the queue.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null)
				return next;
			Thread.sleep(50);
		}
		throw new AssertionError("no activity was started");
	}
}
