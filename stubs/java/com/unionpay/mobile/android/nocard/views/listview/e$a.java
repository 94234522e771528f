// Stand-in for the UnionPay library's listener of e (the library's own type is not available):
// a(list) when the list opens or closes, f(position) for a row tap.
package com.unionpay.mobile.android.nocard.views.listview;

public interface e$a {
	void a(a list);

	void f(int position);
}
