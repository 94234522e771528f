// Stand-in for the UnionPay library's listener of g (the library's own type is not available):
// a(position) for the chosen row, f(position) for a tap on a row's button.
package com.unionpay.mobile.android.nocard.views.listview;

public interface g$a {
	void a(int position);

	void f(int position);
}
