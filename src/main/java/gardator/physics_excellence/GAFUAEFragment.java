package gardator.physics_excellence;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Host activity whose nested EventFragment shows the static gafuaefragment layout, with no listeners.
 */
public class GAFUAEFragment extends Activity {

	public static class EventFragment extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(R.layout.gafuaefragment, container, false);
		}
	}
}
