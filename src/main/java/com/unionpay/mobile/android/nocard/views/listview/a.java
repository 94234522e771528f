/*
 * A vertical LinearLayout that stacks one row per entry of d. b() creates d on first use and then
 * calls a(), so a() needs d set before it runs. Each rebuild removes all rows and adds fresh ones,
 * each with a click listener bound to this layout. A row's height is e, or a while e is -1, and
 * its background is chosen by the row's place in the list.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public final class a extends LinearLayout {
	private static final int a = com.unionpay.mobile.android.global.a.y;
	Context b;
	List c;
	private b d;
	private int e;
	a$b f;
	Drawable g;
	List h;
	Drawable i;

	public a(Context context, List items, a$b listener) {
		super(context);
		this.d = null;
		this.b = null;
		this.f = null;
		this.g = null;
		this.h = null;
		this.i = null;

		this.e = -1;
		this.b = context;
		this.c = items;
		this.f = listener;
		setOrientation(VERTICAL);
	}

	public final void a() {
		removeAllViews();
		int size = d.getCount();
		int height = e == -1 ? a : e;
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		for (int i = 0; i < size; i++) {
			// Passes null as the old view, so nothing from the views removed above is reused.
			View view = d.getView(i, null, null);
			view.setOnClickListener(new c(this));
			addView(view, params);
			Drawable drawable = null;
			Drawable drawable1 = null;
			// first and last rows get their own corner shapes
			if (size == 1) {
				// A lone row is both first and last, so it skips the positional branches below.
				drawable = com.unionpay.mobile.android.utils.d.a(true);
				drawable1 = com.unionpay.mobile.android.utils.d.a(false);
			} else if (i == 0) {
				drawable = com.unionpay.mobile.android.utils.d.b(-787971, 3);
				drawable1 = com.unionpay.mobile.android.utils.d.b(-12607521, 3);
			} else if (i == size - 1) {
				drawable = com.unionpay.mobile.android.utils.d.b(-787971, 12);
				drawable1 = com.unionpay.mobile.android.utils.d.b(-12607521, 12);
			} else {
				drawable = com.unionpay.mobile.android.utils.d.b(-787971, 0);
				drawable1 = com.unionpay.mobile.android.utils.d.b(-12607521, 0);
			}
			view.setBackgroundDrawable(com.unionpay.mobile.android.utils.d.a(drawable, drawable1));
		}
	}

	/**
	 * Stores the list in h and clears g and i. It does not rebuild the rows.
	 */
	public final void a(List list) {
		g = null;
		h = list;
		i = null;
	}

	public final void b() {
		if (d == null) {
			d = new b(this);
		}
		a();
	}
}
