// Stand-in for the UnionPay library's header click listener of g (the library's own class is not available).
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class i implements View.OnClickListener {
	final g a;

	i(g view) {
		a = view;
	}

	public final void onClick(View view) {
		a.b();
	}
}
