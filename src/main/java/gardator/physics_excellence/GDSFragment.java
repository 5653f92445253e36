/*
 * Builds a multiple-choice quiz page. The nested EventFragment inflates gdsfragment, which holds a
 * radio group and two buttons. Picking an option toasts its label. The first button clears the
 * choice, and the second compares the checked id with ivIdRb3 to report right or wrong. The outer
 * Activity only carries a level number across recreation through its saved-state bundle.
 * MainActivity's tab bar is what puts EventFragment on screen.
 */
package gardator.physics_excellence;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class GDSFragment extends Activity {
	String msg = null;
	/**
	 * Starts at 1 and is written to the bundle under "level" whenever state is saved. onCreate
	 * reads it back after recreation; on a fresh start it is instead passed to newInstance as
	 * "num".
	 */
	int level=1;
	private static final String DBname = "event.db";
	private static final int DBversion = 1;
	private static AdView mAdView;
	public static final Context v = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			// the fragment and transaction are created but never committed
			EventFragment.newInstance(level);
			getFragmentManager().beginTransaction();
		}else{
			level=savedInstanceState.getInt("level");
		}

	} 



	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putInt("level",level);
	}

	/**
	 * Must stay a public static class with the implicit no-argument constructor, because
	 * MainActivity's TabListener creates it by class name through Fragment.instantiate.
	 */
	public static class EventFragment extends Fragment {

		int mNum;

		/**
		 * Create a new instance of EventFragment, providing "num" as an
		 * argument.
		 */
		static EventFragment newInstance(int num) {
			EventFragment f = new EventFragment();
			// Supply num input as an argument.
			Bundle args = new Bundle();
			args.putInt("num", num);
			f.setArguments(args);
			return f;
		}

		/**
		 * When creating, retrieve this instance's number from its arguments.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The tab listener supplies a null argument bundle, so a fragment opened from the tab
			// bar has no arguments and mNum falls back to 1; only instances from newInstance carry
			// their own "num".
			mNum = getArguments() != null ? getArguments().getInt("num") : 1;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.gdsfragment, container, false);

			final RadioGroup rg = (RadioGroup)v.findViewById(R.id.ivIdRg);
			// Clearing before the listener is attached means this initial reset produces no toast.
			rg.clearCheck();// clear radio button
			//radio button selected
			rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					//choose the radio button by clicking
					RadioButton rb = (RadioButton) group.findViewById(checkedId);  

					// RadioGroup also reports a cleared selection here with id -1, for example
					// after the clear button is pressed, and this guard keeps that event silent.
					if (rb != null && checkedId > -1) {
						Toast.makeText(getActivity(),
								rb.getText(), Toast.LENGTH_SHORT).show();
					}
				}
			});

			// button assigning
			Button clear = (Button) v.findViewById(R.id.ivIdBut1);
			Button check = (Button) v.findViewById(R.id.ivIdBut2);


			//clear the radio button
			clear.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					rg.clearCheck();// clear radio button

				}
			});

			//answer check the radio button
			check.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					RadioButton rb = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());	
					// An id of -1 means no option is checked. Any checked id other than ivIdRb3 is
					// reported as wrong, so the right answer is fixed only by that view id in the
					// layout.
					if (rg.getCheckedRadioButtonId() > -1){
						if (rg.getCheckedRadioButtonId()==R.id.ivIdRb3) 
							Toast.makeText(getActivity(), 
									rb.getText() + " is CORRECT ! VERY GOOD ! (See Answer ?)", Toast.LENGTH_LONG).show();
						else
							Toast.makeText(getActivity(), 
									rb.getText() + " is NOT CORRECT ! RETRY ! (See Answer ?)", Toast.LENGTH_LONG).show();	
					} else 
						Toast.makeText(getActivity(),
								"Please click the answer !", Toast.LENGTH_SHORT).show();				

				}
			});		

			return v;
		}

	}

}
