/*
 * Single-choice picker over the model's i list, with the chosen index kept in the model's E. A
 * header d shows the chosen entry's text, and a hidden a below it lists every entry. a(int) stores
 * a choice. c(int) removes an entry and keeps E pointing at the same entry. The g$a listener is
 * told about choices and about f events.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class g extends LinearLayout
    implements a$b
{

    private d a = null;
    private a b = null;
    private com.unionpay.mobile.android.model.b c = null;
    private g$a d = null;

    public g(Context context, com.unionpay.mobile.android.model.b paymodel, g$a selectionlistener)
    {
        super(context);
        c = paymodel;
        d = selectionlistener;
        com.unionpay.mobile.android.resource.c resourcemanager = com.unionpay.mobile.android.resource.c.a(context);
        Drawable drawable = com.unionpay.mobile.android.utils.d.a(com.unionpay.mobile.android.utils.d.a(true), com.unionpay.mobile.android.utils.d.a(false));
        int size = com.unionpay.mobile.android.global.a.E;
        resourcemanager.a(1016, size, size);
        Drawable drawable1 = resourcemanager.a(1011);
        setOrientation(VERTICAL);
        // The selection starts on entry 0, and the next line reads i.get(0), so i must not be
        // empty.
        c.E = 0;
        a = new d(context, drawable, resourcemanager.a(1031), drawable1);
        a.a(((com.unionpay.mobile.android.model.c)c.i.get(0)).c());
        a.setOnClickListener(new i(this));
        addView(a, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.unionpay.mobile.android.global.a.m));
        b = new a(context, c.i, this);
        ArrayList list = new ArrayList();
        list.add(resourcemanager.a(1016, size, size));
        b.a(list);
        b.b();
        b.setVisibility(GONE);
        addView(b);
    }

    /**
     * Toggles the list's visibility. When the list ends up hidden and something is selected, the
     * header shows the selected entry's text. When the list is shown, or when E is -1, the header
     * is blank.
     */
    final void b()
    {
        if (b != null)
        {
            int i = GONE;
            if (b.getVisibility() == GONE)
                i = VISIBLE;
            b.setVisibility(i);
            if (i == GONE && c.E >= 0)
            {
                a.a(((com.unionpay.mobile.android.model.c)c.i.get(c.E)).c());
                return;
            }
            a.a("");
        }
    }

    public final void a()
    {
        b();
    }

    /**
     * Stores the choice before calling b(), because b() reads E to fill the header. The header is
     * then set to entry i directly, in case b() left it blank, and the listener is told
     * afterwards.
     */
    public final void a(int i)
    {
        c.E = i;
        b();
        a.a(((com.unionpay.mobile.android.model.c)c.i.get(i)).c());
        if (d != null)
        {
            d.a(i);
        }
    }

    public final void b(int i)
    {
        if (d != null)
            d.f(i);
    }

    /**
     * An index past the end removes nothing, but the code that adjusts the selection still runs.
     */
    public final void c(int i)
    {
        if (c.i != null && i < c.i.size())
            c.i.remove(i);
        if (c.i != null && c.i.size() > 0)
        {
            // keep the selection on the same entry after the removal
            if (i != c.E)
            {
                // Example: with E = 3, removing entry 1 makes E = 2, while removing entry 5 leaves
                // E at 3. Removing the selected entry itself resets the selection to entry 0.
                if (i < c.E)
                    c.E = c.E - 1;
            } else
            {
                c.E = 0;
            }
            b.a();
            return;
        } else
        {
            // After the last entry is removed, -1 marks that there is no selection, so b() leaves
            // the header blank.
            c.E = -1;
            return;
        }
    }
}
