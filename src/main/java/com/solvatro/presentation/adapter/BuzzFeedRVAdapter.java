/*
 * Shows a feed of posts where each list entry picks its row: a null entry is a loading-more
 * spinner, a post with a positive ID is a post card, and any other post is a dismissible follow
 * header. The paging methods post each list change and its notify call together to a Handler.
 * swapItems replaces the whole list by diffing off the main thread and applying the result through
 * SwapItemsObserver. If the list changed while the diff ran, the observer does a full refresh
 * instead.
 */
package com.solvatro.presentation.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.databinding.BuzzFeedAdapterBinding;
import com.solvatro.databinding.BuzzFeedHeaderAdapterBinding;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.presentation.adapter.diff_util.BuzzPostsDiffCallback;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class BuzzFeedRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list; it may hold null entries, and each one renders as a spinner row.
     */
    private List<Post> mPostList = new ArrayList<>();
    private ImageLoadingHelper mImageLoadingHelper;
    private BuzzFeedAdapterCallback mBuzzFeedAdapterCallback;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * adapter; all paging mutations run there.
     */
    private Handler handler = new Handler();
    /**
     * Holds the swapItems subscriptions so setDisposeCompositeDisposable can cancel them.
     */
    private CompositeDisposable mDisposables;
    private static final int VIEW_PROG = 0;
    private static final int FOLLOWABLE_HEADER = 1;
    private static final int VIEW_ITEM = 2;

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not show up here.
     */
    public BuzzFeedRVAdapter(List<Post> postList, ImageLoadingHelper imageLoadingHelper, BuzzFeedAdapterCallback buzzFeedAdapterCallback) {
        mPostList.addAll(postList);
        mImageLoadingHelper = imageLoadingHelper;
        mBuzzFeedAdapterCallback = buzzFeedAdapterCallback;
        mDisposables = new CompositeDisposable();
    }

    public void swapItems(List<Post> newPostList) {
        // The diff is computed on the computation scheduler against a copy of the current list. Detect-moves
        // is set to true, so reordered posts animate as moves. The list is not replaced until the
        // result arrives on the main thread.
        List<Post> oldPostList = new ArrayList<>(mPostList);
        // calculateDiff is called inside flatMap, not in the outer just, so it runs at
        // subscription time on the computation thread; the outer just only wraps the snapshot.
        Observable<DiffUtil.DiffResult> diffResultObservable = Observable.just(oldPostList).flatMap((Function<List<Post>, ObservableSource<DiffUtil.DiffResult>>) currentPostList ->
                Observable.just(DiffUtil.calculateDiff(new BuzzPostsDiffCallback(currentPostList, newPostList), true))).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        // The observer gets both the snapshot and the new list, so it can tell whether mPostList
        // changed while the diff ran.
        mDisposables.add(diffResultObservable.subscribeWith(new SwapItemsObserver(this, oldPostList, newPostList)));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a post with ID 0 or a negative ID renders as the header, and one with ID 5
        // renders as a card.
        if (mPostList.get(position) != null) {
            if (mPostList.get(position).getID() > 0) {
                return VIEW_ITEM;
            } else {
                return FOLLOWABLE_HEADER;
            }
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            BuzzFeedAdapterBinding buzzFeedAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_buzz_feed, parent, false);
            vh = new BuzzFeedViewHolder(buzzFeedAdapterBinding);
        } else if (viewType == FOLLOWABLE_HEADER) {
            BuzzFeedHeaderAdapterBinding buzzFeedHeaderAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_buzz_feed_header, parent, false);
            vh = new BuzzFeedHeaderViewHolder(buzzFeedHeaderAdapterBinding);
        } else {
            View progressItemView = inflater.inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(progressItemView);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BuzzFeedViewHolder) {
            BuzzFeedViewHolder buzzFeedViewHolder = (BuzzFeedViewHolder) holder;
            // The holder passes itself, so bind looks up its post by adapter position and not by
            // the position argument.
            buzzFeedViewHolder.bind(buzzFeedViewHolder);
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            BuzzFeedHeaderViewHolder buzzFeedHeaderViewHolder = (BuzzFeedHeaderViewHolder) holder;
            buzzFeedHeaderViewHolder.bind(buzzFeedHeaderViewHolder);
        }
    }

    @Override
    public int getItemCount() {
        return mPostList.size();
    }

    /**
     * The position is captured now but removed only when the posted runnable runs, so it must
     * still index the intended entry at that time.
     */
    public void removeTheItemFromList(int position) {
        Runnable runnable = () -> {
            mPostList.remove(position);
            // Every row from position onward shifts up one.
            notifyItemRemoved(position);
        };
        handler.post(runnable);
    }

    /**
     * Each post is added and notified at its own new last index, so three posts added to a list of
     * ten notify positions 10, 11 and 12.
     */
    public void addMoreItemsAtTheBottomOfTheList(List<Post> morePostList) {
        Runnable runnable = () -> {
            for (Post post : morePostList) {
                mPostList.add(post);
                notifyItemInserted(mPostList.size() - 1);
            }
        };
        handler.post(runnable);
    }

    public void removeNullObjectToDisableLoadMoreProgress() {
        Runnable runnable = () -> {
            // Removes the last entry only when it is the null placeholder. After removal the size
            // equals the removed index: a list of 11 with null at index 10 shrinks to 10 and
            // notifies position 10.
            if (mPostList.get(mPostList.size() - 1) == null) {
                mPostList.remove(mPostList.size() - 1);
                notifyItemRemoved(mPostList.size());
            }
        };
        handler.post(runnable);
    }

    /**
     * The appended null is mapped to the spinner row by getItemViewType.
     */
    public void addNullObjectToEnableLoadMoreProgress() {
        Runnable runnable = () -> {
            mPostList.add(null);
            notifyItemInserted(mPostList.size() - 1);
        };
        handler.post(runnable);
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so any swapItems
     * call after this never applies its diff.
     */
    public void setDisposeCompositeDisposable() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    public final class BuzzFeedViewHolder extends RecyclerView.ViewHolder {
        private ImageView buzzFeedBanner;
        private TextView buzzFeedTitleTxt;
        private TextView postExcerptTxt;
        private TextView featuredCategoryTxt;
        private final ViewDataBinding binding;

        private BuzzFeedViewHolder(BuzzFeedAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            buzzFeedBanner = binding.buzzFeedBanner;
            buzzFeedTitleTxt = binding.buzzFeedTitleTxt;
            postExcerptTxt = binding.buzzPostExcerptTxt;
            featuredCategoryTxt = binding.featuredCategoryTxt;

            DisplayMetrics dm = new DisplayMetrics();
            // The row's context is cast to Activity to read the display metrics, so the list must
            // be inflated from an Activity context.
            Activity context = (Activity) binding.getRoot().getContext();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            ViewGroup.LayoutParams l = buzzFeedBanner.getLayoutParams();
            // Sets a 16:9 banner from the screen width less 16 pixels; a 1080-pixel-wide screen
            // gives 1064 × 9 / 16 = 598.5, which is truncated to 598.
            l.height = (int) ((dm.widthPixels - 16) * (double) 9 / (double) 16);
        }

        private void bind(RecyclerView.ViewHolder viewHolder) {
            final Post post = mPostList.get(viewHolder.getAdapterPosition());
            // The title and excerpt are parsed as HTML, so their markup and entities are rendered
            // rather than shown raw.
            buzzFeedTitleTxt.setText(Html.fromHtml(post.getPost_title()));
            postExcerptTxt.setText(Html.fromHtml(post.getPost_excerpt()));
            // With no image URL, the banner is cleared so a recycled row does not keep the previous
            // post's banner.
            if (!TextUtils.isEmpty(post.getPost_image())) {
                mImageLoadingHelper.load(post.getPost_image(), buzzFeedBanner);
            } else {
                buzzFeedBanner.setImageDrawable(null);
            }
            featuredCategoryTxt.setText(String.format("#%s", post.getPost_featured_category()));

            // The position is read again on click, so the callback gets the row's position at
            // click time, which may differ from bind time after inserts or removals.
            binding.getRoot().setOnClickListener(view -> mBuzzFeedAdapterCallback.onClickBuzzPost(post, viewHolder.getAdapterPosition()));
        }
    }

    public final class BuzzFeedHeaderViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageButton removeBuzzFeedHeader;
        private AppCompatButton buzzFeedFollowingBtn;

        private BuzzFeedHeaderViewHolder(BuzzFeedHeaderAdapterBinding binding) {
            super(binding.getRoot());
            removeBuzzFeedHeader = binding.removeBuzzFeedHeader;
            buzzFeedFollowingBtn = binding.buzzFeedFollowingButton;
        }

        private void bind(RecyclerView.ViewHolder viewHolder) {
            // The close button logs an event and posts the removal of this row before calling
            // back. Because the removal is posted, onClickRemoveFollowableHeader runs before the
            // row is actually gone.
            removeBuzzFeedHeader.setOnClickListener(view -> {
                FlurryEvents.actionFollowableHeaderCloseButtonClickedEvent();
                removeTheItemFromList(viewHolder.getAdapterPosition());
                mBuzzFeedAdapterCallback.onClickRemoveFollowableHeader();
            });

            buzzFeedFollowingBtn.setOnClickListener(view -> {
                FlurryEvents.actionFollowableHeaderClickedEvent();
                mBuzzFeedAdapterCallback.onClickFollowingActionButton();
            });
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {
        private BuzzFeedRVAdapter adapter;
        private List<Post> newPostList;
        private List<Post> oldPostList;

        private SwapItemsObserver(BuzzFeedRVAdapter adapter, List<Post> oldPostList, List<Post> newPostList) {
            this.adapter = adapter;
            this.oldPostList = oldPostList;
            this.newPostList = newPostList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The diff was computed from the snapshot, so it is dispatched only if mPostList still
            // equals the snapshot, compared entry by entry with List.equals. If a paging method
            // changed the list meanwhile, the diff is dropped and notifyDataSetChanged is used
            // instead.
            boolean unchanged = adapter.mPostList.equals(oldPostList);
            // The list is refilled in place, so the list object stays the same one the rest of the
            // adapter uses.
            adapter.mPostList.clear();
            adapter.mPostList.addAll(newPostList);
            if (unchanged) {
                diffResult.dispatchUpdatesTo(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * An error from the diff is ignored; onNext never ran, so the list keeps its old contents.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    public interface BuzzFeedAdapterCallback {
        void onClickBuzzPost(Post post, int adapterPosition);

        void onClickFollowingActionButton();

        void onClickRemoveFollowableHeader();
    }
}
