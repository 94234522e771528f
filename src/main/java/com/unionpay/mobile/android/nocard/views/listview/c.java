/*
 * On click, reads the Integer position from the view's tag and passes it to a.f.a. Nothing happens
 * when a.f is null.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class c
    implements android.view.View.OnClickListener
{

    final a a;

    c(a listview)
    {
        a = listview;
    }

    public final void onClick(View view)
    {
        if (a.f != null)
            a.f.a((Integer)view.getTag());
    }
}
