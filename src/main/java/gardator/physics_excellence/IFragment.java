package gardator.physics_excellence;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Host activity whose nested EventFragment shows the static instruction_main layout, with no
 * listeners.
 */
public class IFragment extends Activity {
	String msg = null;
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
			// Restores the value written under "level" in onSaveInstanceState; Bundle.getInt
			// yields 0 if the key is missing.
			level=savedInstanceState.getInt("level");
		}

	} 



	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putInt("level",level);
	}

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
			// Falls back to 1 when the fragment was created without arguments.
			mNum = getArguments() != null ? getArguments().getInt("num") : 1;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(R.layout.instruction_main, container, false);
		}
	}
}
