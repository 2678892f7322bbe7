/*
 * Supplies the five tutorial pages to the pager. Position 0 is the vertical-animation page and
 * position 2 is the horizontal-scroll page. Every other position gets a regular page, numbered by
 * its position.
 */
package com.solvatro.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

public class TutorialPagerFragmentAdapter extends FragmentPagerAdapter {

	public TutorialPagerFragmentAdapter(FragmentActivity fragmentActivity) {
		super(fragmentActivity.getSupportFragmentManager());
	}

	@Override
	public int getCount() {
		return 5;
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return VerticalAnimationFragment.newInstance();
		}else if (position == 2) {
			return TutorialHorizontalScrollFragment.newInstance();
		} else {
			// Positions 1, 3 and 4 become arguments 2, 4 and 5, which the regular fragment maps to
			// its layouts.
			return TutorialScreenRegualrFragment.newInstance(position + 1);
		}
	}

}
