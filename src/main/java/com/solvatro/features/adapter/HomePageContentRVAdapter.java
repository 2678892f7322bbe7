/*
 * Renders a vertical home feed in which each HomePageFeedRow becomes one of four row kinds, chosen
 * from the row's template strings, and null entries are drawn as a social-media footer. Carousel
 * rows load their items lazily: a row bound with no entry in nestedCollection shows a spinner and
 * asks the host once, through requestToGetRowCollection. The host answers with setRowItems or
 * setLoadingRowItemsFailed, and each of those rebinds that position. Loaded items are shown by a
 * nested HomePageRowRVAdapter, whose item clicks come back through this adapter to the host, and
 * the host can page jumbotron carousels forward with animateJumbotronCarouselItems.
 */
package com.solvatro.features.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.solvatro.R;
import com.solvatro.databinding.HomePageHeaderAndCarouselAdapterBinding;
import com.solvatro.databinding.HomePageJumbotronCarouselAdapterBinding;
import com.solvatro.databinding.HomePageSocialMediaFooterBinding;
import com.solvatro.databinding.HomePageUnidentifiedAdapterBinding;
import com.solvatro.domain.model.home_page_feed.ContentCollection;
import com.solvatro.domain.model.home_page_feed.ContentInfo;
import com.solvatro.domain.model.home_page_feed.HomePageFeedRow;
import com.solvatro.features.main.home.SocialMediaNavigator;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomePageContentRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HomePageRowRVAdapter.HomePageRowRVAdapterCallback {
    //region Constants
    private static final int VIEW_JUMBOTRON_CAROUSEL = 0;
    private static final int VIEW_HEADER_AND_CAROUSEL = 1;
    private static final int VIEW_UNIDENTIFIED = 2;
    /**
     * getItemViewType returns this type for null list entries, and onCreateViewHolder also falls
     * through to the footer layout for any view type that is not one of the three above.
     */
    private static final int VIEW_SOCIAL_MEDIA_FOOTER = 3;
    //endregion

    //region Fields
    private final List<HomePageFeedRow> mHomePageFeedRowList = new ArrayList<>();
    /**
     * Loaded carousel items, keyed by the adapter position passed to setRowItems. A key being
     * present is what switches a carousel row from spinner to content. Entries are only ever put
     * here, never removed, so a row keeps its items across rebinds.
     */
    private final HashMap<Integer, JSONArray> nestedCollection = new HashMap<>();

    private final ImageLoadingHelper mImageLoadingHelper;

    private CompositeDisposable mDisposable;

    private final HomePageContentAdapterCallback mHomePageContentAdapterCallback;
    //endregion

    //region Callbacks
    public interface HomePageContentAdapterCallback {
        /**
         * Raised when the user starts dragging a jumbotron carousel, that is, when its scroll
         * state becomes SCROLL_STATE_DRAGGING.
         */
        void onManualCarouselScrolled();

        /**
         * Raised when a carousel row is bound without loaded items, or when its try-again button
         * is pressed. The row stays on its spinner until setRowItems or setLoadingRowItemsFailed
         * is called for the same position.
         */
        void requestToGetRowCollection(int position, HomePageFeedRow feedRow);

        /**
         * Raised by a header-and-carousel row's title layout, which passes the fixed template
         * string "$/widget/row/header-and-carousel".
         */
        void onClickRowTitle(int position, HomePageFeedRow feedRow, String template);

        void onClickPersonalizeRowItem(HomePageFeedRow feedRow, @Nullable ContentCollection.Presenter collectionRow, JSONObject itemRow);
    }

    /**
     * Nested HomePageRowRVAdapter instances get this adapter as their callback, so item clicks
     * inside any carousel reach the host through this pass-through, with arguments unchanged.
     */
    @Override
    public void onClickPersonalizeRowItem(HomePageFeedRow feedRow, @Nullable ContentCollection.Presenter collectionRow, JSONObject itemRow) {
        mHomePageContentAdapterCallback.onClickPersonalizeRowItem(feedRow, collectionRow, itemRow);
    }
    //endregion

    //region Constructor
    public HomePageContentRVAdapter(List<HomePageFeedRow> homePageFeedRowList,
                                    ImageLoadingHelper imageLoadingHelper,
                                    final HomePageContentAdapterCallback HomePageContentAdapterCallback
                                    ) {
        // The rows are copied into this adapter's own list, so later changes to the caller's list
        // are not seen here.
        this.mHomePageFeedRowList.addAll(homePageFeedRowList);
        this.mImageLoadingHelper = imageLoadingHelper;
        this.mHomePageContentAdapterCallback = HomePageContentAdapterCallback;
        this.mDisposable = new CompositeDisposable();
    }
    //endregion

    //region Overrides
    @Override
    public int getItemViewType(int position) {
        // Null is checked before templates are read, so footer entries never reach getTemplates.
        if (mHomePageFeedRowList.get(position) == null) {
            return VIEW_SOCIAL_MEDIA_FOOTER;
        }
        // Templates are scanned in order and the first recognised one wins. For example, ["x",
        // "$/widget/row/header-and-carousel", "$/widget/row/jumbotron-carousel"] yields
        // VIEW_HEADER_AND_CAROUSEL, and a list with no recognised template yields
        // VIEW_UNIDENTIFIED.
        for (String template : mHomePageFeedRowList.get(position).getTemplates()) {
            switch (template) {
                case "$/widget/row/jumbotron-carousel":
                    return VIEW_JUMBOTRON_CAROUSEL;
                case "$/widget/row/header-and-carousel":
                    return VIEW_HEADER_AND_CAROUSEL;
                default:
                    break;
            }
        }
        return VIEW_UNIDENTIFIED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder LinearLayoutViewHolder;
        if (viewType == VIEW_JUMBOTRON_CAROUSEL) {
            HomePageJumbotronCarouselAdapterBinding homePageJumbotronCarouselAdapterBinding
                    = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_page_jumbotron_carousel, parent, false);
            LinearLayoutViewHolder = new HomePageJumbotronCarouselViewHolder(homePageJumbotronCarouselAdapterBinding);
        } else if (viewType == VIEW_HEADER_AND_CAROUSEL) {
            HomePageHeaderAndCarouselAdapterBinding homePageHeaderAndCarouselAdapterBinding
                    = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_page_header_and_carousel, parent, false);
            LinearLayoutViewHolder = new HomePageHeaderAndCarouselViewHolder(homePageHeaderAndCarouselAdapterBinding);
        } else if (viewType == VIEW_UNIDENTIFIED){
            HomePageUnidentifiedAdapterBinding homePageUnidentifiedAdapterBinding
                    = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_page_unidentified, parent, false);
            LinearLayoutViewHolder = new HomePageUnidentifiedViewHolder(homePageUnidentifiedAdapterBinding);
        } else {
            // Reached for VIEW_SOCIAL_MEDIA_FOOTER and for any other unmatched view type.
            HomePageSocialMediaFooterBinding homePageSocialMediaFooterBinding
                    = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_page_social_media_footer, parent, false);
            LinearLayoutViewHolder = new SocialMediaFooterViewHolder(homePageSocialMediaFooterBinding);
        }
        return LinearLayoutViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by view type. Each carousel holder is passed to its own
        // bind, which reads its feed row through that holder's adapter position.
        if (holder instanceof HomePageJumbotronCarouselViewHolder) {
            HomePageJumbotronCarouselViewHolder HomePageJumbotronCarouselViewHolder = (HomePageJumbotronCarouselViewHolder)holder;
            HomePageJumbotronCarouselViewHolder.bind(HomePageJumbotronCarouselViewHolder);
        } else if (holder instanceof HomePageHeaderAndCarouselViewHolder) {
            HomePageHeaderAndCarouselViewHolder HomePageHeaderAndCarouselViewHolder = (HomePageHeaderAndCarouselViewHolder)holder;
            HomePageHeaderAndCarouselViewHolder.bind(HomePageHeaderAndCarouselViewHolder);
        } else if (holder instanceof HomePageUnidentifiedViewHolder) {
            ((HomePageUnidentifiedViewHolder)holder).bind();
        } else {
            ((SocialMediaFooterViewHolder)holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null footer entries, since they are ordinary list elements.
        return mHomePageFeedRowList.size();
    }
    //endregion

    //region View Holder
    public final class HomePageJumbotronCarouselViewHolder extends RecyclerView.ViewHolder {
        //region Fields
        //region Loading and Try Again Fields
        private final View mJumbotronCarouselLoadingProgressBar;
        private final Button mJumbotronCarouselTryAgainButton;
        //endregion

        //region Recycler View Fields
        private final RecyclerView mJumbotronCarouselRecyclerView;
        /**
         * The number of dots is set to the length of the loaded JSONArray each time the row binds
         * with data.
         */
        private final CircleIndicator2 mJumbotronCarouselCircleIndicator;
        /**
         * Stays null until the row first binds with loaded items, and is replaced by a new adapter
         * on every such bind. scrollHorizontally checks for null to skip rows that are still
         * loading.
         */
        private HomePageRowRVAdapter mHomePageRowRVAdapter;

        /**
         * The pager snap helper settles the carousel on one item at a time. Its findSnapView
         * supplies the item used to move the page indicator.
         */
        private final SnapHelper mSnapHelper;
        private final LinearLayoutManager mLinearLayoutManager;
        //endregion
        //endregion

        private HomePageJumbotronCarouselViewHolder(final HomePageJumbotronCarouselAdapterBinding binding) {
            super(binding.getRoot());

            this.mJumbotronCarouselLoadingProgressBar = binding.jumbotronCarouselLoadingProgressBar;
            this.mJumbotronCarouselTryAgainButton = binding.jumbotronCarouselTryAgainButton;
            this.mJumbotronCarouselRecyclerView = binding.jumbotronCarouselRecyclerView;
            this.mJumbotronCarouselCircleIndicator = binding.jumbotronCarouselCircleIndicator;

            new DisplayMetrics();
            mSnapHelper = new PagerSnapHelper();
            // The horizontal layout manager is made once per holder and kept, because
            // scrollHorizontally and setCurrentPageIndicatorPosition both query it for positions.
            mLinearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
            mJumbotronCarouselRecyclerView.setLayoutManager(mLinearLayoutManager);
            mSnapHelper.attachToRecyclerView(mJumbotronCarouselRecyclerView);
        }

        private void bind(final RecyclerView.ViewHolder holder) {
            final HomePageFeedRow homePageRow = mHomePageFeedRowList.get(holder.getAdapterPosition());

            //region Loading
            if (homePageRow.isSubCollectionRequestFail()) {
                // A failed request takes priority over loaded data: only the try-again button
                // shows, even if nestedCollection holds items for this position.
                mJumbotronCarouselLoadingProgressBar.setVisibility(View.GONE);
                mJumbotronCarouselTryAgainButton.setVisibility(View.VISIBLE);
                mJumbotronCarouselRecyclerView.setVisibility(View.GONE);
                mJumbotronCarouselCircleIndicator.setVisibility(View.GONE);
            } else {
                mJumbotronCarouselTryAgainButton.setVisibility(View.GONE);

                // Items are present only after the host called setRowItems for this position.
                if (nestedCollection.containsKey(holder.getAdapterPosition())) {
                    mJumbotronCarouselLoadingProgressBar.setVisibility(View.GONE);
                    mJumbotronCarouselRecyclerView.setVisibility(View.VISIBLE);
                    mJumbotronCarouselCircleIndicator.setVisibility(View.VISIBLE);
                    // Clears the in-flight flag, so that a later bind at this position without
                    // items can send a new request.
                    homePageRow.setSubCollectionRequested(false);

                    mHomePageRowRVAdapter = new HomePageRowRVAdapter(mHomePageFeedRowList.get(holder.getAdapterPosition()),
                            nestedCollection.get(holder.getAdapterPosition()), mImageLoadingHelper,
                            HomePageContentRVAdapter.this);
                    mJumbotronCarouselRecyclerView.setAdapter(mHomePageRowRVAdapter);

                    // The indicator is rebuilt with one dot per loaded item and starts on the
                    // first dot. For example, 5 items give 5 dots with dot 0 selected.
                    mJumbotronCarouselCircleIndicator.createIndicators(nestedCollection.get(holder.getAdapterPosition()).length(), 0);

                    // Drag start notifies the host. When scrolling settles to idle, the dot is
                    // moved to the snapped item.
                    mJumbotronCarouselRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                mHomePageContentAdapterCallback.onManualCarouselScrolled();
                            }
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                setCurrentPageIndicatorPosition(holder);
                            }
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }
                    });
                } else {
                    mJumbotronCarouselLoadingProgressBar.setVisibility(View.VISIBLE);
                    mJumbotronCarouselRecyclerView.setVisibility(View.GONE);
                    mJumbotronCarouselCircleIndicator.setVisibility(View.GONE);

                    // The flag keeps repeated binds of a loading row, such as scrolling it off
                    // screen and back, down to one request. It is cleared when items arrive or by
                    // setLoadingRowItemsFailed.
                    if (!homePageRow.isSubCollectionRequested()) {
                        homePageRow.setSubCollectionRequested(true);
                        mHomePageContentAdapterCallback.requestToGetRowCollection(holder.getAdapterPosition(), homePageRow);
                    }
                }
            }
            //endregion

            mJumbotronCarouselTryAgainButton.setOnClickListener(view -> {
                //reset try again fail
                homePageRow.setSubCollectionRequestFail(false);
                // The listener is set on every bind and captures this bind's row, so a recycled
                // holder retries the row it currently shows.
                mJumbotronCarouselTryAgainButton.setVisibility(View.GONE);
                mJumbotronCarouselLoadingProgressBar.setVisibility(View.VISIBLE);
                mJumbotronCarouselRecyclerView.setVisibility(View.GONE);
                // The retry calls the host directly and does not set the in-flight flag.
                mHomePageContentAdapterCallback.requestToGetRowCollection(holder.getAdapterPosition(), homePageRow);
            });
        }

        private void setCurrentPageIndicatorPosition(@NonNull final RecyclerView.ViewHolder holder) {
            // Returns early when no item is snapped, for example when the list is empty.
            View centerView = mSnapHelper.findSnapView(mLinearLayoutManager);
            if (centerView == null ) {
                return;
            }
            // The snapped adapter position is wrapped into the range of the loaded item count. For
            // example, position 7 with 5 items selects dot 2. This assumes items exist for this
            // row, which holds because the listener is only added after they were loaded.
            int actualPosition = mLinearLayoutManager.getPosition(centerView) % nestedCollection.get(holder.getAdapterPosition()).length();
            mJumbotronCarouselCircleIndicator.animatePageSelected(actualPosition);
        }

        private void scrollHorizontally(final HomePageJumbotronCarouselViewHolder viewHolder) {
            if (viewHolder.mHomePageRowRVAdapter == null) {
                return;
            }
            // Scrolls smoothly to the item after the first visible one. The snap helper and the
            // idle-state listener then update the indicator.
            viewHolder.mJumbotronCarouselRecyclerView
                    .smoothScrollToPosition(viewHolder.mLinearLayoutManager.findFirstVisibleItemPosition() + 1);
        }
    }

    public final class HomePageHeaderAndCarouselViewHolder extends RecyclerView.ViewHolder {
        //region Fields
        //region Main Row Layout Fields
        private final LinearLayout mRowTitleLayout;
        private final TextView mHeaderTestView;
        private final ImageView mRowTitleArrowImageView;
        private final View mHeaderCarouselRowRootLayout;

        //region Loading and Try Again Fields
        private final View mHeaderCarouselLoadingProgressBar;
        private final Button mHeaderCarouselTryAgainButton;
        //endregion

        //region Recycler View Fields
        private final RecyclerView mHeaderCarouselRecyclerView;
        //endregion
        //endregion

        //region Binding Field
        private final HomePageHeaderAndCarouselAdapterBinding binding;
        //endregion

        private final DisplayMetrics mDisplayMetrics;
        //endregion

        private HomePageHeaderAndCarouselViewHolder(@NonNull final HomePageHeaderAndCarouselAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.mRowTitleLayout = binding.rowTitleLayout;
            this.mHeaderTestView = binding.headerTestView;
            this.mRowTitleArrowImageView = binding.rowTitleArrowImageView;
            this.mHeaderCarouselRowRootLayout = binding.headerCarouselRowRootLayout;
            this.mHeaderCarouselLoadingProgressBar = binding.headerCarouselLoadingProgressBar;
            this.mHeaderCarouselTryAgainButton = binding.headerCarouselTryAgainButton;
            this.mHeaderCarouselRecyclerView = binding.headerCarouselRecyclerView;

            // Screen metrics are read once per holder for the carousel height. The cast requires
            // the RecyclerView's context to be an Activity; any other context throws
            // ClassCastException.
            this.mDisplayMetrics = new DisplayMetrics();
            ((Activity)binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

            // The header carousel gets a horizontal layout manager but no snap helper, so it
            // scrolls freely.
            mHeaderCarouselRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        private void bind(@NonNull final RecyclerView.ViewHolder holder) {
            final HomePageFeedRow homePageRow = mHomePageFeedRowList.get(holder.getAdapterPosition());
            //region Set Root Row Layout Height and Title Header
            ContentCollection[] contentCollections = homePageRow.getContents().getCollection();
            // The first presenter with a recognised card type, searched across all collections in
            // order, sets the row height. "break outer" then leaves both loops at once.
            boolean isTypeConfirmed = false;
            outer:
            for (ContentCollection contentCollection : contentCollections) {
                if (isTypeConfirmed) {
                    break;
                }
                for (ContentCollection.Presenter presenter : contentCollection.getPresenters()){
                    if (isTypeConfirmed) {
                        break outer;
                    }
                    switch (presenter.getType()) {
                        case "$/widget/card/video":
                            mHeaderCarouselRowRootLayout.getLayoutParams().height
                                    = Utils.convertSPToPX(248f, binding.getRoot().getContext());
                            isTypeConfirmed = true;
                            break outer;
                        case "$/widget/card/generic":
                            mHeaderCarouselRowRootLayout.getLayoutParams().height
                                    = Utils.convertSPToPX(232f, binding.getRoot().getContext());
                            isTypeConfirmed = true;
                            break outer;
                        case "$/widget/card/collection":
                            mHeaderCarouselRowRootLayout.getLayoutParams().height
                                    = Utils.convertSPToPX(240f, binding.getRoot().getContext());
                            isTypeConfirmed = true;
                            break outer;
                        case "$/widget/card/carousel":
                            isTypeConfirmed = true;
                            // The height is the screen width less 16 pixels, times 0.5625 (9/16),
                            // truncated. For example, a width of 1080 gives (1080 - 16) * 0.5625 =
                            // 598.5, stored as 598.
                            mHeaderCarouselRowRootLayout.getLayoutParams().height = (int) ((mDisplayMetrics.widthPixels - 16) * 0.5625);
                            break outer;
                        default:
                            break;
                    }
                }
            }
            if (!isTypeConfirmed) {
                // When no presenter type is recognised, 230 is assigned directly as a pixel
                // height, without going through Utils.convertSPToPX.
                mHeaderCarouselRowRootLayout.getLayoutParams().height = 230;
            }
            // The header text comes from the first info entry, so an empty info array throws
            // ArrayIndexOutOfBoundsException here.
            mHeaderTestView.setText(homePageRow.getContents().getInfo()[0].getTitle());
            //endregion

            //region Set Title Layout and Header
            for (ContentInfo contentInfo : homePageRow.getContents().getInfo()) {
                // Only the first info entry with the header-and-carousel template decides the
                // arrow. It shows only when both action_url and uri are non-empty. If no entry
                // matches, the arrow's visibility is left as it was.
                if (contentInfo.get$template().equals("$/widget/row/header-and-carousel")) {
                    if (TextUtils.isEmpty(contentInfo.getAction_url())
                            || TextUtils.isEmpty(contentInfo.getUri())) {
                        mRowTitleArrowImageView.setVisibility(View.GONE);
                    } else {
                        mRowTitleArrowImageView.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
            // The click reads the adapter position at click time, not at bind time.
            mRowTitleLayout.setOnClickListener(view -> mHomePageContentAdapterCallback.onClickRowTitle(holder.getAdapterPosition(),
                    homePageRow, "$/widget/row/header-and-carousel"));
            //endregion

            //region Set Content
            if (homePageRow.isSubCollectionRequestFail()) {
                // As in the jumbotron row, a failed request takes priority over loaded data.
                mHeaderCarouselTryAgainButton.setVisibility(View.VISIBLE);
                mHeaderCarouselLoadingProgressBar.setVisibility(View.GONE);
                mHeaderCarouselRecyclerView.setVisibility(View.GONE);
            } else {
                mHeaderCarouselTryAgainButton.setVisibility(View.GONE);

                if (nestedCollection.containsKey(holder.getAdapterPosition())) {
                    mHeaderCarouselLoadingProgressBar.setVisibility(View.GONE);
                    mHeaderCarouselRecyclerView.setVisibility(View.VISIBLE);
                    homePageRow.setSubCollectionRequested(false);

                    // A fresh nested adapter is built on every bind from the row and its stored
                    // items. It is held only by the RecyclerView, not by this holder.
                    HomePageRowRVAdapter mHomePageRowRVAdapter = new HomePageRowRVAdapter(mHomePageFeedRowList.get(holder.getAdapterPosition()),
                            nestedCollection.get(holder.getAdapterPosition()), mImageLoadingHelper,
                            HomePageContentRVAdapter.this);
                    mHeaderCarouselRecyclerView.setAdapter(mHomePageRowRVAdapter);
                } else {
                    mHeaderCarouselLoadingProgressBar.setVisibility(View.VISIBLE);
                    mHeaderCarouselRecyclerView.setVisibility(View.GONE);

                    // The in-flight flag limits repeated binds of a loading row to one request.
                    if (!homePageRow.isSubCollectionRequested()) {
                        homePageRow.setSubCollectionRequested(true);
                        mHomePageContentAdapterCallback.requestToGetRowCollection(holder.getAdapterPosition(), homePageRow);
                    }
                }
            }

            mHeaderCarouselTryAgainButton.setOnClickListener(view -> {
                //reset try again fail
                homePageRow.setSubCollectionRequestFail(false);
                mHeaderCarouselTryAgainButton.setVisibility(View.GONE);
                mHeaderCarouselLoadingProgressBar.setVisibility(View.VISIBLE);
                mHeaderCarouselRecyclerView.setVisibility(View.GONE);
                // The retry clears the failure and requests again directly, leaving the in-flight
                // flag as it is.
                mHomePageContentAdapterCallback.requestToGetRowCollection(holder.getAdapterPosition(), homePageRow);
            });
            //endregion
        }
    }

    /**
     * Rows with no recognised template inflate their layout and bind nothing from the row data.
     */
    public static final class HomePageUnidentifiedViewHolder extends RecyclerView.ViewHolder {
        private HomePageUnidentifiedViewHolder(final HomePageUnidentifiedAdapterBinding binding) {
            super(binding.getRoot());
        }

        private void bind() {
        }
    }

    public static final class SocialMediaFooterViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mViewDataBinding;

        private SocialMediaFooterViewHolder(final HomePageSocialMediaFooterBinding binding) {
            super(binding.getRoot());
            this.mViewDataBinding = binding;
        }

        /**
         * The footer reads nothing from the feed row list. Each bind sets a new
         * SocialMediaNavigator on the binding.
         */
        private void bind() {
            // 14 is the generated binding variable id of the navigator
            mViewDataBinding.setVariable(14, new SocialMediaNavigator());
        }
    }
    //endregion

    public void setRowItems(int layoutPosition, JSONArray items) {
        // Items are stored under the given position, replacing any earlier array.
        // notifyItemChanged then rebinds that row, which finds the key and shows the carousel.
        nestedCollection.put(layoutPosition, items);
        HomePageContentRVAdapter.this.notifyItemChanged(layoutPosition);
    }

    public void setLoadingRowItemsFailed(int position) {
        // Clearing the in-flight flag and setting the failure flag before the rebind makes the row
        // show its try-again button. Pressing it clears the failure and requests again.
        mHomePageFeedRowList.get(position).setSubCollectionRequested(false);
        mHomePageFeedRowList.get(position).setSubCollectionRequestFail(true);
        HomePageContentRVAdapter.this.notifyItemChanged(position);
    }

    /**
     * The caller passes the holders to animate, typically the visible ones. Non-jumbotron holders
     * are ignored, and jumbotron holders without loaded items are skipped inside
     * scrollHorizontally.
     */
    public void animateJumbotronCarouselItems(List<RecyclerView.ViewHolder> viewHolderList) {
        for (final RecyclerView.ViewHolder viewHolder : viewHolderList) {
            if (viewHolder instanceof HomePageJumbotronCarouselViewHolder) {
                final HomePageJumbotronCarouselViewHolder jumbotronCarouselViewHolder
                        = (HomePageJumbotronCarouselViewHolder)viewHolder;
                jumbotronCarouselViewHolder.scrollHorizontally(jumbotronCarouselViewHolder);
            }
        }
    }

    public void swapItems(List<HomePageFeedRow> swappedRowList) {
    }
}
