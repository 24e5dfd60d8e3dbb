/*
 * Checks under Robolectric that tapping chapter rows opens the right page class, with the right
 * title and with the body read from src/main/assets/chapters. Each check starts a fresh main page
 * and uses MainPageActivityTest.open to click a row and start the page its intent names. Section
 * rows open SecondActivity, whose own rows are opened the same way.
 */
package com.solreno.shajra;

import static com.solreno.shajra.MainPageActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ChapterPagesTest {

	private static Activity mainPage() {
		return Robolectric.buildActivity(MainPageActivity.class).setup().get();
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static void assertShows(Activity page, Class<?> expected, String name, String file) throws Exception {
		assertEquals(expected, page.getClass());
		assertEquals(name, text(page, R.id.textview1));
		// The expected text is read from the source tree relative to the working directory, so the
		// test must run from the module root.
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/chapters", file)), "UTF-8"), text(page, R.id.textview2));
	}

	@Test
	public void contentActivityShowsAMainPageChapter() throws Exception {
		assertShows(open(mainPage(), 0), ContentActivity.class, "মুখবন্ধ", "1.txt");
	}

	@Test
	public void contentActivityShowsASectionSubItem() throws Exception {
		Activity section = open(mainPage(), 3);
		assertShows(open(section, 1), ContentActivity.class, "পুরুষদের জন্য সিলসিলার সবক্ব (আরবি)", "4.2.txt");
	}

	@Test
	public void shajraActivityShowsChapter22() throws Exception {
		assertShows(open(mainPage(), 21), ShajraActivity.class, "ত্বরীক্বত সম্পর্কীয় গুরুত্বপূর্ণ বাণী", "22.txt");
	}

	@Test
	public void everyChapterTheListsOpenShowsItsOwnText() throws Exception {
		Set<String> texts = new HashSet<>();
		int chapters = 0;
		// Each of the 27 main rows is a chapter or a section; sections count their sub-rows
		// instead, giving 46 pages in all.
		for (int position = 0; position < 27; position++) {
			Activity page = open(mainPage(), position);
			if (page instanceof SecondActivity) {
				int rows = ((ListView) page.findViewById(R.id.listview1)).getAdapter().getCount();
				for (int row = 0; row < rows; row++) {
					texts.add(text(open(page, row), R.id.textview2));
					chapters++;
				}
			} else {
				texts.add(text(page, R.id.textview2));
				chapters++;
			}
		}
		assertEquals(46, chapters);
		// Equal counts show that no two pages share a text, and the next check shows that no asset
		// failed to load, since _Chapter returns an empty string on IOException.
		assertEquals(46, texts.size());
		assertFalse(texts.contains(""));
	}
}
