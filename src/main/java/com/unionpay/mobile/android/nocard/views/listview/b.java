/*
 * Adapter that builds a row d for each entry in a.c. It stores the position in each row's tag so
 * that the f click listener can read it back later.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class b extends BaseAdapter
{

    final a a;

    b(a listview)
    {
        a = listview;
    }

    /**
     * Returns 0 both when a.c is null and when it is empty, so an empty list draws no rows.
     */
    public final int getCount()
    {
        return a.c != null && a.c.size() > 0 ? a.c.size() : 0;
    }

    public final Object getItem(int i)
    {
        return null;
    }

    public final long getItemId(int i)
    {
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        if (viewgroup != null)
            viewgroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        View itemView;
        d item;
        if (view == null)
        {
            // For a new row, the drawable is the first element of a.h only if the entry's d() is 0
            // and a.h is not null. For example, d() == 1 gives null. Recycled rows keep the
            // drawable they were created with.
            Drawable drawable = ((com.unionpay.mobile.android.model.c)a.c.get(i)).d() != 0 || a.h == null ? null : (Drawable)a.h.get(0);
            item = new d(a.b, a.g, drawable, a.i);
            itemView = item;
            item.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        } else
        {
            item = (d)view;
            itemView = view;
        }
        // The tag is set again on every bind, because a recycled view may now stand for a
        // different position.
        itemView.setTag(Integer.valueOf(i));
        item.a(((com.unionpay.mobile.android.model.c)a.c.get(i)).c());
        item.a(new f(this));
        item.a(i);
        return itemView;
    }
}
