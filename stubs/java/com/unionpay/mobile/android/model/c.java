// Stand-in for the UnionPay library's list entry (the library's own class is not available).
package com.unionpay.mobile.android.model;

public final class c {
	private final String text;
	private final int kind;

	public c(String text, int kind) {
		this.text = text;
		this.kind = kind;
	}

	/** the entry's text */
	public String c() {
		return text;
	}

	/** the entry's kind; kind 0 gets the list's icon */
	public int d() {
		return kind;
	}
}
