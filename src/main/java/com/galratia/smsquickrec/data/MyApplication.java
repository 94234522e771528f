/*
 * Application subclass that keeps one raw, mutable list, which getItems hands out by reference.
 */
package com.galratia.smsquickrec.data;

import android.app.Application;

import java.util.ArrayList;

public class MyApplication extends Application {

	ArrayList items = new ArrayList();

	public ArrayList getItems() {
		return items;
	}

	public void onCreate() {

		super.onCreate();
	}
}
