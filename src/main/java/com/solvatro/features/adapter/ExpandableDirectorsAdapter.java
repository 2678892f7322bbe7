/*
 * Shows a video's directors as a RecyclerView list whose first row is a header for the lead
 * director and whose other rows are co-directors. While collapsed, the co-directors sit in the
 * header item's invisibleChildren list, and the header shows all names joined by commas next to a
 * stack of overlapping avatars. The header's toggle moves those items into the adapter list, which
 * expands it, or pulls them back out, which collapses it, and notifies the matching range.
 * Clicking any row opens the director's profile if there is one, or else a filmmaker search by
 * name.
 */
package com.solvatro.features.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.solvatro.R;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.utils.ImageLoadingHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter is for directors list in video directors list page which has functions.
 * 1. Show header when one director with one/or more co-director(s)
 * 2. Show toggle button when one director with co-director
 * 3. Show one/or more director in single child view
 */
public final class ExpandableDirectorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing list of visible rows; the toggle inserts and removes co-director items here, so
     * positions shift at runtime.
     */
    private List<Item> data;
    private Context mContext;
    /**
     * Set by the toggle and read by the header click; starts false, so the first header click
     * expands rather than opening a profile.
     */
    private boolean isExpanded;
    /**
     * Lead and co-director names joined by ", ", built once in the constructor from the initial
     * hidden children and reused whenever the header is collapsed.
     */
    private StringBuffer sb;
    private ImageLoadingHelper mImageLoadingHelper;
    private ColorGenerator mColorGenerator;
    private Video mVideo;

    /**
     * The int codes double as positions: HEADER's 0 is also the only header position, which
     * getItemViewType and onBindViewHolder both rely on.
     */
    public enum ViewType {
        HEADER(0),
        CHILD(1);

        private int type;

        ViewType(int type) {
            this.type = type;
        }

        public int getType() {
            return this.type;
        }
    }

    /**
     * If have director and co-directors. Director will show in the header and co-directors will show in child
     * @param data Directors data
     * @param context Activity context
     * @param mImageLoadingHelper image loading helper
     * @param video video data
     */
    public ExpandableDirectorsAdapter(List<Item> data, Context context, ImageLoadingHelper mImageLoadingHelper, Video video) {
        this.data = data;
        mContext = context;
        this.mImageLoadingHelper = mImageLoadingHelper;
        this.mVideo = video;
        // Requires a non-empty list whose first item is the header with a non-null
        // invisibleChildren list; otherwise this line throws.
        sb = new StringBuffer(this.data.get(0).director.getName());

        // Each hidden child adds ", " and its name, so a lead director and co-directors A and B
        // give "Lead, A, B".
        for (int i = 0; i < this.data.get(0).invisibleChildren.size(); i++) {
            if (i < this.data.get(0).invisibleChildren.size())
                sb.append(", ");
            sb.append(this.data.get(0).invisibleChildren.get(i).director.getName());
        }

        // Get a mColorGenerator instance
        mColorGenerator = ColorGenerator.MATERIAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The header layout gets the parent as well, because it later inflates stack avatars and
        // reads display density from it.
        if (viewType == ViewType.HEADER.getType()) {
            View view = inflater.inflate(R.layout.adapter_director_header_view, parent, false);
            return new DirectorHeaderViewHolder(parent, view);
        } else {
            View view2 = inflater.inflate(R.layout.adapter_director_child_view, parent, false);
            return new DirectorChildViewHolder(view2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 always maps to HEADER in getItemViewType, so comparing the position with the
        // type code picks the same holder class that was created for it.
        if (position == ViewType.HEADER.getType()) {
            final DirectorHeaderViewHolder directorHeaderViewHolder = (DirectorHeaderViewHolder) holder;
            directorHeaderViewHolder.bindingViewHolder(directorHeaderViewHolder);

        } else {
            final DirectorChildViewHolder directorChildViewHolder = (DirectorChildViewHolder) holder;
            directorChildViewHolder.bindViewHolder(directorChildViewHolder);
        }
    }

    // Set the view type
    @Override
    public int getItemViewType(int position) {
        // Only the first row is a header; every later row, including expanded co-directors, is a
        // child.
        if (position == 0) {
            return ViewType.HEADER.getType();
        }
        return ViewType.CHILD.getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public final class DirectorHeaderViewHolder extends RecyclerView.ViewHolder {

        private ViewGroup mViewGroup;
        private TextView directorNameTxt;
        private ImageView btnExpandToggle;
        private CircleImageView directorProfileImage;
        private ImageView nameTextDrawable;
        private RelativeLayout directorsImageContainer;
        private LinearLayout mHeaderRootLayout;
        private TextView directedByTxt;

        /**
         * The parent is kept so avatar views can be inflated and measured against it during
         * binding.
         */
        private DirectorHeaderViewHolder(ViewGroup parent, View itemView) {
            super(itemView);
            mViewGroup = parent;
            directorNameTxt = itemView.findViewById(R.id.director_name_txt);
            btnExpandToggle = itemView.findViewById(R.id.btn_expand_toggle);
            directorsImageContainer = itemView.findViewById(R.id.directors_image_container);
            directorProfileImage = itemView.findViewById(R.id.director_profile_img_view);
            nameTextDrawable = itemView.findViewById(R.id.director_profile_txt_drawable);
            mHeaderRootLayout = itemView.findViewById(R.id.director_header_root_layout);
            directedByTxt = itemView.findViewById(R.id.directed_by_txt);
        }

        private void bindingViewHolder(final DirectorHeaderViewHolder directorHeaderViewHolder) {
            // The position is captured at bind time and reused by the click listeners below, so
            // they look up the header item that was bound.
            final int position = directorHeaderViewHolder.getAdapterPosition();
            final Item item = data.get(position);

            // Set text in the header view, if have two directors and more. Separated by ','
            if (data.get(position).invisibleChildren == null || data.get(position).invisibleChildren.size() <= 0) {
                // Used both for a lone director and for an expanded header, whose
                // invisibleChildren is null; the avatar stack is then hidden.
                directorNameTxt.setText(item.director.getName());
                directorsImageContainer.setVisibility(View.GONE);
            } else {
                directorNameTxt.setText(sb.toString());

                // Add Multiple views into container
                List<Item> invisibleChildren = data.get(position).invisibleChildren;
                // Cleared first because a rebind would otherwise add a second set of stacked
                // avatars.
                directorsImageContainer.removeAllViews();

                float dpi = mViewGroup.getContext().getResources().getDisplayMetrics().density;
                int overlapValuePerImage = 8;  // Overlap per image and marginEnd value, in dp
                // Width is 40dp for one full avatar plus 8dp per hidden child, rounded to pixels;
                // with 3 children at density 2.0 it gives (24 + 40) * 2 + 0.5 = 128.5, so 128px.
                int containerWidth = (int) ((invisibleChildren.size() * overlapValuePerImage + 40) * dpi + 0.5f);
                int containerHeight = (int) (40 * dpi + 0.5f);

                RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(containerWidth, containerHeight);
                directorsImageContainer.setLayoutParams(containerLayoutParams);

                // Iterates from last to first: all avatars align right, so the first co-director
                // is added last, drawn on top and placed furthest left.
                for (int i = invisibleChildren.size() - 1; i >= 0; i--) {

                    Item invisibleChildItem = invisibleChildren.get(i);

                    // Create stack item views
                    View directorStackItemView = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.adapter_stack_images_item, mViewGroup, false);

                    // Tag the stack item view with false
                    directorStackItemView.setTag(R.id.directors_profile_image_stack, Boolean.FALSE);

                    LinearLayout stackViewItemLayout = directorStackItemView.findViewById(R.id.stack_view_item_linear_layout);

                    ImageView directorProfileTxt = directorStackItemView.findViewById(R.id.director_profile_txt_drawable);
                    CircleImageView directorProfileStackImageView = directorStackItemView.findViewById(R.id.director_profile_img_view);
                    // Tags the image view with its Item so the view carries the director it shows.
                    directorProfileStackImageView.setTag(invisibleChildItem);

                    // Load profile image when director has profile image
                    if (invisibleChildItem.director.getProfile_image() != null && !TextUtils.isEmpty(invisibleChildItem.director.getProfile_image())) {
                        // An avatar with a non-empty image URL loads that image; otherwise it
                        // falls back to a round initial.
                        mImageLoadingHelper.loadCircleImg(invisibleChildItem.director.getProfile_image(), directorProfileStackImageView);
                        directorProfileTxt.setVisibility(View.GONE);
                        directorProfileStackImageView.setVisibility(View.VISIBLE);
                    } else {

                        // Set text drawable when director has no profile image
                        directorProfileTxt.setVisibility(View.VISIBLE);
                        directorProfileStackImageView.setVisibility(View.GONE);

                        // Takes the first character of the name, so an empty name throws; the
                        // colour is keyed by director id, so a director keeps the same colour in
                        // every row.
                        TextDrawable textDrawable = TextDrawable.builder()
                                .buildRound(String.valueOf(invisibleChildItem.director.getName().charAt(0)), mColorGenerator.getColor(invisibleChildItem.director.getId()));
                        directorProfileTxt.setImageDrawable(textDrawable);
                    }

                    // Add multiple child images in to parent view
                    // Calculate the margin end value according to the width height
                    int marginRightValuePerImage = (int) ((invisibleChildren.size() - i - 1) * overlapValuePerImage * dpi + 0.5f);
                    // Each avatar is a square of the container height; with 3 children its end
                    // margin is 16dp for i = 0, 8dp for i = 1 and 0 for i = 2, so each avatar
                    // overlaps the next by 8dp.
                    RelativeLayout.LayoutParams childLayoutParams = new RelativeLayout.LayoutParams(containerHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
                    childLayoutParams.setMargins(0, 0, marginRightValuePerImage, 0);
                    childLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    directorsImageContainer.addView(stackViewItemLayout, childLayoutParams);
                }
            }

            // Set header profile image
            if (item.director.getProfile_image() != null && !item.director.getProfile_image().trim().isEmpty()) {
                // The header's own avatar follows the same rule, except that here an image URL
                // made only of whitespace also counts as missing.
                mImageLoadingHelper.loadCircleImg(item.director.getProfile_image(), directorProfileImage);
                directorProfileImage.setVisibility(View.VISIBLE);
                nameTextDrawable.setVisibility(View.GONE);
            } else {
                directorProfileImage.setVisibility(View.GONE);
                nameTextDrawable.setVisibility(View.VISIBLE);
                TextDrawable textDrawable = TextDrawable.builder()
                        .buildRound(String.valueOf(item.director.getName().charAt(0)), mColorGenerator.getColor(item.director.getId()));
                nameTextDrawable.setImageDrawable(textDrawable);
            }

            // Hide expand toggle icon when there is no co-directors are available
            if (data.get(position).invisibleChildren != null && data.get(position).invisibleChildren.size() < 1) {
                // Hidden only for an empty hidden list; a null list means expanded, so the toggle
                // stays visible and can collapse again.
                btnExpandToggle.setVisibility(View.GONE);
            } else {
                btnExpandToggle.setVisibility(View.VISIBLE);
            }

            // On Item Click Listeners
            btnExpandToggle.setOnClickListener(v -> {
                // Set invisible child items and show reset the header name to single item
                if (item.invisibleChildren == null) {
                    // Null invisibleChildren means expanded: every consecutive CHILD row after the
                    // header is moved back into the hidden list.
                    isExpanded = false;
                    item.invisibleChildren = new ArrayList<>();
                    int count = 0;
                    int pos = data.indexOf(item);
                    // With data [H, A, B] and pos 0, this removes A and then B, because each
                    // removal shifts the next child into pos + 1; count ends at 2.
                    while (data.size() > pos + 1 && data.get(pos + 1).type == ViewType.CHILD.getType()) {
                        item.invisibleChildren.add(data.remove(pos + 1));
                        count++;
                    }

                    // Notifies only after the loop, so the range matches the final count.
                    notifyItemRangeRemoved(pos + 1, count);

                    // Set Reverse Arrow rotation AD
                    VectorDrawableCompat avd = VectorDrawableCompat.create(
                            v.getResources(), R.drawable.avd_ic_expand_arrow_down_24, null);
                    // The drawable may be null; the arrow icon is changed only when it loads.
                    if (avd != null) {
                        Drawable drawable = DrawableCompat.wrap(avd);
                        btnExpandToggle.setImageDrawable(drawable);
                    }

                    // Collapsing restores the joined names and the avatar stack.
                    directorNameTxt.setText(sb.toString());
                    directorsImageContainer.setVisibility(View.VISIBLE);

                } else {
                    isExpanded = true;
                    int pos = data.indexOf(item);
                    // Hidden children are inserted right after the header in their stored order.
                    int index = pos + 1;

                    for (Item i : item.invisibleChildren) {
                        data.add(index, i);
                        index++;
                    }

                    // index has advanced once per child, so index - pos - 1 is the number
                    // inserted; with 2 children and pos 0 this notifies the range (1, 2).
                    notifyItemRangeInserted(pos + 1, index - pos - 1);
                    // Null marks the header as expanded for the next toggle, the binding and the
                    // header click.
                    item.invisibleChildren = null;

                    // Set arrow rotation AD
                    VectorDrawableCompat avd = VectorDrawableCompat.create(
                            v.getResources(), R.drawable.avd_ic_expand_arrow_up_24, null);
                    if (avd != null) {
                        Drawable drawable = DrawableCompat.wrap(avd);
                        btnExpandToggle.setImageDrawable(drawable);
                    }

                    directorNameTxt.setText(item.director.getName());
                    directorsImageContainer.setVisibility(View.GONE);
                }
            });

            // Header On Item Click
            mHeaderRootLayout.setOnClickListener(v -> {
                // A collapsed header with co-directors expands on click through the toggle; an
                // expanded or lone header opens the director.
                if (data.get(position).invisibleChildren != null && data.get(position).invisibleChildren.size() > 0) {
                    if (!isExpanded) {
                        btnExpandToggle.callOnClick();
                    } else {
                        setDirectorItemClick(item);
                    }
                } else {
                    setDirectorItemClick(item);
                }
            });
        }
    }

    /**
     * Binds one co-director row, which appears only while the header is expanded.
     */
    public final class DirectorChildViewHolder extends RecyclerView.ViewHolder {

        private TextView directorNameTxt;
        private CircleImageView directorProfileImage;
        private LinearLayout mChildRootLayout;
        private ImageView nameTextDrawable;

        private DirectorChildViewHolder(View itemView) {
            super(itemView);
            directorNameTxt = itemView.findViewById(R.id.director_name_txt);
            directorProfileImage = itemView.findViewById(R.id.director_profile_img_view);
            mChildRootLayout = itemView.findViewById(R.id.director_child_root_layout);
            nameTextDrawable = itemView.findViewById(R.id.director_profile_txt_drawable);
        }

        public void bindViewHolder(final DirectorChildViewHolder directorChildViewHolder) {
            final int position = directorChildViewHolder.getAdapterPosition();
            // The item is looked up by the adapter position at bind time and captured for the
            // click listener.
            final Item item = data.get(position);

            directorNameTxt.setText(item.director.getName());
            // An image URL that is null, empty or only whitespace falls back to a round initial
            // coloured by director id.
            if (item.director.getProfile_image() != null && !item.director.getProfile_image().trim().isEmpty()) {
                mImageLoadingHelper.loadCircleImg(item.director.getProfile_image(), directorProfileImage);
                directorProfileImage.setVisibility(View.VISIBLE);
                nameTextDrawable.setVisibility(View.GONE);
            } else {
                directorProfileImage.setVisibility(View.GONE);
                nameTextDrawable.setVisibility(View.VISIBLE);
                TextDrawable textDrawable = TextDrawable.builder()
                        .buildRound(String.valueOf(item.director.getName().charAt(0)), mColorGenerator.getColor(item.director.getId()));
                nameTextDrawable.setImageDrawable(textDrawable);
            }

            //On Item Click Listeners
            mChildRootLayout.setOnClickListener(v -> setDirectorItemClick(item));
        }
    }

    /**
     * Set Director/Co-director items video director list on click
     *
     * @param item director item
     */
    private void setDirectorItemClick(Item item) {
        // Directors with a profile open it by their vanity value; any other director opens a
        // filmmaker search by name.
        if (item.director.isHas_profile()) {
            UserProfileActivity.start(mContext, item.director.getVanity());
        } else {
            SearchResultActivity.startFilmMakerSearchResult(mContext, item.director.getName());
        }
    }

    /**
     * Director Item model class
     */
    public final static class Item {

        /**
         * The director whose name, image, id and profile flag each row displays.
         */
        private Director director;
        /**
         * HEADER or CHILD code; collapsing uses it to tell which rows after the header to pull
         * back.
         */
        private int type;
        /**
         * Co-directors kept out of the adapter list while collapsed; empty for a lone director,
         * and null while expanded.
         */
        private List<Item> invisibleChildren;

        /**
         * Starts with an empty hidden list, so a new header is collapsed until children are added
         * and the toggle is used.
         */
        public Item(int type, Director director) {
            this.invisibleChildren = new ArrayList<>();
            this.type = type;
            this.director = director;
        }

        /**
         * Adds a co-director to the hidden list; it must run before the adapter is built, since
         * the joined names are computed only in the constructor.
         */
        public void addInvisibleChildrenItem(Item outerItem) {
            invisibleChildren.add(outerItem);
        }
    }
}
