/*
 * Builds the app's single tabbed screen. It loads a banner ad, switches the action bar to tab
 * navigation and registers one tab per lesson, quiz or answer page. Each tab has a TabListener
 * that lazily creates that page's nested EventFragment. TabListener adds a fragment the first time
 * its tab is selected and afterwards only attaches or detaches it, so a page keeps its instance
 * while the user moves between tabs. The selected tab index is saved under "tab" and restored on
 * recreation, and the options menu opens a help and terms dialog.
 */
package gardator.physics_excellence;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	AdView adView;
	AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, otherwise adView would be null and loadAd
		// would throw.
		setContentView(R.layout.activity_main);

		adView = (AdView)findViewById(R.id.adView);
		// A plain request with no extra targeting; the banner declared in activity_main fills in
		// asynchronously once it loads.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		final ActionBar actionBar = getActionBar();
		// Tabs added to the action bar are shown only in tab navigation mode.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);// set action bar display as tabs

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE,0); // mask 0 leaves the display options unchanged

		// ColorDrawable takes an ARGB int, so the leading ff makes both colours fully opaque. The
		// stacked drawable colours the separate tab row when the bar splits tabs onto their own
		// line.
		actionBar.setBackgroundDrawable(new ColorDrawable(0xff66CCFF));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(0xffFF8C1A));

		/********************************* Instructions Part *********************************/
		Tab tab = actionBar.newTab()
				.setText("Information")
				.setTabListener(new TabListener<IFragment.EventFragment>(
						this, "Information", IFragment.EventFragment.class));
		// Tabs are indexed in the order they are added, and that index is what onSaveInstanceState
		// stores. Inserting or removing a tab here shifts the restored index of every later tab.
		actionBar.addTab(tab);
		
		// Every tag must be distinct, because TabListener finds and adds its fragment in the
		// FragmentManager by this tag; two tabs sharing a tag would pick up each other's fragment.
		tab = actionBar.newTab()
				.setText("Table of Content")
				.setTabListener(new TabListener<TCFragment.EventFragment>(
						this, "table_content", TCFragment.EventFragment.class));
		actionBar.addTab(tab);
			
		/********************************* CHAPTER 1 Part *********************************/
		tab = actionBar.newTab()
				.setText("Distance")
				.setTabListener(new TabListener<P0001Fragment.EventFragment>(
						this, "Distance", P0001Fragment.EventFragment.class));
		actionBar.addTab(tab);

		tab = actionBar.newTab()
				.setText("Speed")
				.setTabListener(new TabListener<P0002Fragment.EventFragment>(
						this, "Speed", P0002Fragment.EventFragment.class));
		actionBar.addTab(tab);		

		// Quiz and answer tabs use the nested EventFragment of each game class; the outer Activity
		// of those classes is not started from here.
		tab = actionBar.newTab()
				.setText("Game - Distance/Speed")
				.setTabListener(new TabListener<GDSFragment.EventFragment>(
						this, "GameDS", GDSFragment.EventFragment.class));
		actionBar.addTab(tab);
		
		tab = actionBar.newTab()
				.setText("Game Answer - Distance/Speed")
				.setTabListener(new TabListener<GADSFragment.EventFragment>(
						this, "GameADS", GADSFragment.EventFragment.class));
		actionBar.addTab(tab);
						
		tab = actionBar.newTab()
				.setText("Displacement")
				.setTabListener(new TabListener<P0003Fragment.EventFragment>(
						this, "Displacement", P0003Fragment.EventFragment.class));
		actionBar.addTab(tab);

		tab = actionBar.newTab()
				.setText("Velocity")
				.setTabListener(new TabListener<P0004Fragment.EventFragment>(
						this, "Velocity", P0004Fragment.EventFragment.class));
		actionBar.addTab(tab);

		tab = actionBar.newTab()
				.setText("Velocity-Time Graph")
				.setTabListener(new TabListener<PVTGFragment.EventFragment>(
						this, "Velocity-Time", PVTGFragment.EventFragment.class));
		actionBar.addTab(tab);

		tab = actionBar.newTab()
				.setText("Velocity-Time Graph (2)")
				.setTabListener(new TabListener<PVTG2Fragment.EventFragment>(
						this, "Velocity-Time 2", PVTG2Fragment.EventFragment.class));
		actionBar.addTab(tab);
		
		tab = actionBar.newTab()
				.setText("Acceleration")
				.setTabListener(new TabListener<PAFragment.EventFragment>(
						this, "Acceleration", PAFragment.EventFragment.class));
		actionBar.addTab(tab);

		tab = actionBar.newTab()
				.setText("Acceleration-Time Graph")
				.setTabListener(new TabListener<PATGFragment.EventFragment>(
						this, "Acceleration-Time", PATGFragment.EventFragment.class));
		actionBar.addTab(tab);

		tab = actionBar.newTab()
				.setText("Acceleration-Time Graph (2)")
				.setTabListener(new TabListener<PATG2Fragment.EventFragment>(
						this, "Acceleration-Time 2", PATG2Fragment.EventFragment.class));
		actionBar.addTab(tab);		
	
	tab = actionBar.newTab()
			.setText("Game - Acceleration")
			.setTabListener(new TabListener<GAFragment.EventFragment>(
					this, "Game - Acceleration", GAFragment.EventFragment.class));
	actionBar.addTab(tab);
	
	tab = actionBar.newTab()
			.setText("Game Answer - Acceleration")
			.setTabListener(new TabListener<GAAFragment.EventFragment>(
					this, "Game Answer - Acceleration", GAAFragment.EventFragment.class));
	actionBar.addTab(tab);
	
	tab = actionBar.newTab()
			.setText("First Uniform Acceleration Equation")
			.setTabListener(new TabListener<UAEFragment.EventFragment>(
					this, "first_uniform_acceleration_equation", UAEFragment.EventFragment.class));
	actionBar.addTab(tab);
	
	tab = actionBar.newTab()
			.setText("First Uniform Acceleration Equation (2)")
			.setTabListener(new TabListener<UAE2Fragment.EventFragment>(
					this, "first_uniform_acceleration_equation_2", UAE2Fragment.EventFragment.class));
	actionBar.addTab(tab);
	
	tab = actionBar.newTab()
			.setText("Second Uniform Acceleration Equation")
			.setTabListener(new TabListener<UAE3Fragment.EventFragment>(
					this, "second_uniform_acceleration_equation", UAE3Fragment.EventFragment.class));
	actionBar.addTab(tab);
	
	tab = actionBar.newTab()
			.setText("Third Uniform Acceleration Equation")
			.setTabListener(new TabListener<UAE4Fragment.EventFragment>(
					this, "third_uniform_acceleration_equation", UAE4Fragment.EventFragment.class));
	actionBar.addTab(tab);

	tab = actionBar.newTab()
			.setText("Game - Third Uniform Acceleration Equation")
			.setTabListener(new TabListener<GTUAEFragment.EventFragment>(
					this, "GameTUAE", GTUAEFragment.EventFragment.class));
	actionBar.addTab(tab);

	tab = actionBar.newTab()
			.setText("Game Answer - Third Uniform Acceleration Equation")
			.setTabListener(new TabListener<GATUAEFragment.EventFragment>(
					this, "GameAnswerTUAE", GATUAEFragment.EventFragment.class));
	actionBar.addTab(tab);
	
	tab = actionBar.newTab()
			.setText("Fourth Uniform Acceleration Equation")
			.setTabListener(new TabListener<UAE5Fragment.EventFragment>(
					this, "fourth_uniform_acceleration_equation", UAE5Fragment.EventFragment.class));
	actionBar.addTab(tab);

	tab = actionBar.newTab()
			.setText("Game - Fourth Uniform Acceleration Equation")
			.setTabListener(new TabListener<GFUAEFragment.EventFragment>(
					this, "GameFUAE", GFUAEFragment.EventFragment.class));
	actionBar.addTab(tab);

	tab = actionBar.newTab()
			.setText("Game Answer - Fourth Uniform Acceleration Equation")
			.setTabListener(new TabListener<GAFUAEFragment.EventFragment>(
					this, "GameAnswerFUAE", GAFUAEFragment.EventFragment.class));
	actionBar.addTab(tab);
				
	tab = actionBar.newTab()
			.setText("Reference ")
			.setTabListener(new TabListener<C1Fragment.EventFragment>(
					this, "TPE1C1", C1Fragment.EventFragment.class));
	actionBar.addTab(tab);
	
	
	// Only a recreated activity restores a selection. On first launch the action bar has already
	// selected the first tab added, Information, when addTab ran.
	if (savedInstanceState != null) {
		// set the tab position we were before the rotating.
		actionBar.setSelectedNavigationItem(savedInstanceState.getInt("tab", 0)); 
		// Tab 0 by default if no index was saved
	}
} 
		
@Override
protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	// Example: rotating while on Speed saves 3, since Information is 0, Table of Content 1,
	// Distance 2 and Speed 3; onCreate then passes 3 to setSelectedNavigationItem.
	outState.putInt("tab", getActionBar().getSelectedNavigationIndex());
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.main, menu);
	// Returning true makes the inflated menu visible.
	return true;
}


@Override
public boolean onOptionsItemSelected(MenuItem item) {

	switch (item.getItemId()) {
	// Only the settings item has a handler; every item, this one included, still reaches the super
	// call after the switch.
	case R.id.action_settings:

		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
		alertDialogBuilder.setTitle("Help,  Terms & Conditions");		
		// Add the buttons
		alertDialogBuilder.setMessage("Physics - Kinematics \r\n---------------------------------- \r\n" +
				"1.   Terms & Conditions \r\n      \r\n" +
				"1.1 This APPS is functioned \r\n      'AS IF' it is NOT liable to \r\n      any subsequent lost, \r\n      damage or any other \r\n      results. \r\n      " +
				"\r\n1.2 Using this APPS means \r\n      you agree and obey the terms \r\n      and conditions here. \r\n      \r\n1.3 Please have own APPS \r\n      and db backup \r\n      appropriately. \r\n      \r\n" +
			"1.4 Copyright \u00A9 Example \r\n      Studio Co. \r\n      " +
			"All rights reserved. \r\n      No part or whole of this \r\n      APPS can be copied in any \r\n      " +
			"forms or any means without \r\n      the written permission by \r\n      Example \r\n      " +
			"Studio Co. \r\n      and the intellectual \r\n      property rights are \r\n      " +
			"owned by Example \r\n      Studio \r\n      Co. \r\n      \r\n      \r\n");
		alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// Pressing OK only logs under tag "info"; AlertDialog buttons dismiss the dialog
				// on their own.
				Log.e("info", "OK");				
			}
		});

		// Builder.show creates and displays the dialog in one step.
		alertDialogBuilder.show();

	}
	return super.onOptionsItemSelected(item);
}


/**
 * Binds one action bar tab to one fragment class and tag. It keeps a reference to the fragment it
 * finds or creates, so later selections reuse that instance instead of making a new one.
 */
public static class TabListener<T extends Fragment> implements ActionBar.TabListener 
{

	private final Activity mActivity;
	private Fragment frag;
	private final Bundle mArgs;
	private final String mTag;
	private final Class<T> mClass;
	private FragmentManager FragManager;
	private FragmentTransaction FragTran;

	@Override 
	public void onTabReselected(Tab tab, FragmentTransaction transaction) 
	{            
		// Reselecting only toasts; the current fragment stays attached and nothing is rebuilt.
		Toast.makeText(mActivity, "Reselected!", Toast.LENGTH_SHORT).show();       
	}

	public TabListener(Activity activity, String tag, Class<T> fragmentClass) {
		// Delegates with null arguments, so every tab created in onCreate gives its fragment no
		// argument bundle.
		this(activity, tag, fragmentClass, null);
	}

	public TabListener(Activity activity, String tag, Class<T> fragmentClass, Bundle args) {

		mActivity = activity;
		mTag = tag;
		mClass = fragmentClass;
		mArgs = args;


		FragManager = activity.getFragmentManager();
		frag = FragManager.findFragmentByTag(mTag);// check to see if we already have a fragment for this tab, probably from a previously saved state.  If so, deactivate it, because our initial state is that a tab isn't shown.

		// The isDetached test skips an already detached fragment. A fragment the FragmentManager
		// restored after recreation is kept in frag either way, so onTabSelected attaches it
		// rather than adding a second copy under the same tag.
		if (frag!=null && !frag.isDetached()) {
			FragTran = FragManager.beginTransaction();
			FragTran.detach(frag);// If not retained (or saved instance state used), we need to detach
			// Committed here because the constructor runs outside any tab callback; the
			// transactions handed to the tab callbacks are committed by the ActionBar itself.
			FragTran.commit();
		}

	}


	/* The following are each of the ActionBar.TabListener callbacks */

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction transaction) {
		// Check if the fragment is already initialized
		if (frag == null) {
			// If not, instantiate and add it to the activity
			frag = Fragment.instantiate(mActivity, mClass.getName(), mArgs);
			// android.R.id.content is the activity's root content frame, so the page is placed
			// there as another child next to the activity_main layout.
			transaction.add(android.R.id.content, frag, mTag);
		} else {
			// If it exists, simply attach it in order to show it
			transaction.attach(frag);
		}
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction transaction) {
		// frag is still null if this tab was never selected and no restored fragment was found, in
		// which case there is nothing to detach.
		if (frag != null) {
			// Detach the fragment, because another one is being attached
			transaction.detach(frag);
		}
	}


}


}
