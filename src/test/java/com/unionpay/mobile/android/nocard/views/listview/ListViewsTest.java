/*
 * Exercises views of the listview package through their click paths. Every listener call is
 * recorded in heard as a letter plus a position, so both order and arguments can be checked at the
 * end.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.unionpay.mobile.android.model.b;
import com.unionpay.mobile.android.model.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListViewsTest {
	private final List<String> heard = new ArrayList<String>();

	private static List<c> entries(String... texts) {
		List<c> list = new ArrayList<c>();
		for (String text : texts)
			list.add(new c(text, 0));
		return list;
	}

	/**
	 * In a row of type d, the text sits at child 1, between the icon at 0 and the inner button at
	 * 2.
	 */
	private static String text(View row) {
		return ((TextView) ((d) row).getChildAt(1)).getText().toString();
	}

	private g selection(b model) {
		return new g(RuntimeEnvironment.getApplication(), model, new g$a() {
			public void a(int position) {
				heard.add("a" + position);
			}

			public void f(int position) {
				heard.add("f" + position);
			}
		});
	}

	@Test
	public void selectionListShowsTheChosenEntryInItsHeader() {
		b model = new b();
		model.i.addAll(entries("A", "B", "C"));
		g view = selection(model);
		View header = view.getChildAt(0);
		a list = (a) view.getChildAt(1);
		assertEquals("A", text(header));
		assertEquals(View.GONE, list.getVisibility());

		header.performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		list.getChildAt(1).performClick();
		assertEquals(View.GONE, list.getVisibility());
		assertEquals("B", text(header));
		// model.E is expected to hold the index of the chosen entry, here 1.
		assertEquals(1, model.E);

		((d) list.getChildAt(2)).getChildAt(2).performClick();
		assertEquals(Arrays.asList("a1", "f2"), heard);
	}

	@Test
	public void removingAnEntryKeepsTheChoiceOnTheSameEntry() {
		b model = new b();
		model.i.addAll(entries("A", "B", "C", "D"));
		g view = selection(model);
		view.a(2);
		view.c(3);
		// c(3) removes an entry after the chosen C and leaves the index alone. c(0) removes one
		// before it, so the chosen index must move down from 2 to 1 to stay on C.
		assertEquals("C", ((c) model.i.get(model.E)).c());
		view.c(0);
		assertEquals("C", ((c) model.i.get(model.E)).c());
		assertEquals(2, ((a) view.getChildAt(1)).getChildCount());
		// Removing the chosen entry itself moves the choice to index 0, and removing the last
		// entry then leaves -1.
		view.c(model.E);
		assertEquals(0, model.E);
		view.c(0);
		assertEquals(-1, model.E);
		view.getChildAt(0).performClick();
		view.getChildAt(0).performClick();
		assertEquals("", text(view.getChildAt(0)));
	}

	@Test
	public void headerOpensAndClosesTheListAndRowTapsReachTheListener() {
		b model = new b();
		model.S = entries("X", "Y");
		e view = new e(RuntimeEnvironment.getApplication(), model, new e$a() {
			public void a(a list) {
				heard.add("a" + list.getVisibility());
			}

			public void f(int position) {
				heard.add("f" + position);
			}
		});
		View header = view.getChildAt(0);
		a list = (a) view.getChildAt(1);
		assertEquals("X", text(header));

		header.performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		list.getChildAt(1).performClick();
		header.performClick();
		assertEquals(View.GONE, list.getVisibility());
		// e$a.a receives the list on each header click, so its visibility is logged as it changes:
		// shown first, hidden second.
		assertEquals(Arrays.asList("a" + View.VISIBLE, "f1", "a" + View.GONE), heard);
	}
}
