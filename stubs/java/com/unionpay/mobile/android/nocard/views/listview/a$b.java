// Stand-in for the UnionPay library's list listener (the library's own type is not available):
// a(position) for a row tap, b(position) for a tap on the row's button.
package com.unionpay.mobile.android.nocard.views.listview;

interface a$b {
	void a(int position);

	void b(int position);
}
