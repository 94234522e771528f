// Stand-in for the UnionPay library's header click listener of e (the library's own class is not available).
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class h implements View.OnClickListener {
	final e a;

	h(e view) {
		a = view;
	}

	public final void onClick(View view) {
		a.a();
	}
}
