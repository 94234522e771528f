package com.galratia.smsquickrec;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.util.Log;

import com.galratia.model.ContactItem;

import java.io.DataOutputStream;

/**
 * Background thread that copies the contacts database as root and reads deleted contacts from it.
 * It reports progress through handler codes 7, 9, 99, 10 and 11.
 */
class DeletedContactsLoader extends Thread {
	DeletedContactsLoader(ContactRecovery recovery) {
		this.recovery = recovery;
	}

	final ContactRecovery recovery;

	@Override
	public void run() {
		Cursor c;
		Message m;
		int target;
		// Creating and closing a throwaway database makes sure the app's databases folder exists
		// before the copy writes into it.
		recovery.host.openOrCreateDatabase("test.db", Context.MODE_PRIVATE, null).close();
		// Copy the system contacts database into this app's database folder as root
		String cmd = "cat /data/data/com.android.providers.contacts/databases/contacts2.db>"
				+ recovery.dbPath;
		// The copy is written by root, so it is handed to the app's user, the only one that may
		// open it.
		String cmd2 = "chown " + android.os.Process.myUid() + " " + recovery.dbPath + "; chmod 600 "
				+ recovery.dbPath;
		try {
			Process process = Runtime.getRuntime().exec("su");
			DataOutputStream os = new DataOutputStream(process.getOutputStream());
			os.writeBytes(cmd + "\n");
			os.writeBytes(cmd2 + "\n");
			// exit ends the root shell so that waitFor() returns.
			os.writeBytes("exit\n");
			os.flush();
			process.waitFor();
		} catch (Exception e) {
			// Code 7 means the root command could not run; nothing is read after it.
			recovery.handler.sendEmptyMessage(7);
			return;
		}

		// Code 9 comes before 99 so that the handler creates the progress dialog before setMax.
		recovery.handler.sendEmptyMessage(9);
		SQLiteDatabase db = recovery.host.openOrCreateDatabase("contacts2.db", Context.MODE_PRIVATE, null);
		try {
			c = db.query("raw_contacts", new String[] { "_id", "display_name" },
					"deleted=?", new String[] { "1" }, null, null, null);
			if (c != null) {
				m = new Message();
				m.what = 99;
				m.arg1 = c.getCount();
				Log.e("rec", "" + c.getCount());
				recovery.handler.sendMessage(m);
				Cursor d;
				// Phone rows in data are keyed by a mimetype id that is looked up per database. If
				// it is missing, getInt throws and the catch sends code 11 with what was read.
				d = db.query("mimetypes", new String[] { "_id" }, "mimetype=?",
						new String[] { "vnd.android.cursor.item/phone_v2" }, null,
						null, null);
				d.moveToFirst();
				target = d.getInt(0);
				d.close();

				d = db.query("data", new String[] { "raw_contact_id", "data1" },
						"mimetype_id=?", new String[] { String.valueOf(target) }, null,
						null, null);
				Log.e("rec", "" + d.getCount());
				if (d != null) {
					// The fresh cursor starts before the first row, so moveToNext visits every
					// deleted contact.
					while (c.moveToNext()) {
						int id = c.getInt(0);
						String[] numbers = recovery.loadNumbers(id, d);
						recovery.results.add(new ContactItem(c.getInt(0), c
								.getString(1), numbers));
						Log.e("TTT", "" + c.getString(1) + numbers);
						// Code 10 is sent once for each contact added.
						recovery.handler.sendEmptyMessage(10);
					}
					d.close();
				}
				c.close();

				recovery.handler.sendEmptyMessage(11);
			}
		} catch (Exception e) {
			Log.e("rec", e.toString());
			recovery.handler.sendEmptyMessage(11);
		} finally {
			if (db != null)
				db.close();
		}

	}
}
