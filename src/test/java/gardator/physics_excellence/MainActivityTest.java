/*
 * Robolectric tests that drive MainActivity through its action-bar tabs and check what each tab
 * shows. Each test gets a freshly set-up activity from start. It reaches pages through select,
 * which flushes the tab's fragment transaction before looking the page up, and it reads page text
 * through the recursive text helper. Together the tests cover the tab list, detaching on a switch,
 * surviving recreation, the help dialog, the text of the static pages and the grading on the quiz
 * pages.
 */
package gardator.physics_excellence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Kept as a field so the rotation test can recreate the activity; activity must then be
	 * fetched again from it.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs the activity through create, start and resume, so the tabs and the first
		// page exist before any test body runs.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Tab selection only queues a fragment transaction; executePendingTransactions applies it, so
	 * the lookup in the content container sees the page just selected, not the previous one.
	 */
	private Fragment select(int position) {
		activity.getActionBar().setSelectedNavigationItem(position);
		activity.getFragmentManager().executePendingTransactions();
		return activity.getFragmentManager().findFragmentById(android.R.id.content);
	}

	/**
	 * Depth-first walk that joins every TextView's text, each followed by a newline, so snippets
	 * cannot falsely match across two views. A view that is neither yields "". Example: a group
	 * holding TextViews "a" and "b" gives "a\nb\n".
	 */
	private static String text(View view) {
		if (view instanceof TextView) return ((TextView) view).getText() + "\n";
		StringBuilder all = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			all.append(text(((ViewGroup) view).getChildAt(i)));
		return all.toString();
	}

	@Test
	public void startsOnInformationWithTheBannerAndAllTabs() {
		ActionBar bar = activity.getActionBar();
		// 25 tabs means valid positions 0 to 24, the range the other tests select from.
		assertEquals(25, bar.getTabCount());
		assertEquals("Information", bar.getTabAt(0).getText());
		assertEquals("Game - Distance/Speed", bar.getTabAt(4).getText());
		assertEquals("Reference ", bar.getTabAt(24).getText());
		assertEquals(0, bar.getSelectedNavigationIndex());
		Fragment shown = activity.getFragmentManager().findFragmentById(android.R.id.content);
		assertTrue(shown instanceof IFragment.EventFragment);
		assertTrue(text(shown.getView()).contains("kinematics"));
		assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void switchingDetachesThePageLeftAndReselectingToasts() {
		Fragment information = select(0);
		assertTrue(select(2) instanceof P0001Fragment.EventFragment);
		// The page left behind is detached, not removed, so it stays findable by its tag and can
		// be reattached later.
		assertTrue(information.isDetached());
		assertFalse(information.isRemoving());
		assertEquals(information, activity.getFragmentManager().findFragmentByTag("Information"));
		// Selecting the tab that is already selected takes the reselect path, which shows a toast.
		activity.getActionBar().getTabAt(2).select();
		assertEquals("Reselected!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rotationKeepsTheSelectedTabAndShowsOnlyItsPage() {
		select(6);
		// recreate mimics a configuration change; the old activity is gone, so the new one is read
		// and its pending transactions flushed.
		controller.recreate();
		activity = controller.get();
		activity.getFragmentManager().executePendingTransactions();
		assertEquals(6, activity.getActionBar().getSelectedNavigationIndex());
		assertTrue(activity.getFragmentManager().findFragmentByTag("Information").isDetached());
		assertFalse(activity.getFragmentManager().findFragmentByTag("Displacement").isDetached());
	}

	@Test
	public void helpOpensTermsAndConditions() {
		shadowOf(activity).clickMenuItem(R.id.action_settings);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Help,  Terms & Conditions", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("Terms & Conditions"));
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void eachPageShowsItsOwnText() {
		// Rows are {tab position, expected page class, text snippet}. The quiz tabs are missing
		// here because eachGameGradesTheChoice covers them. Position 0 comes last, so the first
		// page is shown again after being detached.
		Object[][] pages = {
				{1, TCFragment.EventFragment.class, "23. Reference"},
				{2, P0001Fragment.EventFragment.class, "length of the whole path"},
				{3, P0002Fragment.EventFragment.class, "Speed = distance / time"},
				{5, GADSFragment.EventFragment.class, "100 m / 20 s"},
				{6, P0003Fragment.EventFragment.class, "start point to the end point"},
				{7, P0004Fragment.EventFragment.class, "Velocity = displacement / time"},
				{8, PVTGFragment.EventFragment.class, "velocity-time graph is the acceleration"},
				{9, PVTG2Fragment.EventFragment.class, "velocity-time graph is the displacement"},
				{10, PAFragment.EventFragment.class, "a = (v - u) / t"},
				{11, PATGFragment.EventFragment.class, "uniform (constant) acceleration"},
				{12, PATG2Fragment.EventFragment.class, "is the change in velocity"},
				{14, GAAFragment.EventFragment.class, "(30 - 10) / 5"},
				{15, UAEFragment.EventFragment.class, "v = u + at"},
				{16, UAE2Fragment.EventFragment.class, "= 14 m/s"},
				{17, UAE3Fragment.EventFragment.class, "s = \u00bd(u + v)t"},
				{18, UAE4Fragment.EventFragment.class, "s = ut + \u00bdat\u00b2"},
				{20, GATUAEFragment.EventFragment.class, "= 9 m"},
				{21, UAE5Fragment.EventFragment.class, "v\u00b2 = u\u00b2 + 2as"},
				{23, GAFUAEFragment.EventFragment.class, "s = 50 m"},
				{24, C1Fragment.EventFragment.class, "m/s\u00b2"},
				{0, IFragment.EventFragment.class, "Help, Terms & Conditions"},
		};
		for (Object[] page : pages) {
			Fragment shown = select((Integer) page[0]);
			assertEquals(page[1], shown.getClass());
			assertTrue(page[2] + "", text(shown.getView()).contains((String) page[2]));
		}
	}

	@Test
	public void eachGameGradesTheChoice() {
		// Rows are {tab position, id of the option graded correct}.
		int[][] games = {{4, R.id.ivIdRb3}, {13, R.id.ivIdRb1}, {19, R.id.ivIdRb3}, {22, R.id.ivIdRb2}};
		for (int[] game : games) {
			View page = select(game[0]).getView();
			RadioGroup group = (RadioGroup) page.findViewById(R.id.ivIdRg);
			View check = page.findViewById(R.id.ivIdBut2);
			// Checking before any choice must give the prompt, not a grade.
			check.performClick();
			assertEquals("Please click the answer !", ShadowToast.getTextOfLatestToast());

			// Each choice toasts its own label when clicked and then a grade on check. This
			// assumes ivIdRb4 is never the correct option.
			for (int choice : new int[] {R.id.ivIdRb4, game[1]}) {
				TextView option = (TextView) page.findViewById(choice);
				option.performClick();
				assertEquals(option.getText().toString(), ShadowToast.getTextOfLatestToast());
				check.performClick();
				assertEquals(option.getText() + (choice == R.id.ivIdRb4 ? " is NOT CORRECT ! RETRY !" : " is CORRECT ! VERY GOOD !")
						+ " (See Answer ?)", ShadowToast.getTextOfLatestToast());
			}
			// The clear button must leave nothing checked, which the group reports as -1.
			page.findViewById(R.id.ivIdBut1).performClick();
			assertEquals(-1, group.getCheckedRadioButtonId());
		}
	}
}
