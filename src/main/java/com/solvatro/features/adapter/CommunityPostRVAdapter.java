/*
 * Feeds a RecyclerView with community questions, where a null entry in the list stands for the
 * load-more progress row. Whole-list replacements go through swapItems, which diffs on the
 * computation scheduler and applies the result on the main thread through SwapItemsObserver.
 * Adding or removing the progress row and appending a page are posted to a Handler, so they run in
 * posting order, each paired with its own notification. Every path changes the single
 * mQuestionList that getItemCount, getItemViewType and bind read. setDisposeCompositeDisposable
 * cancels diffs that have not yet been applied.
 */
package com.solvatro.features.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.solvatro.R;
import com.solvatro.databinding.CommunityPostAdapterBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.community.Question;
import com.solvatro.presentation.adapter.diff_util.QuestionDiffCallback;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class CommunityPostRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * The adapter's own list, filled by copying the constructor's entries, so later edits here do
     * not touch the caller's list; it may contain nulls for progress rows.
     */
    private List<Question> mQuestionList = new ArrayList<>();
    private CommunityPostAdapterCallback mCommunityPostAdapterCallback;
    /**
     * Holds the diff observers; once disposed, RxJava's CompositeDisposable disposes anything
     * added afterwards at once, so a later swapItems never reaches onNext.
     */
    private CompositeDisposable mDisposables;

    // A null entry in the list is shown as the load-more progress row
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the adapter, and the posted list edits run there one after another.
     */
    private Handler handler;

    /**
     * Receives the adapter position read when the row was bound, together with the question bound
     * to that row.
     */
    public interface CommunityPostAdapterCallback {
        void onClickCommunityPost(int position, Question question);
    }

    /**
     * Called from the posted task only after the appended questions are in the list and the range
     * insert has been notified.
     */
    public interface ItemsAddedCallback {
        void onFinishedItemsAdded();
    }

    /**
     * The list argument is copied and not kept; the Handler made here fixes the thread on which
     * the later posted edits run.
     */
    public CommunityPostRVAdapter(ImageLoadingHelper imageLoadingHelper, List<Question> questionList,
                                  CommunityPostAdapterCallback communityPostAdapterCallback) {
        mImageLoadingHelper = imageLoadingHelper;
        mQuestionList.addAll(questionList);
        mCommunityPostAdapterCallback = communityPostAdapterCallback;
        mDisposables = new CompositeDisposable();
        handler = new Handler();
    }

    public void swapItems(final List<Question> newQuestionList) {

        // The diff runs on the computation scheduler against a copy of the current list and the
        // new one; detectMoves is true, so reordered questions are reported as moves rather than
        // remove plus insert.
        final List<Question> oldQuestionList = new ArrayList<>(mQuestionList);
        Observable<DiffUtil.DiffResult> observable = Observable.just(oldQuestionList)
                .flatMap(oldList -> Observable.just(DiffUtil.calculateDiff(new QuestionDiffCallback(oldList,
                        newQuestionList), true)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        // subscribeWith returns the observer itself, so adding it to mDisposables lets disposal
        // stop a pending diff before its onNext applies anything.
        mDisposables.add(observable.subscribeWith(new SwapItemsObserver(this, oldQuestionList, newQuestionList)));
    }

    /**
     * Keeps both lists so onNext can check whether the adapter still holds the snapshot the diff
     * was computed from.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {

        private CommunityPostRVAdapter adapter;
        private List<Question> oldQuestionList;
        private List<Question> newQuestionList;

        private SwapItemsObserver(CommunityPostRVAdapter adapter, List<Question> oldQuestionList,
                                  List<Question> newQuestionList) {
            this.adapter = adapter;
            this.oldQuestionList = oldQuestionList;
            this.newQuestionList = newQuestionList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The list is replaced only here on the main thread, after the diff was computed off
            // it, so the adapter's contents and its notifications change together; swapping
            // earlier would let RecyclerView see a new size before the matching updates.
            // A progress row added or removed while the diff ran makes the diff stale.
            boolean changedMeanwhile = !adapter.mQuestionList.equals(oldQuestionList);
            adapter.mQuestionList.clear();
            adapter.mQuestionList.addAll(newQuestionList);
            if (changedMeanwhile) {
                // For example, swapItems is called while the list is [a, b], and a progress row is
                // then added, giving [a, b, null]; the lists differ, so the whole view is
                // refreshed instead of applying a diff built for two items.
                adapter.notifyDataSetChanged();
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }

        /**
         * With an empty handler, a failed diff leaves both the list and the displayed rows as they
         * were.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * For [q1, q2, null] this gives VIEW_ITEM, VIEW_ITEM, VIEW_PROG, which picks the layout in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mQuestionList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerItemViewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Question rows are inflated through data binding so that bind can set the question
        // variable; the progress row uses a plain inflated view.
        if (viewType == VIEW_ITEM) {
            final CommunityPostAdapterBinding binding = DataBindingUtil
                    .inflate(layoutInflater, R.layout.adapter_community_post, parent, false);
            recyclerItemViewHolder = new CommunityPostViewHolder(binding);

        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            recyclerItemViewHolder = new ProgressViewHolder(v);
        }
        return recyclerItemViewHolder;
    }

    /**
     * Dispatches on the holder's class; onCreateViewHolder only builds these two holder types, so
     * anything that is not a question holder is the progress row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommunityPostViewHolder) {
            ((CommunityPostViewHolder) holder).bind(holder);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mQuestionList.size();
    }

    public final class CommunityPostViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;
        private CircleImageView userCircleImageView;
        private ImageView profileTextDrawable;
        private TextView userNameTxt, updatedTimeTextView, noOfCommentsTxt;

        private CommunityPostViewHolder(@NonNull CommunityPostAdapterBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

            userCircleImageView = binding.userProfileCircleImageView;
            profileTextDrawable = binding.userProfileTextDrawableImageView;
            userNameTxt = binding.userNameTextView;
            updatedTimeTextView = binding.updatedTimeTextView;
            noOfCommentsTxt = binding.noOfCommentsTxt;
        }

        /**
         * The position comes from holder.getAdapterPosition rather than from onBindViewHolder's
         * argument, and the click listener captures it together with the question. A click
         * therefore reports the position as it was at bind time, even after later moves.
         */
        private void bind(final RecyclerView.ViewHolder holder) {

            final int adapterPosition = holder.getAdapterPosition();

            final Question question = mQuestionList.get(adapterPosition);

            binding.setVariable(16, question);
            binding.executePendingBindings();

            final Context context = binding.getRoot().getContext();
            final Resources resources = context.getResources();

            final User user = question.getUser();

            final String firstName = Utils.getFirstNameWithHTMLCharacters(user.getFirst_name());
            final String lastName = Utils.getLastNameWithHTMLCharacters(user.getLast_name());
            String topic = question.getTopic();

            if (topic != null) {
                // When a topic is present it is lower-cased and added to the name string;
                // otherwise only the first and last names are formatted.
                userNameTxt.setText(resources.getString(R.string.posted_user_name_and_topic_txt, firstName, lastName, topic.toLowerCase()));
            } else {
                userNameTxt.setText(resources.getString(R.string.posted_user_name_txt, firstName, lastName));
            }

            // There are three cases. With a URL, the trimmed URL is loaded into the circle view.
            // Without one but with a first name, a round letter drawable is shown, so "Ana" gives
            // "A", in a random material colour that can change on each rebind. With neither, the
            // circle view is shown without loading anything.
            String profileImageUrl = user.getProfile_image_url();

            if (!TextUtils.isEmpty(profileImageUrl)) {
                profileTextDrawable.setVisibility(View.INVISIBLE);
                userCircleImageView.setVisibility(View.VISIBLE);
                mImageLoadingHelper.loadCircleImg(profileImageUrl.trim(), userCircleImageView);

            } else if (!TextUtils.isEmpty(firstName)) {
                profileTextDrawable.setVisibility(View.VISIBLE);
                userCircleImageView.setVisibility(View.INVISIBLE);

                TextDrawable textDrawable = TextDrawable.builder().buildRound(
                        String.valueOf(firstName.charAt(0)), ColorGenerator.MATERIAL.getRandomColor());
                profileTextDrawable.setImageDrawable(textDrawable);

            } else {
                profileTextDrawable.setVisibility(View.INVISIBLE);
                userCircleImageView.setVisibility(View.VISIBLE);
            }

            // A count below one, zero or negative, hides the label. Otherwise the count is passed
            // both as the quantity that selects the plural form and as the format argument.
            int commentCount = question.getComment_count();

            if (commentCount < 1) {
                noOfCommentsTxt.setVisibility(View.INVISIBLE);

            } else {
                noOfCommentsTxt.setVisibility(View.VISIBLE);
                noOfCommentsTxt.setText(resources.getQuantityString(R.plurals.number_of_comment_txt,
                        commentCount, commentCount));
            }

            // A missing update time hides the label; otherwise Utils turns the time into text
            // relative to now.
            if (question.getUpdated_at() != null) {
                updatedTimeTextView.setVisibility(View.VISIBLE);
                updatedTimeTextView.setText(Utils.getDateSinceCalculation(context,
                        question.getUpdated_at()));

            } else {
                updatedTimeTextView.setVisibility(View.INVISIBLE);
            }

            binding.getRoot().setOnClickListener(v -> {
                mCommunityPostAdapterCallback.onClickCommunityPost(adapterPosition, question);
            });
        }
    }

    /**
     * Holds only the spinner that onBindViewHolder sets to indeterminate.
     */
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;

        private ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Posted so that it runs after any edits posted earlier. With [a, b, null], index 2 is removed
     * and the list size, now 2, is exactly the removed index passed to notifyItemRemoved.
     */
    public void removeNullObjectToDisableLoadMoreProgress() {
        handler.post(() -> {
            // An empty list is left alone; only a trailing null progress row is removed, so calling
            // this twice is harmless.
            if (!mQuestionList.isEmpty() && mQuestionList.get(mQuestionList.size() - 1) == null) {
                mQuestionList.remove(mQuestionList.size() - 1);
                notifyItemRemoved(mQuestionList.size());
            }
        });
    }

    /**
     * No check is made for an existing progress row, so each call appends one more null row. With
     * two questions the size becomes 3 and index 2 is notified.
     */
    public void addNullObjectToEnableLoadMoreProgress() {
        handler.post(() -> {
            mQuestionList.add(null);
            notifyItemInserted(mQuestionList.size() - 1);
        });
    }

    /**
     * New questions are appended after whatever is at the end, including a trailing progress row
     * if one is still there.
     */
    public void addMoreItemsAtTheBottomOfTheList(List<Question> questionList,
                                                 ItemsAddedCallback itemsAddedCallback) {

        handler.post(() -> {
            mQuestionList.addAll(questionList);
            // The range starts at the new size minus the added count, so 3 existing items plus 5
            // new ones give a size of 8, start 3 and count 5.
            notifyItemRangeInserted(mQuestionList.size() -
                    questionList.size(), questionList.size());
            itemsAddedCallback.onFinishedItemsAdded();
        });
    }

    /**
     * Only the diff subscriptions are cancelled; edits already posted to the Handler still run.
     */
    public void setDisposeCompositeDisposable() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }
}
