/*
 * Builds the chapter page in onCreate: inflates the layout, finds both text views, then gives them
 * the bundled font and fills them from the starting intent. The body comes from the assets, at a
 * path made from the serial with its digits turned to ASCII.
 */
package com.solreno.shajra;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Scanner;

/**
 * Shows one chapter: the "Name" extra as the title and, below it in a scrolling view, the text of
 * the chapter whose serial is the "serial" extra. Asset names must be ASCII, so chapter ১৬.৩ is
 * read from chapters/16.3.txt.
 */
public class ContentActivity extends AppCompatActivity {
	
	private TextView textview1;
	private TextView textview2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.content);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
	}
	
	private void initializeLogic() {
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		textview1.setText(getIntent().getStringExtra("Name"));
		textview2.setText(_Chapter(getIntent().getStringExtra("serial")));
	}
	
	private String _Chapter(final String _serial) {
		StringBuilder _file = new StringBuilder("chapters/");
		// The intent must carry a "serial" extra, since a null serial throws NullPointerException
		// at toCharArray.
		for (char _c : _serial.toCharArray()) {
			// Character.digit reads any Unicode decimal digit as its value and forDigit turns that
			// value back into an ASCII digit, so '৩' becomes '3' while the dot passes through
			// unchanged.
			_file.append(Character.isDigit(_c) ? Character.forDigit(Character.digit(_c, 10), 10) : _c);
		}
		try (Scanner _scanner = new Scanner(getAssets().open(_file.append(".txt").toString()), "UTF-8")) {
			// \A matches only at the start of input, so the single token is the whole file; an
			// empty asset would make next throw NoSuchElementException.
			return _scanner.useDelimiter("\\A").next();
		}
		catch (IOException _e) {
			// A missing asset leaves the body empty instead of closing the page.
			return "";
		}
	}
}
