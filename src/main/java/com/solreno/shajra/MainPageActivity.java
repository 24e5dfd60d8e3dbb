/*
 * Runs the app's main screen: a list of 27 numbered chapters, a side drawer of links, a banner ad
 * and an exit dialog shown on back. onCreate inflates the layout, then initialize binds the views
 * and attaches every click listener, then initializeLogic loads the ad, fills map_list through
 * _Map_Item, wraps it in Listview1Adapter and sets fonts. A chapter click reads the row's serial
 * from map_list and picks ContentActivity, ShajraActivity or SecondActivity. The two dialog
 * builders and several Intent fields are shared between clicks and re-filled before each use.
 * _setDialogFont and TypefaceSpan put one font from the assets fonts folder on dialog text.
 */
package com.solreno.shajra;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

/**
 * Holds the only references to its views and reusable intents, so the state lives for one activity
 * instance and is rebuilt when the activity is recreated.
 */
public class MainPageActivity extends AppCompatActivity {
	
	/**
	 * Scratch row used by _Map_Item. Each step assigns a new HashMap before the puts, so every row
	 * in map_list is its own map. Reusing one map would make all rows show the last serial and
	 * name.
	 */
	private HashMap<String, Object> map_var = new HashMap<>();
	
	/**
	 * These message strings are assigned just before each use, so their initial empty values are
	 * never shown.
	 */
	private String shareMessage = "";
	private String storeLink = "";
	private String shareText = "";
	private String feedbackMessage = "";
	private String backMessage = "";
	
	/**
	 * Rows of the chapter list, each a map with String values under "serial" and "name".
	 * Listview1Adapter keeps this same list reference. _Map_Item only appends, so calling it a
	 * second time would list each chapter twice.
	 */
	private ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	
	/**
	 * Reused for every chapter click, unlike the share intent, which is built fresh each time.
	 */
	private Intent i = new Intent();
	/**
	 * These intents are also reused. Each click sets the action and data again before starting it,
	 * so only the extras-free ACTION_VIEW state carries over between clicks.
	 */
	private Intent Apps = new Intent();
	private Intent email = new Intent();
	private Intent facebook = new Intent();
	private Intent rate = new Intent();
	private Intent more = new Intent();
	
	private AdListener _interstitial_ad_listener;
	private InterstitialAd interstitial;
	
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	
	private LinearLayout linear1;
	private LinearLayout linear_behind_img;
	private LinearLayout linear3;
	private AdView adview1;
	private ImageView imageview3;
	private LinearLayout linear2;
	private ImageView imageview2;
	private LinearLayout linear5;
	private ImageView imageview1;
	private TextView textview2;
	private ListView listview1;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private ScrollView _drawer_vscroll1;
	private LinearLayout _drawer_linear_exit;
	private LinearLayout _drawer_linear4;
	private LinearLayout _drawer_linear_feedback;
	private LinearLayout _drawer_linear_rating;
	private LinearLayout _drawer_linear_share;
	private LinearLayout _drawer_linear_more;
	private TextView _drawer_textview5;
	private LinearLayout _drawer_linear_email;
	private LinearLayout _drawer_linear_facebook;
	private TextView _drawer_textview11;
	private ImageView _drawer_imageview6;
	private TextView _drawer_textview4;
	private ImageView _drawer_imageview1;
	private TextView _drawer_textview6;
	private ImageView _drawer_imageview2;
	private TextView _drawer_textview7;
	private ImageView _drawer_imageview3;
	private TextView _drawer_textview8;
	private ImageView _drawer_imageview4;
	private TextView _drawer_textview9;
	private ImageView _drawer_imageview5;
	private TextView _drawer_textview10;
	private ImageView _drawer_imageview7;
	private TextView _drawer_textview12;
	private ImageView _drawer_imageview9;
	private TextView _drawer_textview14;
	private ImageView _drawer_imageview10;
	private TextView _drawer_textview15;
	private LinearLayout _drawer_linear_kanzul;
	private LinearLayout _drawer_linear_islam_shikka;
	private LinearLayout _drawer_linear_namaz_shikka;
	private LinearLayout _drawer_linear_wazifa;
	private ImageView _drawer_imageview8;
	private TextView _drawer_textview13;
	private TextView _drawer_textview16;
	
	/**
	 * Built once in initialize. Each time, the handler sets the title, message and buttons again
	 * on the same builder before create().show(), so every open makes a new dialog from the latest
	 * settings.
	 */
	private AlertDialog.Builder feedback;
	private AlertDialog.Builder back;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, whose findViewById calls would otherwise
		// return null. initializeLogic uses the fields initialize sets, so the two calls must run
		// in this order.
		setContentView(R.layout.main_page);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// The toolbar's navigation click goes to onBackPressed, which shows the exit dialog rather
		// than leaving. The action bar is hidden in initializeLogic, so the drawer is opened
		// through imageview2 instead.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// The app name serves as both the open and the close description of the drawer toggle.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainPageActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear_behind_img = (LinearLayout) findViewById(R.id.linear_behind_img);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		adview1 = (AdView) findViewById(R.id.adview1);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		listview1 = (ListView) findViewById(R.id.listview1);
		
		// The drawer layout reuses ids that also occur in the main layout, such as linear1,
		// linear2, imageview1 and imageview2. Searching inside _nav_view returns the drawer's
		// copy. A findViewById on the activity would return the main layout's view.
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_vscroll1 = (ScrollView) _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear_exit = (LinearLayout) _nav_view.findViewById(R.id.linear_exit);
		_drawer_linear4 = (LinearLayout) _nav_view.findViewById(R.id.linear4);
		_drawer_linear_feedback = (LinearLayout) _nav_view.findViewById(R.id.linear_feedback);
		_drawer_linear_rating = (LinearLayout) _nav_view.findViewById(R.id.linear_rating);
		_drawer_linear_share = (LinearLayout) _nav_view.findViewById(R.id.linear_share);
		_drawer_linear_more = (LinearLayout) _nav_view.findViewById(R.id.linear_more);
		_drawer_textview5 = (TextView) _nav_view.findViewById(R.id.textview5);
		_drawer_linear_email = (LinearLayout) _nav_view.findViewById(R.id.linear_email);
		_drawer_linear_facebook = (LinearLayout) _nav_view.findViewById(R.id.linear_facebook);
		_drawer_textview11 = (TextView) _nav_view.findViewById(R.id.textview11);
		_drawer_linear_kanzul = (LinearLayout) _nav_view.findViewById(R.id.linear_kanzul);
		_drawer_linear_islam_shikka = (LinearLayout) _nav_view.findViewById(R.id.linear_islam_shikka);
		_drawer_linear_namaz_shikka = (LinearLayout) _nav_view.findViewById(R.id.linear_namaz_shikka);
		_drawer_linear_wazifa = (LinearLayout) _nav_view.findViewById(R.id.linear_wazifa);
		_drawer_imageview6 = (ImageView) _nav_view.findViewById(R.id.imageview6);
		_drawer_textview4 = (TextView) _nav_view.findViewById(R.id.textview4);
		_drawer_imageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
		_drawer_textview6 = (TextView) _nav_view.findViewById(R.id.textview6);
		_drawer_imageview2 = (ImageView) _nav_view.findViewById(R.id.imageview2);
		_drawer_textview7 = (TextView) _nav_view.findViewById(R.id.textview7);
		_drawer_imageview3 = (ImageView) _nav_view.findViewById(R.id.imageview3);
		_drawer_textview8 = (TextView) _nav_view.findViewById(R.id.textview8);
		_drawer_imageview4 = (ImageView) _nav_view.findViewById(R.id.imageview4);
		_drawer_textview9 = (TextView) _nav_view.findViewById(R.id.textview9);
		_drawer_imageview5 = (ImageView) _nav_view.findViewById(R.id.imageview5);
		_drawer_textview10 = (TextView) _nav_view.findViewById(R.id.textview10);
		_drawer_imageview7 = (ImageView) _nav_view.findViewById(R.id.imageview7);
		_drawer_textview12 = (TextView) _nav_view.findViewById(R.id.textview12);
		_drawer_imageview9 = (ImageView) _nav_view.findViewById(R.id.imageview9);
		_drawer_textview14 = (TextView) _nav_view.findViewById(R.id.textview14);
		_drawer_imageview10 = (ImageView) _nav_view.findViewById(R.id.imageview10);
		_drawer_textview15 = (TextView) _nav_view.findViewById(R.id.textview15);
		_drawer_imageview8 = (ImageView) _nav_view.findViewById(R.id.imageview8);
		_drawer_textview13 = (TextView) _nav_view.findViewById(R.id.textview13);
		_drawer_textview16 = (TextView) _nav_view.findViewById(R.id.textview16);
		feedback = new AlertDialog.Builder(this);
		back = new AlertDialog.Builder(this);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Toggles the drawer on the start edge, so a second tap closes a drawer that is
				// already open.
				if (_drawer.isDrawerOpen(Gravity.START)) {
					_drawer.closeDrawer(Gravity.START);
				}
				else {
					_drawer.openDrawer(Gravity.START);
				}
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Share();
			}
		});
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				// The serials compared below must equal, character for character, the serial
				// values put in _Map_Item. A row that matches none of them falls through to
				// SecondActivity. i is one field reused on every click, so extras put on an
				// earlier click stay on it unless overwritten.
				// Chosen chapters open in ContentActivity (one in ShajraActivity); all others open in SecondActivity
				if (map_list.get(_position).get("serial").toString().equals("১")) {
					// Each matched branch sends the row's name and serial under the keys "Name"
					// and "serial". Only the target class differs between branches.
					i.putExtra("Name", map_list.get(_position).get("name").toString());
					i.putExtra("serial", map_list.get(_position).get("serial").toString());
					i.setClass(getApplicationContext(), ContentActivity.class);
					startActivity(i);
				}
				else {
					// Each else tests the next serial in turn. For example, the fourth row's
					// serial "৪" matches none of the eleven tests and reaches the final else. Ten
					// serials open ContentActivity, one opens ShajraActivity, and the other
					// sixteen of the 27 rows open SecondActivity.
					if (map_list.get(_position).get("serial").toString().equals("২")) {
						i.putExtra("Name", map_list.get(_position).get("name").toString());
						i.putExtra("serial", map_list.get(_position).get("serial").toString());
						i.setClass(getApplicationContext(), ContentActivity.class);
						startActivity(i);
					}
					else {
						if (map_list.get(_position).get("serial").toString().equals("৩")) {
							i.putExtra("Name", map_list.get(_position).get("name").toString());
							i.putExtra("serial", map_list.get(_position).get("serial").toString());
							i.setClass(getApplicationContext(), ContentActivity.class);
							startActivity(i);
						}
						else {
							if (map_list.get(_position).get("serial").toString().equals("৬")) {
								i.putExtra("Name", map_list.get(_position).get("name").toString());
								i.putExtra("serial", map_list.get(_position).get("serial").toString());
								i.setClass(getApplicationContext(), ContentActivity.class);
								startActivity(i);
							}
							else {
								if (map_list.get(_position).get("serial").toString().equals("১৭")) {
									i.putExtra("Name", map_list.get(_position).get("name").toString());
									i.putExtra("serial", map_list.get(_position).get("serial").toString());
									i.setClass(getApplicationContext(), ContentActivity.class);
									startActivity(i);
								}
								else {
									if (map_list.get(_position).get("serial").toString().equals("২২")) {
										i.putExtra("Name", map_list.get(_position).get("name").toString());
										i.putExtra("serial", map_list.get(_position).get("serial").toString());
										// This is the only branch that targets ShajraActivity.
										i.setClass(getApplicationContext(), ShajraActivity.class);
										startActivity(i);
									}
									else {
										if (map_list.get(_position).get("serial").toString().equals("২৩")) {
											i.putExtra("Name", map_list.get(_position).get("name").toString());
											i.putExtra("serial", map_list.get(_position).get("serial").toString());
											i.setClass(getApplicationContext(), ContentActivity.class);
											startActivity(i);
										}
										else {
											if (map_list.get(_position).get("serial").toString().equals("২৪")) {
												i.putExtra("Name", map_list.get(_position).get("name").toString());
												i.putExtra("serial", map_list.get(_position).get("serial").toString());
												i.setClass(getApplicationContext(), ContentActivity.class);
												startActivity(i);
											}
											else {
												if (map_list.get(_position).get("serial").toString().equals("২৫")) {
													i.putExtra("Name", map_list.get(_position).get("name").toString());
													i.putExtra("serial", map_list.get(_position).get("serial").toString());
													i.setClass(getApplicationContext(), ContentActivity.class);
													startActivity(i);
												}
												else {
													if (map_list.get(_position).get("serial").toString().equals("২৬")) {
														i.putExtra("Name", map_list.get(_position).get("name").toString());
														i.putExtra("serial", map_list.get(_position).get("serial").toString());
														i.setClass(getApplicationContext(), ContentActivity.class);
														startActivity(i);
													}
													else {
														if (map_list.get(_position).get("serial").toString().equals("২৭")) {
															i.putExtra("Name", map_list.get(_position).get("name").toString());
															i.putExtra("serial", map_list.get(_position).get("serial").toString());
															i.setClass(getApplicationContext(), ContentActivity.class);
															startActivity(i);
														}
														else {
															i.putExtra("Name", map_list.get(_position).get("name").toString());
															// Here the serial goes under the key "Serial" with a
															// capital S, not "serial" as in the other branches,
															// so SecondActivity must read it under that key.
															i.putExtra("Serial", map_list.get(_position).get("serial").toString());
															i.setClass(getApplicationContext(), SecondActivity.class);
															startActivity(i);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
		
		_drawer_linear_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finishAffinity finishes this activity and the activities below it in the task
				// that share its affinity, so the app closes rather than going back to an earlier
				// screen.
				_drawer.closeDrawer(Gravity.START);
				finishAffinity();
			}
		});
		
		_drawer_linear_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(Gravity.START);
				// The long message is split into paragraphs by the blank lines in the string. It
				// is assigned again on every tap before the dialog is built.
				feedbackMessage="আনজুমান-এ-রহমানিয়া আহমদিয়া সুন্নিয়া প্রকাশিত এ পবিত্র ‘শাজরা শরীফ’ সিলসিলায়ে কাদেরিয়া আলিয়াভুক্ত আমাদের সকল পীর ভাই - বোনের জন্য একটি অত্যাবশ্যকীয় নির্দেশিকা। সুতরাং সংশ্লিষ্ট সকলের জন্যই এর একটি কপি হাতে রাখা এবং এতে প্রদত্ত নির্দেশানুসারে আমল করা অত্যন্ত জরুরী। এ ‘শাজরা শরীফে’ হুযূর ক্বিবলা নির্দেশিত সিলসিলার (ত্বরীক্বতের) সবক, খতমে গাউসিয়া, গেয়ারভী ও বারভী শরীফের নিয়মাবলীসহ কোরআন ও হাদিস সমর্থিত অযীফা-দো’য়া সংক্ষেপে বিন্যাস করা হয়েছে। এমন কি কাদেরিয়া ত্বরীক্বার গুরুত্বপূর্ণ বিষয়াদির তাত্ত্বিক বর্ণনাও বিদ্যমান। পীর ভাই-বোনদের জন্য পাঁচ ওয়াক্ত নামাজের সাথে সাথে হুযূর ক্বিবলা মাদ্দাজিল্লুহুল্ আলী প্রদত্ত সবক্ব যথাযথ আদায় করা অবশ্য কর্তব্য। তাই ত্বরীক্বার সবক্ব বিশুদ্ধভাবে আদায়ের লক্ষ্যে ‘শাজরা শরীফের’ সহায়তা নেওয়া অপরিহার্য। সবক্ব ছাড়াও এতে কাদেরিয়া ত্বরীক্বার অতীব মহামূল্যবান কিছু।নিয়মিত কার্যক্রম যেমন-খত্মে গাউসিয়া শরীফ, খত্মে গেয়ারভী শরীফ ইত্যাদি আদায়ের নিয়ম ও পঠিতব্য ‘তসবীহ’সমূহ বাংলা উচ্চারণসহ সুচারুরূপে উল্লিখিত আছে। পীর ভাই-বোনদের উচিত এ পবিত্র শাজরা শরীফ।অনুসরণের মাধ্যমে এসব তস্বীহ, ক্বাসিদা শরীফ, শাজরা শরীফ, না’ত শরীফ ও মিলাদ শরীফ ইত্যাদি মুখস্থ করে রাখা, যাতে প্রয়োজনীয় মুহূর্তে অপরাপর পীর ভাইদের নিয়ে নিজেই উল্লিখিত খতমে গাউসিয়া, গেয়ারভী ও বারভী শরীফসহ মিলাদ শরীফের মতো সিল্সিলার নিত্য প্রয়োজনীয় কাজগুলো সম্পাদন করতে পারেন।\n\n" +
						"আমাদের মাশায়েখ হযরাতের নামে দেশ-বিদেশের বিভিন্ন স্থানে মাদ্রাসা, সিলসিলার ‘খানক্বাহ্ শরীফ’ ও বিখ্যাত দ্বীনী শিক্ষা প্রতিষ্ঠানসমূহ রয়েছে। সকলের উচিত নিকটস্থ এসব মাদ্রাসা ও খান্ক্বাহ্ শরীফের খিদমতে আন্তরিকভাবে আত্মনিয়োগ করা। বিশেষতঃ চট্টগ্রামের ‘জামেয়া আহমদিয়া সুন্নিয়া আলিয়া’ ও ঢাকা মুহাম্মদপুরের ‘কাদেরিয়া তৈয়্যবিয়া আলিয়া’ ও দেশের শরীয়ত তথা সুন্নিয়তের প্রাণকেন্দ্র হিসেবে সুপরিচিত। এসব মাদ্রাসার সাথে সার্বিক যোগাযোগ রাখা আমাদের সকলের ঈমানী কর্তব্য। এ মাদ্রাসা দু’টির সাথে ত্বরীক্বতের কেন্দ্র হিসেবে পরিগণিত দু’টি খানক্বাহ্ শরীফ’ চট্টগ্রাম (ষোলশহরস্থ আলমগীর খানকা-ই কাদেরীয়া সৈয়্যদিয়া তৈয়্যবিয়া) ও ঢাকা জেলাসহ বিভিন্ন স্থানে রয়েছে আমাদের আরো অনেক খানকাহ শরীফ, যেখানে নিয়মিত গেয়ারভী শরীফ, গাউসিয়া শরীফসহ হযরাতে কেরাম ও বুজুর্গানে দ্বীনের সকল ওরস মোবারক অনুষ্ঠিত হয়। এই সকল পবিত্র বরকতময় অনুষ্ঠানে শারীরিক, আর্থিক ও সার্বিক সহযোগিতা করা আপনার-আমার ঈমানী দায়িত্ব ও কর্তব্য।\n\n" +
						"উলে\u00adখ্য, গাউসে জামান হযরতুলহাজ্ব আল্লামা হাফেজ, ক্বারী সৈয়্যদ মুহাম্মদ তৈয়্যব শাহ্ রাহমাতুল্লাহি আলায়হি উনার মোবারক মহব্বত নামায় (চিঠি) আলমগীর খানকাহ শরীফ সম্পর্কে ফরমাইয়াছেন - ‘‘ইয়ে খানকাহ আল্লাহ তাবারকা ওয়া তায়া’লা ও রাসূলুল্লাহ সাল্লাল্লাহু আলায়হি ওয়াসাল্লামকে মুহাব্বত ও কুর্ব্ হাছেল করনেকে আড্ডে হেঁ, আউর আউলিয়ায়ে কেরাম রাহমাতুল্লাহে আলাইহিম আজমাঈনকে Address ও Center হেঁ। জিন জিন ভাইয়েঁনে উছেমে হিচ্ছা লিয়া হায়, কোশিশিক হায়, রক্বম দিয়া হায়, আল্লাহ তাবারাকা ওয়া তায়া’লা কবুল ফরমায়ে। ইয়ে ছাদকায়ে জারিয়া তা কিয়ামত রহেগা ইনশাআল্লাহ।’’\n\n" +
						"বস্তুত কাদেরিয়া ত্ববরীক্বার পীর ভাই - বোন ‘শাজরা শরীফ’ সংশি\u00adষ্ট বিষয়াদির উপর পূর্ণাঙ্গ অবগত হওয়ার। একটি গুরুত্বপূর্ণ মাধ্যম হলো এ প্রকাশনা।\n\n" +
						"পীর ভাই-বোনদের জন্য অতি আনন্দের বিষয় যে, শাজরা শরীফের এবারের সংশোধিত সংস্করণটি শুভাকাঙ্ক্ষীদের পরামর্শ অনুসারে আরো নতুন আঙ্গিকে বর্ণাঢ্য কলেবরে ও সুন্দর সজ্জায় বিন্যাস করা হয়েছে। সবচেয়ে লক্ষণীয় বিষয় হলো ‘কাদেরিয়া সিল্সিলার পীর মাশায়েখ পরিচিতি’ নামে সংযোজিত নতুন অধ্যায়টি, এতে সংক্ষেপে আমাদের হুযূর ক্বিবলার জীবনাদর্শ পরিস্ফুটিত হয়েছে। পীর ভাই-বোনেরা এ শাজরা শরীফের প্রত্যেকটি অধ্যায় নিয়মিত পাঠ ও হৃদয়ঙ্গম করে শরীয়ত-ত্বরীক্বতের কাজে আত্মনিয়োগ করলে আমাদের এ প্রয়াস সার্থক হবে। আল্লাহ পাক আমাদেরকে মাশায়েখে কেরামের নেক নজর লাভের তৌফিক দিন।\n\n" +
						"বি.দ্র. এই এপ্সে কোনো ধরনের ভূল চোখে পড়লে তা আমাদের জানালে আপনার কাছে কৃতজ্ঞ থাকবো। আল্লাহ আপনার মঙ্গল করুক (আমিন)। ";
				// The title and message are set as font-spanned text on the shared builder. The
				// positive button below replaces any listener left from an earlier open.
				_setDialogFont(feedback, "মতামত", feedbackMessage, "solaimanlipi.ttf");
				feedback.setPositiveButton("Email Us", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						email.setAction(Intent.ACTION_VIEW);
						// The mailto URI is built by plain concatenation, and the subject is not
						// percent-encoded. A device with no app for mailto gets a message instead
						// of ActivityNotFoundException.
						email.setData(Uri.parse("mailto:".concat("contact@mail.example".concat("?subject=".concat("শাজরা শরিফ")))));
						try {
							startActivity(email);
						}
						catch (ActivityNotFoundException _e) {
							showMessage("No email app found");
						}
					}
				});
				feedback.create().show();
			}
		});
		
		_drawer_linear_rating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The drawer is closed first, so it is already shut when the user returns from the
				// store page.
				_drawer.closeDrawer(Gravity.START);
				rate.setAction(Intent.ACTION_VIEW);
				// Opens the app's own store page through any handler of https ACTION_VIEW.
				rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solreno.shajra"));
				startActivity(rate);
			}
		});
		
		_drawer_linear_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(Gravity.START);
				// The drawer share row and imageview1 both call _Share, so the shared text is the
				// same from either place.
				_Share();
			}
		});
		
		_drawer_linear_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(Gravity.START);
				more.setAction(Intent.ACTION_VIEW);
				// Opens the developer's store page through the shared "more" intent, as the back
				// dialog's More Apps button does.
				more.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
				startActivity(more);
			}
		});
		
		_drawer_linear_email.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(Gravity.START);
				email.setAction(Intent.ACTION_VIEW);
				// Built the same way as the feedback dialog's mailto URI, with the same message
				// when no mail app is installed.
				email.setData(Uri.parse("mailto:".concat("contact@mail.example".concat("?subject=".concat("শাজরা শরীফ")))));
				try {
					startActivity(email);
				}
				catch (ActivityNotFoundException _e) {
					showMessage("No email app found");
				}
			}
		});
		
		_drawer_linear_facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(Gravity.START);
				facebook.setAction(Intent.ACTION_VIEW);
				// Opens the web page in whatever app handles https ACTION_VIEW.
				facebook.setData(Uri.parse("https://www.facebook.com/examplepage"));
				startActivity(facebook);
			}
		});
		
		_drawer_linear_kanzul.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The four rows from here on share the Apps intent and differ only in the store
				// page they open. Unlike the other drawer rows, they do not close the drawer, so
				// it is still open when the user returns.
				Apps.setAction(Intent.ACTION_VIEW);
				Apps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solreno.KanzulAmpara"));
				startActivity(Apps);
			}
		});
		
		_drawer_linear_islam_shikka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Apps.setAction(Intent.ACTION_VIEW);
				Apps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solreno.namaz"));
				startActivity(Apps);
			}
		});
		
		_drawer_linear_namaz_shikka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Apps.setAction(Intent.ACTION_VIEW);
				Apps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solreno.namazshikkha"));
				startActivity(Apps);
			}
		});
		
		_drawer_linear_wazifa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Apps.setAction(Intent.ACTION_VIEW);
				Apps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solreno.dowa"));
				startActivity(Apps);
			}
		});
		
		_interstitial_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			
			@Override
			public void onAdFailedToLoad(int _errorCode) {
			}
			
			@Override
			public void onAdOpened() {
			}
			
			@Override
			public void onAdClosed() {
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		};
	}
	
	private void initializeLogic() {
		// The request is made before the listener below is attached. On load the listener makes
		// the banner visible, and on failure it sets GONE so the failed ad takes no layout space.
		adview1.loadAd(new AdRequest.Builder().build());
		adview1.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded(){
				Log.i("Ads", "onAdLoaded");
				adview1.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAdFailedToLoad(int errorCode){
				Log.i("Ads", "onAdFailedToLoad");
				adview1.setVisibility(View.GONE);
			}
			@Override
			public void onAdOpened() {
				Log.i("Ads", "onAdOpened");
			}
			@Override
			public void onAdLeftApplication(){
				Log.i("Ads", "onAdLeftApplication");
			}
			@Override
			public void onAdClosed(){
				Log.i("Ads", "onAdClosed");
			}
		});
		// Each setTypeface here builds a new Typeface from the asset file. They share no cached
		// instance.
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		// map_list must be filled before the adapter that wraps it is attached.
		_Map_Item();
		ColorDrawable _divider = new ColorDrawable(Color.parseColor("#EEEEEE"));
		listview1.setDivider(_divider);
		// setDividerHeight takes pixels, so the 12 is not scaled by screen density.
		listview1.setDividerHeight(12);
		listview1.setAdapter(new Listview1Adapter(map_list));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		getSupportActionBar().hide();
		imageview1.setClickable(true);
		// Both image buttons get the dark ripple from CircleDrawables on Lollipop and later. On
		// older versions they get a white pressed state.
		imageview1.setBackground(CircleDrawables.getSelectableDrawableFor(Color.parseColor("#212121")));
		imageview2.setClickable(true);
		imageview2.setBackground(CircleDrawables.getSelectableDrawableFor(Color.parseColor("#212121")));
		_drawer_textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.BOLD);
		_drawer_textview6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.BOLD);
		_drawer_textview12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		_drawer_textview16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		
		{
			Window w = getWindow();
			// Clearing the translucent flag and asking the window to draw the system bar
			// backgrounds are both needed for the window's setStatusBarColor to take effect. Here
			// the status bar is set to opaque white.
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); 
			w.setStatusBarColor(Color.parseColor("#FFFFFFFF")); 
			
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass. No result codes are handled here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so back always shows this dialog. Only its Exit
		// button closes the app.
		backMessage="আপনার রেটিং আমাদের জন্য গুরুত্বপূর্ণ এবং উৎসাহব্যঞ্জক। রেটিং দিতে 'Rate Us' বাটনে এবং আমাদের আরও কিছু ভালো এপ্স পেতে 'More Apps' বাটনে ক্লিক করুন।";
		_setDialogFont(back, "Exit", backMessage, "solaimanlipi.ttf");
		// The three buttons are set again on the shared builder each time. Exit is the positive
		// button, Rate Us the negative and More Apps the neutral, which decides where each sits in
		// the dialog.
		back.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finishAffinity();
			}
		});
		back.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				rate.setAction(Intent.ACTION_VIEW);
				rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solreno.shajra"));
				startActivity(rate);
			}
		});
		back.setNeutralButton("More Apps", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				more.setAction(Intent.ACTION_VIEW);
				more.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
				startActivity(more);
			}
		});
		back.create().show();
	}
	
	/**
	 * Appends the 27 chapter rows in display order, with serials in Bengali digits from "১" to
	 * "২৭". The listener's equality tests compare against these exact strings, so a changed serial
	 * here also changes which activity that row opens.
	 */
	private void _Map_Item() {
		map_var = new HashMap<>();
		map_var.put("serial", "১");
		map_var.put("name", "মুখবন্ধ");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২");
		map_var.put("name", "সিলসিলায়ে আলিয়া কাদেরিয়া পীর মাশায়েখ পরিচিতি");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "৩");
		map_var.put("name", "আল্লামা তাহের শাহ্ মাদ্দাজিল্লুহুল্ আলী'র বংশগত শাজরা");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "৪");
		map_var.put("name", "সিলসিলার সবক্ব (পুরুষদের জন্য)");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "৫");
		map_var.put("name", "সিলসিলার সবক্ব (মহিলাদের জন্য)");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "৬");
		map_var.put("name", "বাইয়াত করার পর হুযূর ক্বিব্লার নসিহত");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "৭");
		map_var.put("name", "সিলসিলায়ে কাদেরীয়া আলিয়ার এগার সবক");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "৮");
		map_var.put("name", "না‘তে রসূল সাল্লাল্লাহু আলাইহি ওয়াসাল্লাম");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "৯");
		map_var.put("name", "না‘তে মুস্তফা সাল্লাল্লাহু আলাইহি ওয়াসাল্লাম");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১০");
		map_var.put("name", "শানে গাউসে পাক (রাঃ)");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১১");
		map_var.put("name", "শানে হযরত খাজা চৌহরভী (রাঃ)");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১২");
		map_var.put("name", "শানে মুর্শিদে বরহক্ব শাহেন শাহে সিরিকোটি (রাঃ)");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১৩");
		map_var.put("name", "শানে মুর্শিদে বরহক্ব হযরত সৈয়্যদ মুহাম্মদ তৈয়্যব শাহ্ (রাঃ)");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১৪");
		map_var.put("name", "দরূদে তাজ");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১৫");
		map_var.put("name", "খতমে গাউসিয়া শরীফের তারতীব");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১৬");
		map_var.put("name", "শাজরা শরীফ");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১৭");
		map_var.put("name", "গেয়ারভী শরীফের ফযীলত");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১৮");
		map_var.put("name", "গেয়ারভী শরীফের তারতীব (নিয়ম)");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "১৯");
		map_var.put("name", "বারভী শরীফের তরতীব (নিয়ম)");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২০");
		map_var.put("name", "ক্বসীদা-এ-গাউসিয়া শরীফ");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২১");
		map_var.put("name", "মীলাদ শরীফ, ক্বিয়াম ও লাঁখো সালাম");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২২");
		map_var.put("name", "ত্বরীক্বত সম্পর্কীয় গুরুত্বপূর্ণ বাণী");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২৩");
		map_var.put("name", "মাশায়েখ হযরাতের গুরুত্বপূর্ণ বাণী");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২৪");
		map_var.put("name", "প্রসঙ্গঃ মাজমূ‘আহ্ সালাওয়াতির রসূল");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২৫");
		map_var.put("name", "আঞ্জুমান-এ রহমানিয়া আহমদিয়া সুন্নিয়া (ট্রাস্ট)'র নীতিগত সিদ্ধান্ত ও নির্দেশ");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২৬");
		map_var.put("name", "স্মরণীয় যারা");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("serial", "২৭");
		map_var.put("name", "নিয়মিত পড়ুন");
		map_list.add(map_var);
	}
	
	/**
	 * Inner class, so getView can use the activity's getAssets and getBaseContext. It reads rows
	 * straight from the list passed in without copying them.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The row id is just its position, since the rows have no id of their own.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// Obtains the inflater from the system service on every call instead of keeping one.
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// Reuses the recycled row view when the ListView passes one. A new one is inflated
			// with a null parent only when there is nothing to reuse.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom, null);
			}
			
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			
			// Text, font and backgrounds are set on every call, because a recycled view still
			// shows the values of the row it last displayed.
			textview1.setText(_data.get(_position).get("serial").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
			textview2.setText(_data.get(_position).get("name").toString());
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/solaimanlipi.ttf"), Typeface.NORMAL);
			// Radius 180 on the serial container rounds it heavily, while the row body gets a mild
			// radius of 10. Both are pixel values.
			_radius(linear3,"#CFD8DC",180);
			_radius(linear2,"#FFFFFF",10);
			
			return _view;
		}
	}
	
	/**
	 * Gives the view a new GradientDrawable with a solid color parsed from a hex string and one
	 * corner radius in pixels. The double is truncated to int, so 10.7 becomes 10. An invalid
	 * color string makes Color.parseColor throw IllegalArgumentException.
	 */
	private void _radius(final View _view, final String _color, final double _radius) {
		android.graphics.drawable.GradientDrawable radius = new android.graphics.drawable.GradientDrawable();
		radius.setColor(Color.parseColor(_color));
		radius.setCornerRadius((int)_radius);
		_view.setBackground(radius);
	}
	
	
	private void _Share() {
		shareMessage="'পবিত্র শাজরা শরিফ' এপ্লিকেশনটি আমার খুবই ভালো লেগেছে, আশা করি আপনারও অনেক ভালো লাগবে। নিচের লিংক থেকে আপনি এপ্সটি ইনস্টল করতে পারবেন।";
		storeLink="https://play.google.com/store/apps/details?id=com.solreno.shajra";
		// Result is the message, a blank line, then the store link, since "\n\n" is joined to the
		// link before being appended to the message.
		shareText =shareMessage.concat("\n\n".concat(storeLink));
		{
			Intent ShareIntent = new Intent(Intent.ACTION_SEND);
			ShareIntent.setType("text/plain");
			ShareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
			ShareIntent.putExtra(Intent.EXTRA_SUBJECT, "Shajra Shareef");
			// The chooser shows every app that accepts text/plain ACTION_SEND, with the subject
			// extra for apps that use one.
			startActivity(Intent.createChooser(ShareIntent, "Share App using"));
		}
	}
	/**
	 * Static helper for the press feedback of the two image buttons. Only getSelectableDrawableFor
	 * is called from the shown code. The other methods compute lighter or darker variants of a
	 * color.
	 */
	public static class CircleDrawables {
		
		/**
		 * Below Lollipop the color argument is ignored. The result is opaque white when pressed
		 * and transparent when focused or idle. A StateListDrawable takes the first state set that
		 * matches, so the empty default set must come last.
		 */
		public static Drawable getSelectableDrawableFor(int color) {
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
				StateListDrawable stateListDrawable = new StateListDrawable();
				stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#ffffff")));
				stateListDrawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.parseColor("#00ffffff")));
				stateListDrawable.addState(new int[]{}, new ColorDrawable(Color.parseColor("#00ffffff")));
				return stateListDrawable;
				} else {
				// On Lollipop and later, a press shows a ripple in the given color over a
				// transparent content layer, bounded by the mask from getRippleMask.
				return new android.graphics.drawable.RippleDrawable(ColorStateList.valueOf(color), new ColorDrawable(Color.parseColor("#00ffffff")), getRippleMask(color));
			}
			
		}
		

		
		/**
		 * RoundRectShape uses the first eight values of outerRadii as x and y radii for the four
		 * corners. Filling all of them with 80 gives each corner an 80-pixel radius, and the
		 * ripple is drawn only within that rounded rectangle.
		 */
		private static Drawable getRippleMask(int rippleColor) {
			float[] outerRadii = new float[180];
			Arrays.fill(outerRadii, 80);
			RoundRectShape r = new RoundRectShape(outerRadii, null, null);
			ShapeDrawable shapeDrawable = new ShapeDrawable(r);
			shapeDrawable.getPaint().setColor(rippleColor);
			return shapeDrawable;
		}
		/**
		 * Picks lighten only when all three channels can grow by the fraction while staying below
		 * 255. Otherwise the color is darkened.
		 */
		private static int lightenOrDarken(int color, double fraction) {
			
			if (canLighten(color, fraction)) {
				return lighten(color, fraction);
				} else {
				return darken(color, fraction);
			}
		}
		/**
		 * Scales each RGB channel by (1 + fraction), capped at 255, and keeps alpha. With fraction
		 * 0.2 a channel of 100 becomes 120.
		 */
		private static int lighten(int color, double fraction) {
			
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = lightenColor(red, fraction);
			green = lightenColor(green, fraction);
			blue = lightenColor(blue, fraction);
			int alpha = Color.alpha(color);
			
			return Color.argb(alpha, red, green, blue);
		}
		
		/**
		 * Scales each RGB channel by (1 - fraction), floored at 0, and keeps alpha. With fraction
		 * 0.2 a channel of 100 becomes 80.
		 */
		private static int darken(int color, double fraction) {
			
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = darkenColor(red, fraction);
			green = darkenColor(green, fraction);
			blue = darkenColor(blue, fraction);
			int alpha = Color.alpha(color);
			
			return Color.argb(alpha, red, green, blue);
		}
		
		private static boolean canLighten(int color, double fraction) {
			
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			return canLightenComponent(red, fraction)
			&& canLightenComponent(green, fraction)
			&& canLightenComponent(blue, fraction);
		}
		
		/**
		 * The argument is one channel value from 0 to 255, so Color.red and Color.green of it are
		 * 0 and Color.blue returns the value itself. The test therefore reduces to value * (1 +
		 * fraction) < 255. For value 200 and fraction 0.3 this gives 260, and the result is false.
		 */
		private static boolean canLightenComponent(int colorComponent,
		double fraction) {
			
			int red = Color.red(colorComponent);
			int green = Color.green(colorComponent);
			int blue = Color.blue(colorComponent);
			return red + (red * fraction) < 255
			&& green + (green * fraction) < 255
			&& blue + (blue * fraction) < 255;
		}
		
		private static int darkenColor(int color, double fraction) {
			
			// The cast truncates toward zero. With fraction 0.15 a channel of 101 gives 85.85,
			// which becomes 85.
			return (int) Math.max(color - (color * fraction), 0);
		}
		
		private static int lightenColor(int color, double fraction) {
			
			// The cast truncates. With fraction 0.1 a channel of 101 gives 111.1, which becomes
			// 111, and a channel of 250 hits the cap of 255.
			return (int) Math.min(color + (color * fraction), 255);
		}
	}
	
	 /**
	  * An empty title or message is skipped, so the builder keeps whatever it held before for that
	  * part. A null title or message throws NullPointerException at the equals call. Each
	  * non-empty text gets one span over its full length, with the named file loaded from the
	  * assets fonts folder.
	  */
	 private void _setDialogFont(final AlertDialog.Builder __dialog, final String __title, final String __message, final String __font) {
			if(!__title.equals("")) {
			     final SpannableString __SStitle = new SpannableString(__title);
			     __SStitle.setSpan(new TypefaceSpan(this,__font), 0, __SStitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			__dialog.setTitle(__SStitle);
			}
			if(!__message.equals("")) {
			final SpannableString __SSMessage = new SpannableString(__message);
			__SSMessage.setSpan(new TypefaceSpan(this,__font), 0, __SSMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			__dialog.setMessage(__SSMessage);
			}
			}
	
	
	
	/**
	 * Inner class, so each span is tied to the activity that creates it. The cache is an instance
	 * field holding at most 12 entries, so a new span starts empty and its constructor always
	 * loads the font from assets.
	 */
	public class TypefaceSpan extends MetricAffectingSpan {
		
		private LruCache<String, Typeface> mTypefaceCache = new LruCache<String, Typeface>(12);
		
		private Typeface mTypeface;
		
		public TypefaceSpan(Context context, String typefaceName) {
			
			mTypeface = mTypefaceCache.get(typefaceName);
			if (mTypeface == null) {
				// The name is joined as fonts/<name>. A missing asset file makes
				// Typeface.createFromAsset throw RuntimeException.
				mTypeface = Typeface.createFromAsset(context.getApplicationContext()
				  .getAssets(), String.format("fonts/%s", typefaceName));
				
				mTypefaceCache.put(typefaceName, mTypeface);
			}
		}
		
		/**
		 * Called when text is measured. Setting the same typeface here as in updateDrawState keeps
		 * the measured width in line with the drawn glyphs.
		 */
		@Override
		public void updateMeasureState(TextPaint paint) {
			
			paint.setTypeface(mTypeface);
			
			// OR-ing in the subpixel flag keeps every flag already on the paint.
			paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
		
		@Override
		public void updateDrawState(TextPaint tp) {
			
			tp.setTypeface(mTypeface);
			
			tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the short toast does not hold a reference to this
		// activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
