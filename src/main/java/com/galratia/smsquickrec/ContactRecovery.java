/*
 * Holds the state for one scan for deleted contacts: the host activity, a handler that receives
 * progress codes, and the shared item list taken from the application. prepare clears that list,
 * records the path of this app's own contacts2.db and starts a DeletedContactsLoader thread. That
 * thread fills the list, calling loadNumbers once per contact to gather its phone numbers.
 */
package com.galratia.smsquickrec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galratia.smsquickrec.data.MyApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.ArrayList;

public class ContactRecovery {
	Activity host;
	int itemCount = 0;
	MyApplication app;
	Button recoverButton = null, cancelButton = null;
	Handler handler;
	public static int recoveredCount = 0;
	ProgressDialog progressDialog = null;
	ArrayList checked = new ArrayList();
	ArrayList results;
	ArrayList pending = new ArrayList();
	ArrayList selected = new ArrayList();
	BufferedInputStream inputStream = null;
	public final int statusOk = 0,statusError=1;
	TextView countView = null, statusView = null;
	int[] counts = new int[3];
	int selectedIndex = 0, state = 0;
	public int counter = 0;
	int retryLimit = 2;
	ListView listView = null;
	boolean alert = false;

	long startTime = 1205598946000L;
	long endTime = 1605598946000L;
	public ContactRecovery(Activity father, Handler h) {
		host = father;
		handler=h;
		app = (MyApplication) host.getApplication(); 
		results = app.getItems();
	
	}
	File dbFile = null;

	// Collects column 1 of every row whose column 0 equals id
	public String[] loadNumbers(int id, Cursor c) {
		// Each call rewinds the cursor, so the same cursor can be scanned once per contact. An
		// empty cursor gives an empty array.
		boolean hasRows = c.moveToFirst();
		ArrayList<String> l = new ArrayList<String>();
		Log.e("rec", "" + c.getCount());
		while (hasRows) {
			if (id == c.getInt(0))
				l.add(c.getString(1));

			if (c.moveToNext() == false)
				break;
		}

		String r[] = new String[l.size()];
		for (int i = 0; i < l.size(); i++) {
			r[i] = l.get(i);
		}

		return r;
	}
	public String dbPath;
	public void prepare() {
		results.clear();
		checked.clear();
		// dbPath must be set before startRecovery, because the loader thread builds its copy
		// command from it.
		dbPath = host.getDatabasePath("contacts2.db").getPath();
		startRecovery();
		
	}

	public void startRecovery() {
		(new DeletedContactsLoader(this)).start();
	}

}
