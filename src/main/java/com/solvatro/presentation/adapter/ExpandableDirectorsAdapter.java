/*
 * Shows a list of directors in which row 0 is a header and the other rows are single directors,
 * and co-directors can be folded into the header and unfolded again. The constructor joins the
 * names of the first item and its hidden children into one string, which the folded header shows
 * beside a stack of overlapping avatars. The header's toggle moves CHILD-typed items between the
 * adapter list and the header item's invisibleChildren and tells the RecyclerView which range
 * moved. A null invisibleChildren marks the header as unfolded. Tapping a header or child row logs
 * an analytics event, then opens the director's profile or a search by name.
 */
package com.solvatro.presentation.adapter;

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
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.utils.ImageLoadingHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableDirectorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Visible rows in display order. Index 0 is treated as the header, and folded children live in
     * that item's invisibleChildren instead of here.
     */
    private List<Item> data;
    private ImageLoadingHelper mImageLoadingHelper;
    private ColorGenerator mColorGenerator;

    /**
     * Header text while folded. It is built once in the constructor and does not follow later
     * changes to data.
     */
    private StringBuffer sb;
    /**
     * One flag for the whole adapter rather than per item. Unfolding sets it true, folding sets it
     * false, and the header's root click reads it.
     */
    private boolean isExpanded;

    private Video mVideo;

    /**
     * data must hold at least one item, since data.get(0) is read at once. Example: header "A"
     * with hidden children "B" and "C" gives sb = "A, B, C"; with no hidden children sb is just
     * "A".
     */
    public ExpandableDirectorsAdapter(List<Item> data, Context context,
                                      ImageLoadingHelper mImageLoadingHelper, Video video) {
        this.data = data;
        this.mContext = context;
        this.mImageLoadingHelper = mImageLoadingHelper;
        this.mVideo = video;
        // Comma-separated names of the header director and all hidden directors
        this.sb = new StringBuffer(data.get(0).director.getName());

        for (int i = 0; i < this.data.get(0).invisibleChildren.size(); i++) {
            if (i < this.data.get(0).invisibleChildren.size()) {
                sb.append(", ");
            }
            sb.append(this.data.get(0).invisibleChildren.get(i).director.getName());
        }
        // Letter avatars take their colour from this palette keyed by director id, so a director
        // gets the same colour in the header, the avatar stack and child rows.
        mColorGenerator = ColorGenerator.MATERIAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ViewType.HEADER.getType()) {
            View headerView = inflater.inflate(R.layout.adapter_director_header_view, parent, false);
            // The header holder keeps the parent so it can read screen density and inflate stacked
            // avatar views against it.
            viewHolder = new DirectorHeaderViewHolder(parent, headerView);
        } else {
            View childView = inflater.inflate(R.layout.adapter_director_child_view, parent, false);
            viewHolder = new DirectorChildViewHolder(childView);
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches getItemViewType: only position 0 equals HEADER's number, so only that
        // position receives a DirectorHeaderViewHolder.
        if (position == ViewType.HEADER.getType()) {
            DirectorHeaderViewHolder directorHeaderViewHolder = ((DirectorHeaderViewHolder) holder);
            directorHeaderViewHolder.bindingViewHolder(directorHeaderViewHolder);

        } else {
            DirectorChildViewHolder directorChildViewHolder = ((DirectorChildViewHolder) holder);
            directorChildViewHolder.bindViewHolder(directorChildViewHolder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type depends on position alone, not on Item.type, so every row after the first
        // is a child row.
        if (position == ViewType.HEADER.getType()) {
            return ViewType.HEADER.getType();
        }
        return ViewType.CHILD.getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * type holds HEADER's or CHILD's number and is what the fold step checks. invisibleChildren
     * holds folded children: it is empty when there are none and null while unfolded.
     */
    public static final class Item {
        private int type;
        private Director director;
        private List<Item> invisibleChildren;

        public Item(int type, Director director) {
            invisibleChildren = new ArrayList<>();
            this.type = type;
            this.director = director;
        }

        public void addInvisibleChildrenItem(Item item) {
            this.invisibleChildren.add(item);
        }

    }

    public final class DirectorChildViewHolder extends RecyclerView.ViewHolder {
        private TextView directorNameTxt;
        private CircleImageView directorProfileImage;
        private LinearLayout mChildRootLayout;
        private ImageView nameTextDrawable;

        private DirectorChildViewHolder(View itemView) {
            super(itemView);
            directorNameTxt = (TextView) itemView.findViewById(R.id.director_name_txt);
            directorProfileImage = (CircleImageView) itemView.findViewById(R.id.director_profile_img_view);
            mChildRootLayout = (LinearLayout) itemView.findViewById(R.id.director_child_root_layout);
            nameTextDrawable = (ImageView) itemView.findViewById(R.id.director_profile_txt_drawable);
        }

        /**
         * Reads the row from data by adapter position, so it must run while the holder sits at a
         * valid position. Without a usable profile URL it shows the first letter of the name in a
         * round drawable, which needs a non-empty name.
         */
        public void bindViewHolder(DirectorChildViewHolder holder) {
            int pos = holder.getAdapterPosition();
            Item item = data.get(pos);

            directorNameTxt.setText(item.director.getName());
            if (item.director.getProfile_image() != null && !item.director.getProfile_image().trim().isEmpty()) {

                mImageLoadingHelper.loadCircleImg(item.director.getProfile_image(), directorProfileImage);
                directorProfileImage.setVisibility(View.VISIBLE);
                nameTextDrawable.setVisibility(View.GONE);
            } else {
                directorProfileImage.setVisibility(View.GONE);

                nameTextDrawable.setVisibility(View.VISIBLE);
                TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(item.director.getName().charAt(0)), mColorGenerator.getColor(item.director.getId()));
                nameTextDrawable.setImageDrawable(drawable);
            }

            // The listener captures the item bound now; a rebind replaces it.
            mChildRootLayout.setOnClickListener(v -> {
                setDirectorItemClick(item);
            });

        }
    }

    public final class DirectorHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView directorNameTxt;
        private ImageView btnExpandToggle;
        private RelativeLayout directorsImageContainer;
        private CircleImageView directorProfileImage;
        private ImageView nameTextDrawable;
        private LinearLayout mHeaderRootLayout;
        private ViewGroup mViewGroup;
        private TextView directedByTxt;

        private DirectorHeaderViewHolder(ViewGroup viewGroup, View itemView) {
            super(itemView);
            this.mViewGroup = viewGroup;
            directorNameTxt = (TextView) itemView.findViewById(R.id.director_name_txt);
            btnExpandToggle = (ImageView) itemView.findViewById(R.id.btn_expand_toggle);
            directorsImageContainer = (RelativeLayout) itemView.findViewById(R.id.directors_image_container);
            directorProfileImage = (CircleImageView) itemView.findViewById(R.id.director_profile_img_view);
            nameTextDrawable = (ImageView) itemView.findViewById(R.id.director_profile_txt_drawable);
            mHeaderRootLayout = (LinearLayout) itemView.findViewById(R.id.director_header_root_layout);
            directedByTxt = (TextView) itemView.findViewById(R.id.directed_by_txt);
        }


        /**
         * A folded header with hidden directors shows the joined names and rebuilds the avatar
         * stack. Otherwise it shows only its own director's name and hides the stack.
         */
        private void bindingViewHolder(DirectorHeaderViewHolder holder) {
            int pos = holder.getAdapterPosition();
            Item item = data.get(pos);

            if (data.get(pos).invisibleChildren != null && data.get(pos).invisibleChildren.size() > 0) {
                directorNameTxt.setText(sb.toString());
                List<Item> s = data.get(pos).invisibleChildren;
                // Cleared first so that rebinding does not add a second set of avatars.
                directorsImageContainer.removeAllViews();
                float screenDensity = mViewGroup.getContext().getResources().getDisplayMetrics().density;
                // The width leaves 40dp for one avatar plus 8dp per hidden director, rounded to
                // the nearest pixel. Example: 3 hidden at density 2.0 gives (3*8+40)*2 + 0.5 =
                // 128.5, so 128px, and the height gives 40*2 + 0.5, so 80px.
                int width = (int) ((s.size() * 8 + 40) * screenDensity + 0.5f);
                int height = (int) (40 * screenDensity + 0.5f);

                RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(width, height);
                directorsImageContainer.setLayoutParams(parms);

                // Stack the hidden directors' avatars, each shifted 8dp from the right edge
                for (int i = s.size() - 1; i >= 0; i--) {
                    Item childItem = s.get(i);

                    View directorsCustomView = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.adapter_stack_images_item, mViewGroup, false);
                    directorsCustomView.setTag(R.id.directors_profile_image_stack, Boolean.FALSE);

                    LinearLayout stackViewItemLinearLayout = (LinearLayout) directorsCustomView.findViewById(R.id.stack_view_item_linear_layout);
                    ImageView nameTextDrawable = (ImageView) directorsCustomView.findViewById(R.id.director_profile_txt_drawable);
                    CircleImageView directorProfileImage = (CircleImageView) directorsCustomView.findViewById(R.id.director_profile_img_view);
                    directorProfileImage.setTag(childItem);
                    if (childItem.director.getProfile_image() != null && !TextUtils.isEmpty(childItem.director.getProfile_image())) {

                        mImageLoadingHelper.loadCircleImg(childItem.director.getProfile_image(), directorProfileImage);
                        nameTextDrawable.setVisibility(View.GONE);
                        directorProfileImage.setVisibility(View.VISIBLE);

                    } else {

                        nameTextDrawable.setVisibility(View.VISIBLE);
                        directorProfileImage.setVisibility(View.GONE);

                        TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(childItem.director.getName().charAt(0)), mColorGenerator.getColor(childItem.director.getId()));
                        nameTextDrawable.setImageDrawable(drawable);
                    }

                    // The offset grows as i falls. With 3 hidden, i=2 sits at the right edge
                    // (0dp), i=1 at 8dp and i=0 at 16dp. Because i=0 is added last, RelativeLayout
                    // draws it on top of the others.
                    int margin = (int) ((s.size() - i - 1) * 8 * screenDensity + 0.5f);
                    // Each avatar is height pixels wide, so it is a 40dp square slot.
                    RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(height, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rp.setMargins(0, 0, margin, 0);
                    // -1 is RelativeLayout's TRUE value for this rule.
                    rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);

                    directorsImageContainer.addView(stackViewItemLinearLayout, rp);
                }
            } else {
                directorNameTxt.setText(item.director.getName());
                directorsImageContainer.setVisibility(View.GONE);
            }


            // The header's own avatar follows the same image-or-letter rule as child rows, whether
            // folded or not.
            if (item.director.getProfile_image() != null && !item.director.getProfile_image().trim().isEmpty()) {

                mImageLoadingHelper.loadCircleImg(item.director.getProfile_image(), directorProfileImage);
                directorProfileImage.setVisibility(View.VISIBLE);
                nameTextDrawable.setVisibility(View.GONE);
            } else {
                directorProfileImage.setVisibility(View.GONE);

                nameTextDrawable.setVisibility(View.VISIBLE);
                TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(item.director.getName().charAt(0)), mColorGenerator.getColor(item.director.getId()));
                nameTextDrawable.setImageDrawable(drawable);
            }


            // With no co-directors the toggle is hidden; an expanded header (null hidden list)
            // keeps it so the user can collapse again.
            if (data.get(pos).invisibleChildren != null && data.get(pos).invisibleChildren.size() < 1) {
                btnExpandToggle.setVisibility(View.GONE);
            } else {
                btnExpandToggle.setVisibility(View.VISIBLE);
            }


            btnExpandToggle.setOnClickListener(v -> {
                VectorDrawableCompat drawableCompat;
                // A null list means unfolded, so this branch folds. Every consecutive row right
                // after the header whose Item.type is CHILD is removed from data and kept in a new
                // list, in order. Example: data [H, B, C] folds to [H], with B and C hidden and 2
                // rows removed from position 1.
                if (item.invisibleChildren == null) {
                    isExpanded = false;
                    item.invisibleChildren = new ArrayList<>();
                    int count = 0;
                    int pos1 = data.indexOf(item);
                    while (data.size() > pos1 + 1 && data.get(pos1 + 1).type == ViewType.CHILD.getType()) {
                        item.invisibleChildren.add(data.remove(pos1 + 1));
                        count++;
                    }
                    // Sent once, after all removals, with the number of rows moved.
                    notifyItemRangeRemoved(pos1 + 1, count);


                    drawableCompat = VectorDrawableCompat.create(btnExpandToggle.getResources(), R.drawable.avd_ic_expand_arrow_down_24, null);
                    if (drawableCompat != null) {
                        Drawable wrapped = DrawableCompat.wrap(drawableCompat);
                        btnExpandToggle.setImageDrawable(wrapped);
                    }
                    // Shows again the avatars built at bind time; the stack is only rebuilt on the
                    // next bind.
                    directorNameTxt.setText(sb.toString());
                    directorsImageContainer.setVisibility(View.VISIBLE);
                } else {
                    // Unfolding puts the hidden items back after the header in their stored order.
                    // index - pos1 - 1 equals the number inserted, for example 2 for B and C.
                    isExpanded = true;
                    int pos1 = data.indexOf(item);
                    int index = pos1 + 1;
                    for (Item i : item.invisibleChildren) {
                        data.add(index, i);
                        index++;
                    }
                    notifyItemRangeInserted(pos1 + 1, index - pos1 - 1);
                    // Set to null after the insert so that the next toggle takes the fold branch.
                    item.invisibleChildren = null;
                    drawableCompat = VectorDrawableCompat.create(btnExpandToggle.getResources(), R.drawable.avd_ic_expand_arrow_up_24, null);
                    if (drawableCompat != null) {
                        Drawable wrapped = DrawableCompat.wrap(drawableCompat);
                        btnExpandToggle.setImageDrawable(wrapped);
                    }
                    directorNameTxt.setText(item.director.getName());
                    directorsImageContainer.setVisibility(View.GONE);
                }
            });


            mHeaderRootLayout.setOnClickListener(v -> {
                // pos was captured at bind time. A folded header with hidden directors and
                // isExpanded false unfolds through the toggle's listener, and any other state
                // opens the director.
                if (data.get(pos).invisibleChildren != null && data.get(pos).invisibleChildren.size() > 0) {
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

    private void setDirectorItemClick(Item item) {
        // Logs the name first. It then opens the profile by vanity when has_profile is set, and
        // otherwise a film-maker search by name, starting either one from the adapter's context.
        FlurryEvents.actionVideoFilmMakerClick(item.director.getName());

        if (item.director.isHas_profile()) {
            UserProfileActivity.start(mContext, item.director.getVanity());
        } else {
            SearchResultActivity.startFilmMakerSearchResult(mContext, item.director.getName());
        }

    }


    /**
     * These numbers serve as RecyclerView view types and as Item.type, and HEADER's 0 is also
     * compared with positions.
     */
    public enum ViewType {
        /**
         * 可展开/隐藏item类型的item类型
         */
        HEADER(0),
        /**
         * 可展开/隐藏item类型的子item类型
         */
        CHILD(1);
        private int type;

        ViewType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


}
