package gardator.physics_excellence;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * Host activity for the Acceleration game. MainActivity's tab shows only the nested EventFragment.
 */
public class GAFragment extends Activity {

	/**
	 * Quiz page with one radio group, a clear button and a check button. On this page only
	 * R.id.ivIdRb1 is graded correct.
	 */
	public static class EventFragment extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.gafragment, container, false);

			final RadioGroup rg = (RadioGroup)v.findViewById(R.id.ivIdRg);
			rg.clearCheck();// clear radio button
			//radio button selected
			rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					RadioButton rb = (RadioButton) group.findViewById(checkedId);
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
					if (rg.getCheckedRadioButtonId() > -1){
						if (rg.getCheckedRadioButtonId()==R.id.ivIdRb1)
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
