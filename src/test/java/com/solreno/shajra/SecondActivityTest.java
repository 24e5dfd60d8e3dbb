/*
 * Checks the section page that a main page row opens: its title, its rows, and which page each
 * sub-row starts. Each test builds a fresh main page and opens a section through the shared open
 * helper. section also asserts that the started page is SecondActivity.
 */
package com.solreno.shajra;

import static com.solreno.shajra.MainPageActivityTest.clickRow;
import static com.solreno.shajra.MainPageActivityTest.open;
import static com.solreno.shajra.MainPageActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	/** Opens the section at a main page row, as a click on that row does. */
	private static Activity section(int position) throws ClassNotFoundException {
		Activity page = open(Robolectric.buildActivity(MainPageActivity.class).setup().get(), position);
		assertEquals(SecondActivity.class, page.getClass());
		return page;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheSectionRowsUnderItsName() throws Exception {
		// Position 15 is the row with serial ১৬, whose three sub-rows run from ১৬.১ to ১৬.৩.
		Activity page = section(15);
		assertEquals("শাজরা শরীফ", text(page.getWindow().getDecorView(), R.id.textview1));
		assertEquals(3, ((ListView) page.findViewById(R.id.listview1)).getAdapter().getCount());
		assertEquals("১৬.১", text(row(page, 0), R.id.textview1));
		assertEquals("শাজরা শরীফ (উর্দু)", text(row(page, 0), R.id.textview2));
		assertEquals("১৬.৩", text(row(page, 2), R.id.textview1));
	}

	private static void assertOpens(Activity page, int position, Class<?> expected) {
		clickRow(page, position);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// The page receives the sub-row's own serial and name, not the section's.
		assertEquals(text(row(page, position), R.id.textview1), intent.getStringExtra("serial"));
		assertEquals(text(row(page, position), R.id.textview2), intent.getStringExtra("Name"));
	}

	@Test
	public void subItemsOpenShajraOrContent() throws Exception {
		Activity shajra = section(15);
		assertOpens(shajra, 0, ContentActivity.class);
		// The third rows of sections ১৬ and ২০ (১৬.৩ and ২০.৩) open ShajraActivity, while ১৬.১
		// opens ContentActivity.
		assertOpens(shajra, 2, ShajraActivity.class);
		assertOpens(section(19), 2, ShajraActivity.class);
	}

	@Test
	public void bannerIsGoneWhenNoAdLoads() throws Exception {
		// Position 3 is section ৪; its banner must also be hidden once the stub's failed load
		// arrives.
		assertEquals(View.GONE, section(3).findViewById(R.id.adview1).getVisibility());
	}
}
