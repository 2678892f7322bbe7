/*
 * Supplies the browse tab fragments to the ViewPager. There is one page per entry in the
 * browse_tabs string array, and that entry is the page title. Positions 0 to 5 map to the all,
 * new, popular, playlists, channels and series fragments, each built with the MainActivity.
 * registeredFragments caches the live fragment for each position: getItem fills it,
 * instantiateItem overwrites it with the fragment the base class actually attached, and
 * destroyItem clears it.
 */
package com.solvatro.presentation.main.browse.tabs;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvatro.R;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllFragment;
import com.solvatro.features.main.browse.tabs.channels.ChannelsFragment;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewFragment;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistFragment;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularFragment;
import com.solvatro.features.main.browse.tabs.series.SeriesListFragment;

public class BrowseScreenPagerAdapter extends FragmentStatePagerAdapter {

    private MainActivity mMainActivity;
    /**
     * Maps a position to its fragment. An entry exists after getItem or instantiateItem and until
     * destroyItem removes it.
     */
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private String[] browseTabs;


    public BrowseScreenPagerAdapter(FragmentManager fragmentManager, MainActivity mainActivity) {
        // Only the visible page is resumed. Off-screen pages stay in a lower lifecycle state, so
        // onResume work such as the all tab's screen view runs only when that page is shown.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mMainActivity = mainActivity;
        // The length of this array sets the page count.
        browseTabs = mainActivity.getResources().getStringArray(R.array.browse_tabs);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception thrown while restoring saved page state is printed, and the adapter
        // carries on.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The cases fall through. The first matching case stores a fragment, and every later check
        // finds that slot filled and skips. For example, position 3 creates a playlist fragment;
        // cases 2, 1 and default then see it and do nothing. Positions above 5 go straight to
        // default and get an all fragment.
        switch (position) {
            case 5:
                if (registeredFragments.get(position) == null) {
                    registeredFragments.put(position, SeriesListFragment.getInstance(mMainActivity));
                }
            case 4:
                if (registeredFragments.get(position) == null) {
                    registeredFragments.put(position, ChannelsFragment.getInstance(mMainActivity));
                }
            case 3:
                if (registeredFragments.get(position) == null) {
                    registeredFragments.put(position, SolvatroPlaylistFragment.getInstance(mMainActivity));
                }
            case 2:
                if (registeredFragments.get(position) == null) {
                    registeredFragments.put(position, BrowsePopularFragment.getInstance(mMainActivity));
                }
            case 1:
                if (registeredFragments.get(position) == null) {
                    registeredFragments.put(position, BrowseNewFragment.getInstance(mMainActivity));
                }
            default:
                if (registeredFragments.get(position) == null) {
                    registeredFragments.put(position, BrowseAllFragment.getInstance(mMainActivity));
                }
                break;
        }
        // Returns the cached entry, so calling again for the same position before destroyItem
        // gives the same instance.
        return registeredFragments.get(position);

    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Replaces the cached entry with the instance the base class attached. That may be a
        // restored fragment rather than the one getItem built.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the base class destroys the fragment, so the cache does not
        // keep a destroyed page.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);

    }

    @Override
    public int getCount() {
        return browseTabs.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return browseTabs[position];
    }
}
