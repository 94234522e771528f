// Stand-in for the UnionPay library's drawable helpers (the library's own class is not available).
package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class d {
	private static final float RADIUS = 10f;

	/** a box rounded at every corner, in the normal or the pressed colour */
	public static Drawable a(boolean normal) {
		return b(normal ? -787971 : -12607521, 15);
	}

	/** a box in that colour, rounded at the corners the flags name: 1, 2, 4, 8 clockwise from top left */
	public static Drawable b(int colour, int corners) {
		float[] radii = new float[8];
		for (int i = 0; i < 4; i++)
			if ((corners & (1 << i)) != 0)
				radii[2 * i] = radii[2 * i + 1] = RADIUS;
		GradientDrawable box = new GradientDrawable();
		box.setColor(colour);
		box.setCornerRadii(radii);
		return box;
	}

	public static Drawable a(Drawable normal, Drawable pressed) {
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { android.R.attr.state_pressed }, pressed);
		states.addState(new int[0], normal);
		return states;
	}
}
