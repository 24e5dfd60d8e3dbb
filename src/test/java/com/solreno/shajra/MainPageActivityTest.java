/*
 * Drives MainPageActivity under Robolectric. startApp gives each test a freshly set-up activity;
 * the test clicks views, list rows, drawer items or dialog buttons and then checks the intents
 * taken from the shadow's queue of started activities. The static helpers clickRow, row and open
 * are shared with the other page tests, so changing them changes those tests too. After dialog
 * button clicks the main looper is idled so that the posted button handler runs before the queue
 * is read.
 */
package com.solreno.shajra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {

	/**
	 * Store listing prefix; a package name is appended to form each app's address.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=";
	static final String MORE = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
	/**
	 * Must equal the app's share text exactly, including the two newlines before the link.
	 */
	static final String SHARE_TEXT = "'পবিত্র শাজরা শরিফ' এপ্লিকেশনটি আমার খুবই ভালো লেগেছে, আশা করি আপনারও অনেক ভালো লাগবে। নিচের লিংক থেকে আপনি এপ্সটি ইনস্টল করতে পারবেন।\n\n" + STORE + "com.solreno.shajra";

	private MainPageActivity activity;

	@Before
	public void startApp() {
		activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
	}

	/** Clicks a row of an activity's listview1, as a tap does. */
	static void clickRow(android.app.Activity activity, int position) {
		ListView list = activity.findViewById(R.id.listview1);
		// performItemClick calls the list's OnItemClickListener with the row view, the position
		// and an id, and the position is passed as the id too.
		list.performItemClick(row(activity, position), position, position);
	}

	/** Clicks a row and starts the page that the click asks for, with the click's intent. */
	static android.app.Activity open(android.app.Activity activity, int position) throws ClassNotFoundException {
		clickRow(activity, position);
		// getNextStartedActivity removes and returns the oldest unread intent, or null if none, so
		// each click's intent must be read once or a later read gets a stale one.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Loads the class named by the intent's explicit component; an intent with no component
		// would fail here.
		Class<? extends android.app.Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
		// Passing the intent lets the new page read its extras during setup.
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	static View row(android.app.Activity activity, int position) {
		ListView list = activity.findViewById(R.id.listview1);
		// Asks the adapter for a fresh row view with no convertView, so rows off screen can be
		// read as well as visible ones.
		return list.getAdapter().getView(position, null, list);
	}

	private View drawerItem(int id) {
		// Searches only inside _nav_view, the drawer's content.
		return activity.findViewById(R.id._nav_view).findViewById(id);
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertView(String uri, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void listsTheTwentySevenChaptersInTheFont() {
		ListView list = activity.findViewById(R.id.listview1);
		assertEquals(27, list.getAdapter().getCount());
		TextView serial = row(activity, 0).findViewById(R.id.textview1);
		TextView name = row(activity, 0).findViewById(R.id.textview2);
		assertEquals("১", serial.getText().toString());
		assertEquals("মুখবন্ধ", name.getText().toString());
		assertEquals("২৭", ((TextView) row(activity, 26).findViewById(R.id.textview1)).getText().toString());
		// A font differing from Typeface.DEFAULT on both a row and the activity's textview2 shows
		// that the custom font was applied.
		assertNotEquals(Typeface.DEFAULT, name.getTypeface());
		assertNotEquals(Typeface.DEFAULT, ((TextView) activity.findViewById(R.id.textview2)).getTypeface());
	}

	@Test
	public void rowClicksOpenTheChapterPageOrTheSection() {
		// Serials of rows that open ContentActivity directly; ২২ opens ShajraActivity and every
		// other row opens SecondActivity as a section.
		List<String> content = Arrays.asList("১", "২", "৩", "৬", "১৭", "২৩", "২৪", "২৫", "২৬", "২৭");
		for (int position = 0; position < 27; position++) {
			String serial = ((TextView) row(activity, position).findViewById(R.id.textview1)).getText().toString();
			String name = ((TextView) row(activity, position).findViewById(R.id.textview2)).getText().toString();
			clickRow(activity, position);
			Intent intent = nextStarted();
			assertEquals(name, intent.getStringExtra("Name"));
			String page = intent.getComponent().getClassName();
			if (serial.equals("২২")) {
				assertEquals(ShajraActivity.class.getName(), page);
			} else if (content.contains(serial)) {
				// The serial is the assertion message, so a failure names its row.
				assertEquals(serial, ContentActivity.class.getName(), page);
			} else {
				assertEquals(serial, SecondActivity.class.getName(), page);
				// Sections carry their serial under "Serial", so continue skips the "serial" check
				// below.
				assertEquals(serial, intent.getStringExtra("Serial"));
				continue;
			}
			assertEquals(serial, intent.getStringExtra("serial"));
		}
	}

	/** Idles the main looper and draws the window, which moves the drawer's slide animation. */
	private void animate() {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// Twenty 50 ms steps advance one simulated second, and the draw after each step lets the
		// drawer's animation move on.
		for (int frame = 0; frame < 20; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			decor.draw(new Canvas(bitmap));
		}
	}

	@Test
	public void menuButtonOpensAndClosesTheDrawer() {
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		activity.findViewById(R.id.imageview2).performClick();
		animate();
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		activity.findViewById(R.id.imageview2).performClick();
		animate();
		assertFalse(drawer.isDrawerOpen(Gravity.START));
	}

	private void assertShare(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Shajra Shareef", share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void shareButtonAndDrawerShareSendTheStoreLink() {
		activity.findViewById(R.id.imageview1).performClick();
		assertShare(nextStarted());
		drawerItem(R.id.linear_share).performClick();
		assertShare(nextStarted());
	}

	@Test
	public void drawerExitFinishesTheTask() {
		drawerItem(R.id.linear_exit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void feedbackDialogEmailsUs() {
		drawerItem(R.id.linear_feedback).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("মতামত", shadowOf(dialog).getTitle().toString());
		CharSequence message = shadowOf(dialog).getMessage();
		assertTrue(message.toString().startsWith("আনজুমান-এ-রহমানিয়া"));
		// Exactly one span of MainPageActivity's own TypefaceSpan class must be set on the
		// message.
		assertEquals(1, ((Spanned) message).getSpans(0, message.length(), MainPageActivity.TypefaceSpan.class).length);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The feedback subject is spelled শরিফ while the drawer email item uses শরীফ; each string
		// must match its own handler.
		assertView("mailto:contact@mail.example?subject=শাজরা শরিফ", nextStarted());
	}

	@Test
	public void drawerLinksOpenTheirAddresses() {
		// Items and addresses are paired by index, so both arrays must keep the same order and
		// length.
		int[] items = {R.id.linear_rating, R.id.linear_more, R.id.linear_email, R.id.linear_facebook,
				R.id.linear_kanzul, R.id.linear_islam_shikka, R.id.linear_namaz_shikka, R.id.linear_wazifa};
		String[] addresses = {STORE + "com.solreno.shajra", MORE, "mailto:contact@mail.example?subject=শাজরা শরীফ",
				"https://www.facebook.com/examplepage", STORE + "com.solreno.KanzulAmpara", STORE + "com.solreno.namaz",
				STORE + "com.solreno.namazshikkha", STORE + "com.solreno.dowa"};
		for (int item = 0; item < items.length; item++) {
			drawerItem(items[item]).performClick();
			assertView(addresses[item], nextStarted());
		}
	}

	@Test
	public void emailWithNoMailAppShowsAMessage() {
		// checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
		// resolves the intent, which sends both email paths to their fallback toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		drawerItem(R.id.linear_email).performClick();
		drawerItem(R.id.linear_feedback).performClick();
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		// One toast comes from the drawer email item and one from the feedback dialog's button.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
	}

	private AlertDialog pressBack() {
		// Back must show a dialog titled Exit instead of finishing the activity at once.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backShowsTheExitDialog() {
		// Negative opens the app's store page and neutral opens the developer page, and both leave
		// the activity running; only positive finishes it.
		click(pressBack(), AlertDialog.BUTTON_NEGATIVE);
		assertView(STORE + "com.solreno.shajra", nextStarted());
		click(pressBack(), AlertDialog.BUTTON_NEUTRAL);
		assertView(MORE, nextStarted());
		assertFalse(activity.isFinishing());
		click(pressBack(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerIsGoneWhenNoAdLoads() {
		// The AdView stub answers every load with a failure, and the activity must hide the banner
		// in response.
		assertEquals(View.GONE, activity.findViewById(R.id.adview1).getVisibility());
	}
}
