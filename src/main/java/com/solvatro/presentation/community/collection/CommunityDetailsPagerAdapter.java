/*
 * Backs the question pager with one detail fragment per question, keeping its own list of
 * questions that grows as more pages arrive. getItem builds the fragment for a position from the
 * activity, the question at that position and the shared image helper.
 */
package com.solvatro.presentation.community.collection;

import androidx.fragment.app.Fragment;

import com.solvatro.domain.model.community.Question;
import com.solvatro.features.community.CommunityPostDetailsFragment;
import com.solvatro.features.community.collection.CommunityCollectionActivity;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CommunityDetailsPagerAdapter extends SmartFragmentStatePagerAdapter {

    private CommunityCollectionActivity mCommunityCollectionActivity;
    /**
     * A private list: the constructor and the append method add into it, so later changes to the
     * caller's lists do not affect the pager.
     */
    private List<Question> mQuestionList = new ArrayList<>();
    private ImageLoadingHelper mImageLoadingHelper;

    public CommunityDetailsPagerAdapter(CommunityCollectionActivity communityCollectionActivity, List<Question> questionList, ImageLoadingHelper imageLoadingHelper) {
        super(communityCollectionActivity.getSupportFragmentManager());
        this.mCommunityCollectionActivity = communityCollectionActivity;
        mQuestionList.addAll(questionList);
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    @Override
    public Fragment getItem(int position) {
        return CommunityPostDetailsFragment.getInstance(mCommunityCollectionActivity, mQuestionList.get(position), mImageLoadingHelper);
    }

    @Override
    public int getCount() {
        return mQuestionList.size();
    }

    public void addItemsToBottomOfTheList(List<Question> questionList) {
        mQuestionList.addAll(questionList);
        // Needed so the pager re-reads getCount and can page into the appended questions.
        notifyDataSetChanged();
    }

    /**
     * Positions follow the pager order; an index outside the list makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public Question getPostDetailsByPosition(int position) {
        return mQuestionList.get(position);
    }
}
