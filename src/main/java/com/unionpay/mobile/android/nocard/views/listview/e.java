/*
 * Vertical layout with a header d and, below it, a hidden a built from the model's S list.
 * Clicking the header goes through h. a() switches the list between shown and hidden and reports
 * the list to the e$a listener. c(i) copies entry i's text into the header. a(int) forwards to the
 * listener's f.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class e extends LinearLayout
    implements a$b
{

    private d a = null;
    private a b = null;
    private com.unionpay.mobile.android.model.b c = null;
    private e$a d = null;

    public e(Context context, com.unionpay.mobile.android.model.b paymodel, e$a togglelistener)
    {
        super(context);
        c = paymodel;
        d = togglelistener;
        com.unionpay.mobile.android.resource.c resourcemanager = com.unionpay.mobile.android.resource.c.a(context);
        Drawable drawable = com.unionpay.mobile.android.utils.d.a(com.unionpay.mobile.android.utils.d.a(true), com.unionpay.mobile.android.utils.d.a(false));
        int i = com.unionpay.mobile.android.global.a.E;
        resourcemanager.a(1016, i, i);
        Drawable drawable1 = resourcemanager.a(1011);
        setOrientation(VERTICAL);
        a = new d(context, drawable, resourcemanager.a(1031), drawable1);
        a.setId(a.hashCode());
        // The header starts with the text of S entry 0, so S must hold at least one entry, or the
        // constructor throws.
        c(0);
        a.setOnClickListener(new h(this));
        addView(a, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.unionpay.mobile.android.global.a.y));
        b = new a(context, c.S, this);
        b.a(null);
        b.b();
        b.setVisibility(GONE);
        addView(b);
    }

    /**
     * Flips the list between GONE and VISIBLE, whatever its previous state was, and then hands the
     * list to the listener.
     */
    public final void a()
    {
        if (b != null)
        {
            int i = GONE;
            if (b.getVisibility() == GONE)
                i = VISIBLE;
            Log.e("uppay", "visible = " + i);
            b.setVisibility(i);
            if (d != null)
                d.a(b);
            if (i != GONE)
            {
                // The header text is cleared only when the list becomes visible. When the list is
                // hidden, the header keeps its last text.
                a.a("");
                return;
            }
        }
    }

    public final void a(int i)
    {
        if (d != null)
            d.f(i);
    }

    /**
     * Does nothing here.
     */
    public final void b(int i)
    {
    }

    public final void c(int i)
    {
        String s = ((com.unionpay.mobile.android.model.c)c.S.get(i)).c();
        a.a(s);
    }

    /**
     * Reports the header's id, which the constructor set to the header's hashCode, rather than
     * this layout's own id.
     */
    public final int getId()
    {
        return a.getId();
    }
}
