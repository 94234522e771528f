// Stand-in for the UnionPay library's plug-in state (the library's own class is not available).
package com.unionpay.mobile.android.plugin;

public final class c {
}
