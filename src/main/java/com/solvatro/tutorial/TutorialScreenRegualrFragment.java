/*
 * Builds one tutorial page from an integer stored in its arguments by newInstance. onCreateView
 * inflates a default splash layout, then replaces it for the values 2, 4 or 5. The page for value
 * 5 carries a button that opens the login screen and closes the hosting activity, ending the
 * tutorial.
 */
package com.solvatro.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solvatro.R;
import com.solvatro.auth.LoginScreenActivity;

public class TutorialScreenRegualrFragment extends Fragment {

	private static final String TAG = TutorialScreenRegualrFragment.class.getSimpleName();

	public TutorialScreenRegualrFragment() {
	}

	/**
	 * Puts the page number in the arguments bundle, which the framework restores when it recreates
	 * the fragment.
	 */
	public static TutorialScreenRegualrFragment newInstance(int back_bg) {

		TutorialScreenRegualrFragment res = new TutorialScreenRegualrFragment();

		Bundle args = new Bundle();

		args.putInt("background_image", back_bg);

		res.setArguments(args);
		return res;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		int background_image_no = 1;
		// Expects arguments set by newInstance; a fragment made with the bare constructor has none
		// to read.
		background_image_no = getArguments().getInt("background_image");
		// The default layout is kept for any value other than 2, 4 or 5; for those three it is
		// inflated and then replaced.
		View view = inflater.inflate(R.layout.tutorial_screen_splash_layout, container, false);

		switch (background_image_no) {
			case 2:

				view = inflater.inflate(R.layout.tutorial_screen_1_layout, container, false);
				break;

			case 4:
				view = inflater.inflate(R.layout.tutorial_screen_3_layout, container, false);
				break;

			case 5:
				view = inflater.inflate(R.layout.tutorial_screen_4_layout, container, false);
				final Button getStartLoginBtn = (Button) view.findViewById(R.id.getStartLoginBtn);
				getStartLoginBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						startActivity(new Intent(getActivity(), LoginScreenActivity.class));
						// Finishing the tutorial activity means Back from the login screen does
						// not return to the tutorial.
						getActivity().finish();
					}
				});
				break;

			default:
				break;
		}
		return view;
	}
}
