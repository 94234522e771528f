// Stand-in for the UnionPay library's row and header view (the library's own class is not
// available): an icon, a text and an inner button whose clicks carry the row's position as tag.
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class d extends LinearLayout {
	private final TextView text;
	private final ImageView button;

	public d(Context context, Drawable background, Drawable icon, Drawable arrow) {
		super(context);
		setBackgroundDrawable(background);
		ImageView iconView = new ImageView(context);
		iconView.setImageDrawable(icon);
		addView(iconView);
		text = new TextView(context);
		addView(text, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		button = new ImageView(context);
		button.setImageDrawable(arrow);
		addView(button);
	}

	public final void a(String s) {
		text.setText(s);
	}

	public final void a(int position) {
		button.setTag(Integer.valueOf(position));
	}

	public final void a(View.OnClickListener listener) {
		button.setOnClickListener(listener);
	}
}
