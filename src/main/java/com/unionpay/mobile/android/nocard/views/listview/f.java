/*
 * On click, reads the Integer position that b.getView stored in the tag and passes it to a.a.f.b.
 * Nothing happens when f is null.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class f
    implements android.view.View.OnClickListener
{

    final b a;

    f(b listadapter)
    {
        a = listadapter;
    }

    public final void onClick(View view)
    {
        if (a.a.f != null)
            a.a.f.b((Integer)view.getTag());
    }
}
