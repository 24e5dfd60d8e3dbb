/*
 * Reads the rows from the list adapter's items, which are maps keyed "serial" and "name", not from
 * the row views. The screen is rendered by drawing the decor view onto a canvas backed by a bitmap
 * of the window's size.
 */
package com.solreno.shajra;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Map;

/**
 * Starts the app as its users do, through its launcher MainPageActivity, with Robolectric as the
 * host: prints the rows that the chapter list shows and writes the screen to
 * target/main_page.png. Run by the README's start command, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchMainPage {

	@Test
	public void start() throws Exception {
		// setup drives create, start, resume and visible, so the window is laid out and has a
		// non-zero size before the bitmap is made.
		Activity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
		ListAdapter rows = ((ListView) activity.findViewById(R.id.listview1)).getAdapter();
		for (int position = 0; position < rows.getCount(); position++) {
			Map<?, ?> row = (Map<?, ?>) rows.getItem(position);
			System.out.println(row.get("serial") + "  " + row.get("name"));
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream throws FileNotFoundException if the target directory does not exist, so
		// target must already be there.
		try (FileOutputStream png = new FileOutputStream("target/main_page.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Screen written to target/main_page.png");
	}
}
