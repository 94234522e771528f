// Stand-in for the UnionPay library's global sizes (the library's own class is not available).
package com.unionpay.mobile.android.global;

public final class a {
	/** row height */
	public static final int y = 60;
	/** header height */
	public static final int m = 60;
	/** icon size */
	public static final int E = 40;
}
