// Stand-in for the UnionPay library's resource manager (the library's own class is not
// available): each image id gives a plain solid-colour placeholder.
package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class c {
	private static c instance;

	public static synchronized c a(Context context) {
		if (instance == null)
			instance = new c();
		return instance;
	}

	public Drawable a(int id) {
		int size = com.unionpay.mobile.android.global.a.E;
		return a(id, size, size);
	}

	public Drawable a(int id, int width, int height) {
		GradientDrawable drawable = new GradientDrawable();
		// 1011 arrow: grey, 1016 list icon: blue, 1031 header icon: orange
		drawable.setColor(id == 1011 ? 0xff888888 : id == 1016 ? 0xff2266cc : 0xffee8822);
		drawable.setSize(width, height);
		return drawable;
	}
}
