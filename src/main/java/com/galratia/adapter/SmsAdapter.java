/*
 * Turns each ContactItem into a row and keeps the item's checked flag in step with its check box.
 * The adapter is the single click listener for every box and finds the item through the box's tag.
 */
package com.galratia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galratia.model.ContactItem;
import com.huatsingsoft.contactquickrecovery.R;

import java.util.ArrayList;

/**
 * Rows of the result list: the contact's name, its numbers and a check box bound to the item.
 * Below 200 points each number shows only in part.
 */
public class SmsAdapter extends ArrayAdapter<ContactItem> implements View.OnClickListener {
	private final int layout;
	/**
	 * Read on every getView, so rows already on screen keep their masking until they are built
	 * again.
	 */
	private int points;

	public SmsAdapter(Context context, int layout, ArrayList<ContactItem> items, int points) {
		super(context, layout, items);
		this.layout = layout;
		this.points = points;
	}

	// Called with the current points after each points update; it only keeps the value.
	public void setPoints(int points) {
		this.points = points;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false);
		ContactItem item = getItem(position);
		((TextView) view.findViewById(R.id.name)).setText(item.getName());
		StringBuilder numbers = new StringBuilder();
		for (String number : item.getPhoneNumbers()) {
			if (numbers.length() > 0)
				numbers.append('\n');
			// Below 200 points, a number keeps its first half, rounded down, and gets four stars:
			// 13800000001 has 11 digits, 11 / 2 = 5, so it shows as 13800****.
			numbers.append(points < 200 ? number.substring(0, number.length() / 2) + "****" : number);
		}
		((TextView) view.findViewById(R.id.numbers)).setText(numbers);
		CheckBox box = (CheckBox) view.findViewById(R.id.checked);
		// Replacing the tag on a recycled row points the box at the new item. setChecked fires no
		// click, so it writes nothing back to the item.
		box.setTag(item);
		box.setChecked(item.isChecked());
		box.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View box) {
		((ContactItem) box.getTag()).setChecked(((CheckBox) box).isChecked());
	}
}
