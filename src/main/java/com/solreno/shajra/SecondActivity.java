/*
 * Shows the sub-entries of one numbered section as a tappable list, and opens the chosen entry in
 * another screen. onCreate inflates the layout, initialize binds the views and the click handler,
 * and initializeLogic styles the header. initializeLogic then calls _Extra, which reads the
 * "Serial" extra, fills map_list with serial/name maps and binds Listview1Adapter to that list. A
 * click reads the tapped map back from map_list by position and forwards its serial and name: the
 * serials "১৬.৩" and "২০.৩" go to ShajraActivity, and any other serial goes to ContentActivity. A
 * banner ad is loaded at the end of setup and is shown or hidden depending on whether it loads.
 */
package com.solreno.shajra;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class SecondActivity extends AppCompatActivity {
	
	/**
	 * Scratch map that _Extra points at a fresh HashMap before each entry. Reusing one instance
	 * would make every row share a single map holding the last values written.
	 */
	private HashMap<String, Object> map_var = new HashMap<>();
	/**
	 * Backing data for listview1, where each map has the String keys "serial" and "name". The
	 * adapter holds this same list, so adapter positions and click positions index straight into
	 * it.
	 */
	private ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	/**
	 * One Intent reused for every click. Each click sets the same two extras and the target class
	 * again, so a later click overwrites the earlier values instead of mixing with them.
	 */
	private Intent i = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear_behind_img;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private AdView adview1;
	private ImageView imageview2;
	private TextView textview1;
	private ListView listview1;
	
	private InterstitialAd interstitial;
	private AdListener _interstitial_ad_listener;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize runs, because findViewById can only find
		// views that belong to the current content view.
		setContentView(R.layout.second);
		initialize(_savedInstanceState);
		// initializeLogic uses the views bound in initialize, so these two calls must stay in this
		// order.
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {

		linear1 = (LinearLayout) findViewById(R.id.linear1);

		linear_behind_img = (LinearLayout) findViewById(R.id.linear_behind_img);

		linear2 = (LinearLayout) findViewById(R.id.linear2);

		linear3 = (LinearLayout) findViewById(R.id.linear3);

		adview1 = findViewById(R.id.adview1);

		imageview2 = (ImageView) findViewById(R.id.imageview2);

		textview1 = (TextView) findViewById(R.id.textview1);

		listview1 = (ListView) findViewById(R.id.listview1);

		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {



				// The full serial string is compared, so "১৬.৩" matches here while "১৬.১" falls
				// through to ContentActivity.
				if (map_list.get(_position).get("serial").toString().equals("১৬.৩")) {
					// The extras use a lowercase "serial" key and a capitalised "Name" key, and
					// the receiving screens must read these exact keys.
					i.putExtra("serial", map_list.get(_position).get("serial").toString());
					i.putExtra("Name", map_list.get(_position).get("name").toString());
					i.setClass(getApplicationContext(), ShajraActivity.class);
					startActivity(i);
				}
				else {
					if (map_list.get(_position).get("serial").toString().equals("২০.৩")) {
						i.putExtra("serial", map_list.get(_position).get("serial").toString());
						i.putExtra("Name", map_list.get(_position).get("name").toString());
						i.setClass(getApplicationContext(), ShajraActivity.class);
						startActivity(i);
					}
					else {
						// Any other serial, for example "৪.১", opens ContentActivity with the same
						// two extras.
						i.putExtra("serial", map_list.get(_position).get("serial").toString());
						i.putExtra("Name", map_list.get(_position).get("name").toString());
						i.setClass(getApplicationContext(), ContentActivity.class);
						startActivity(i);
					}
				}
			}
		});

		// After the interstitial is dismissed, a new request is loaded so a fresh ad is ready for
		// the next showing; the other callbacks do nothing.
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
		// The header text is drawn with the bundled font, so fonts/solaimanlipi.ttf must be
		// present in the app assets.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/solaimanlipi.ttf"), Typeface.NORMAL);
		ColorDrawable dividerColor = new ColorDrawable(Color.parseColor("#EEEEEE"));
		listview1.setDivider(dividerColor);
		// setDividerHeight takes pixels, so rows are 12 px apart at every density. It must come
		// after setDivider, which resets the height to the drawable's intrinsic height.
		listview1.setDividerHeight(12);

		// _Extra only appends to map_list, so it must run once per creation; calling it again
		// would duplicate the rows.
		_Extra();

		// The title comes from the "Name" extra; if the extra is absent, getStringExtra returns
		// null and setText shows empty text.
		textview1.setText(getIntent().getStringExtra("Name"));
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		// setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
		// translucent status has been cleared, which is why the two flag changes come first.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

		getWindow().setStatusBarColor(Color.parseColor("#FFFFFFFF"));

		adview1.loadAd(new AdRequest.Builder().build());
		adview1.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() { 
				Log.i("Ads", "onAdLoaded");
				// The banner becomes visible once an ad has loaded.
				adview1.setVisibility(View.VISIBLE);
			} 

			@Override
			public void onAdFailedToLoad(int error) { 
				Log.i("Ads", "onAdFailedToLoad");
				// On failure the banner is set to GONE rather than INVISIBLE, so it takes no
				// layout space.
				adview1.setVisibility(View.GONE);
			} 

			@Override
			public void onAdOpened() {
				Log.i("Ads", "onAdOpened");
			} 

			@Override
			public void onAdLeftApplication() {
				Log.i("Ads", "onAdLeftApplication");
			} 

			@Override
			public void onAdClosed() { 
				Log.i("Ads", "onAdClosed");
			}
			});

	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled here; the result is only passed to the superclass.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen; index 0 holds x and index 1
		// holds y.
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
		// Both bounds are inclusive. For min 1 and max 6, nextInt(6) yields 0..5, which shifts to
		// 1..6. If max is below min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double>getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Walks only the stored entries of the sparse array and keeps the positions whose flag is
		// true. For example, {0:true, 3:false, 5:true} gives [0.0, 5.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels using the display density; for example, 16
		// at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// This is the current display width in physical pixels, taken from the resources' display
		// metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	/**
	 * Adapter that renders each map in the list as a row with a serial badge and a name.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the caller's list reference, so later changes to map_list become visible after
			// notifyDataSetChanged.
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
			// The position doubles as the id, so ids change if rows are inserted or removed.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row view is reused as is, and the custom layout is inflated only when
			// there is no view to recycle.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom, null);
			}
			
			// These locals shadow the activity fields of the same names and refer to views inside
			// the row layout, not the screen layout.
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			
			// Each map must contain both "serial" and "name", because toString is called on the
			// looked-up values without a null check.
			textview1.setText(_data.get(_position).get("serial").toString());
			textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/solaimanlipi.ttf"), Typeface.NORMAL);
			textview2.setText(_data.get(_position).get("name").toString());
			textview2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/solaimanlipi.ttf"), Typeface.NORMAL);
			// A radius of 180 rounds the small serial box into a pill or circle, while the card
			// behind it gets softer corners of 10.
			_radius(linear3, "#CFD8DC", 180);
			_radius(linear2, "#FFFFFF", 10);
			
			return _view;
		}
	}
	private void _radius(final View _view, final String _color, final double _radius) {
		GradientDrawable radius = new GradientDrawable();
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
		// one missing the leading "#".
		radius.setColor(Color.parseColor(_color));
		// The double is truncated to an int before use, so a radius of 10.7 would become 10.
		radius.setCornerRadius((int)_radius);
		
		// The view's previous background is replaced entirely by this new drawable.
		_view.setBackground(radius);
	}
	
	
	// Fills the list with the sub-items of the section given in the "Serial" extra.
	private void _Extra() {
		
		// Each block compares the "Serial" extra with one section number, and a single string can
		// equal at most one of them, so at most one block runs. A value that matches none, such as
		// "৬", leaves map_list empty and no adapter is set. The extra must be present, because
		// equals is called on it directly.
		if (getIntent().getStringExtra("Serial").equals("৪")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "৪.১");
			map_var.put("name", "পুরুষদের জন্য সিলসিলার সবক্ব (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "৪.২");
			map_var.put("name", "পুরুষদের জন্য সিলসিলার সবক্ব (আরবি)");
			map_list.add(map_var);
			// The adapter is created only after every row has been added, so it sees the complete
			// list from the start.
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("৫")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "৫.১");
			map_var.put("name", "মহিলাদের জন্য সিলসিলার সবক্ব (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "৫.২");
			map_var.put("name", "মহিলাদের জন্য সিলসিলার সবক্ব (আরবি)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("৭")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "৭.১");
			map_var.put("name", "সিলসিলায়ে কাদেরীয়া আলিয়ার এগার সবক (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "৭.২");
			map_var.put("name", "সিলসিলায়ে কাদেরীয়া আলিয়ার এগার সবক (আরবি)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("৮")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "৮.১");
			map_var.put("name", "না‘তে রসূল সাল্লাল্লাহু আলাইহি ওয়াসাল্লাম (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "৮.২");
			map_var.put("name", "না‘তে রসূল সাল্লাল্লাহু আলাইহি ওয়াসাল্লাম (উর্দু)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("১০")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১০.১");
			map_var.put("name", "শানে গাউসে পাক (রাঃ) (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১০.২");
			map_var.put("name", "শানে গাউসে পাক (রাঃ) (উর্দু)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("১১")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১১.১");
			map_var.put("name", "শানে হযরত খাজা চৌহরভী (রাঃ) (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১১.২");
			map_var.put("name", "শানে হযরত খাজা চৌহরভী (রাঃ) (উর্দু)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("১২")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১২.১");
			map_var.put("name", "শানে মুর্শিদে বরহক্ব শাহেন শাহে সিরিকোটি (রাঃ) (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১২.২");
			map_var.put("name", "শানে মুর্শিদে বরহক্ব শাহেন শাহে সিরিকোটি (রাঃ) (উর্দু)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("১৩")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৩.১");
			map_var.put("name", "শানে মুর্শিদে বরহক্ব হযরত সৈয়্যদ মুহাম্মদ তৈয়্যব শাহ্ (রাঃ) (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৩.২");
			map_var.put("name", "শানে মুর্শিদে বরহক্ব হযরত সৈয়্যদ মুহাম্মদ তৈয়্যব শাহ্ (রাঃ) (উর্দু)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("১৪")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৪.১");
			map_var.put("name", "দরূদে তাজ (আরবী)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৪.২");
			map_var.put("name", "দরূদে তাজ (বাংলা)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("১৫")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৫.১");
			map_var.put("name", "খতমে গাউসিয়া শরীফের তারতীব (আরবি)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৫.২");
			map_var.put("name", "খতমে গাউসিয়া শরীফের তারতীব (বাংলা)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		// This section has three rows, and the third, "১৬.৩", is one of the two serials the click
		// handler routes to ShajraActivity.
		if (getIntent().getStringExtra("Serial").equals("১৬")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৬.১");
			map_var.put("name", "শাজরা শরীফ (উর্দু)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৬.২");
			map_var.put("name", "শাজরা শরীফ (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৬.৩");
			map_var.put("name", "শাজরা শরীফ (উর্দূ - উচ্চারণ - বাংলা)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("১৮")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৮.১");
			map_var.put("name", "গেয়ারভী শরীফের তারতীব (আরবি)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৮.২");
			map_var.put("name", "গেয়ারভী শরীফের তারতীব (বাংলা)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		if (getIntent().getStringExtra("Serial").equals("১৯")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৯.১");
			map_var.put("name", "বারভী শরীফের তরতীব (আরবি)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "১৯.২");
			map_var.put("name", "বারভী শরীফের তরতীব (বাংলা)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		// The third row, "২০.৩", is the other serial that the click handler sends to
		// ShajraActivity.
		if (getIntent().getStringExtra("Serial").equals("২০")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "২০.১");
			map_var.put("name", "ক্বসীদা-এ-গাউসিয়া শরীফ (আরবি)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "২০.২");
			map_var.put("name", "ক্বসীদা-এ-গাউসিয়া শরীফ (বাংলা)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "২০.৩");
			map_var.put("name", "ক্বসীদা-এ-গাউসিয়া শরীফ (আরবি - উচ্চারণ - বাংলা)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		// This block is checked after ২০ even though its number is lower; the order has no effect
		// because the blocks are mutually exclusive.
		if (getIntent().getStringExtra("Serial").equals("৯")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "৯.১");
			map_var.put("name", "না‘তে মুস্তফা সাল্লাল্লাহু আলাইহি ওয়াসাল্লাম (উর্দু)");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "৯.২");
			map_var.put("name", "না‘তে মুস্তফা সাল্লাল্লাহু আলাইহি ওয়াসাল্লাম (বাংলা)");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
		// Section ২১ also has three rows, but the click handler does not special-case "২১.৩", so
		// that row opens ContentActivity.
		if (getIntent().getStringExtra("Serial").equals("২১")) {
			
			map_var = new HashMap<>();
			map_var.put("serial", "২১.১");
			map_var.put("name", "মীলাদ শরীফ");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "২১.২");
			map_var.put("name", "ক্বিয়াম");
			map_list.add(map_var);
			
			map_var = new HashMap<>();
			map_var.put("serial", "২১.৩");
			map_var.put("name", "লাঁখো সালাম");
			map_list.add(map_var);
			listview1.setAdapter(new Listview1Adapter(map_list));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			
		}
		
	}
	
	
}
