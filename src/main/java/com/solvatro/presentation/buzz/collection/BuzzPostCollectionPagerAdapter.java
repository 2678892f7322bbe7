/*
 * Pager adapter that turns each post in its own list into a details fragment, one page per post.
 * The activity creates it with the first batch of posts and appends later pages with
 * addItemsToBottomOfTheList. It also reads or patches single posts by position.
 */
package com.solvatro.presentation.buzz.collection;

import androidx.fragment.app.Fragment;

import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.features.buzz.BuzzPostDetailsFragment;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BuzzPostCollectionPagerAdapter extends SmartFragmentStatePagerAdapter {

    private BuzzPostCollectionActivity mBuzzPostCollectionActivity;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Holds its own list, filled by addAll, so appending here never changes the list the caller
     * passed in.
     */
    private List<Post> mPostList = new ArrayList<>();

    public BuzzPostCollectionPagerAdapter(BuzzPostCollectionActivity buzzPostCollectionActivity, List<Post> posts, ImageLoadingHelper imageLoadingHelper) {
        super(buzzPostCollectionActivity.getSupportFragmentManager());
        this.mBuzzPostCollectionActivity = buzzPostCollectionActivity;
        this.mPostList.addAll(posts);
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new details fragment for the post at this index, sharing one activity and one
        // image helper across every page.
        return BuzzPostDetailsFragment.getInstance(mBuzzPostCollectionActivity, mPostList.get(position), mImageLoadingHelper);
    }

    @Override
    public int getCount() {
        return mPostList.size();
    }

    public void addItemsToBottomOfTheList(List<Post> postList) {
        mPostList.addAll(postList);
        // Notifying makes the pager re-read getCount, which is what makes the appended pages
        // reachable.
        notifyDataSetChanged();
    }

    public Post getBuzzPostDetailsByPosition(int position) {
        return mPostList.get(position);
    }

    /**
     * Copies the count, the reactions and the user's own reaction onto the stored post in place,
     * so later reads by position see them. nestedPosition must be a valid index or get throws.
     */
    public void updateBuzzPostReactions(int nestedPosition, BuzzPostReactionResponse buzzPostReactionResponse) {
        mPostList.get(nestedPosition).setReaction_count(buzzPostReactionResponse.getReaction_count());
        mPostList.get(nestedPosition).setReactions(buzzPostReactionResponse.getReactions());
        mPostList.get(nestedPosition).setUser_reaction(buzzPostReactionResponse.getUser_reaction());
    }
}
