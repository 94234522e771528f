// Stand-in for the UnionPay library's listener of g (the library's own type is not available):
// f(position) for a tap on a row's button.
package com.unionpay.mobile.android.nocard.views.listview;

public interface g$a {
	void f(int position);
}
