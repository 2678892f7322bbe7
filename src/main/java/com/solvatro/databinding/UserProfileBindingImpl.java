/*
 * Fills the user profile header from two bound values. An ExperiencePoints object drives the
 * formatted points text, and a UserInformation object drives the name, bio, avatar placeholder and
 * loading indicators. Each setter stores its value, sets its own dirty bit and requests a rebind,
 * while invalidateAll sets a third bit that stands for both. executeBindings copies the bits,
 * computes only the values whose inputs changed, then pushes them into the views, so a points
 * change never rewrites the profile views and the reverse. Most of the 36 mapped views take no
 * binding here and are only held as fields.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvatro.R;

public class UserProfileBindingImpl extends UserProfileBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The 28 views located by id, each stored at the slot given here (8 to 35). Slots 0 to 7
        // hold the root and the seven views that executeBindings writes to.
        sViewsWithIds.put(R.id.user_profile_appbar, 8);
        sViewsWithIds.put(R.id.user_profile_collapsing, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.user_information_container_header, 11);
        sViewsWithIds.put(R.id.user_information_container_img, 12);
        sViewsWithIds.put(R.id.user_profile_txt_name_container, 13);
        sViewsWithIds.put(R.id.user_level_rank_card, 14);
        sViewsWithIds.put(R.id.user_level_rank_txt, 15);
        sViewsWithIds.put(R.id.user_level_rank_card_loading, 16);
        sViewsWithIds.put(R.id.user_labels_recyclerview, 17);
        sViewsWithIds.put(R.id.user_information_container_bio, 18);
        sViewsWithIds.put(R.id.see_more_about_user_btn, 19);
        sViewsWithIds.put(R.id.user_point_and_badge_container, 20);
        sViewsWithIds.put(R.id.user_point_custom_icon_text, 21);
        sViewsWithIds.put(R.id.user_point_progressbar, 22);
        sViewsWithIds.put(R.id.user_information_point_remaining_txt, 23);
        sViewsWithIds.put(R.id.user_badges_action, 24);
        sViewsWithIds.put(R.id.user_badges_action_txt, 25);
        sViewsWithIds.put(R.id.user_badges_action_img, 26);
        sViewsWithIds.put(R.id.user_badge_action_loading, 27);
        sViewsWithIds.put(R.id.user_information_point_loading, 28);
        sViewsWithIds.put(R.id.recyclerview_badges, 29);
        sViewsWithIds.put(R.id.user_profile_wallet_btn, 30);
        sViewsWithIds.put(R.id.user_profile_mission_btn, 31);
        sViewsWithIds.put(R.id.mission_unclaimed_badge_txt, 32);
        sViewsWithIds.put(R.id.user_profile_header_loading_layout, 33);
        sViewsWithIds.put(R.id.user_information_toolbar, 34);
        sViewsWithIds.put(R.id.contentFrame, 35);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Creates an instance of the data binding for the given {@link androidx.databinding.DataBindingComponent}
     * and view hierarchy root view.
     * @param bindingComponent   The data binding component that this data binder should use.
     * @param root Root view for data binding. Cannot be {@code null}.
     */
    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 36 slots: the highest index in sViewsWithIds, 35, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[30]
            );
        // The seven views written by executeBindings have their tags cleared, and so does the root
        // below. The id-mapped views are left as they are.
        this.aboutUserTxt.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userInformationContainerBioLoading.setTag(null);
        this.userInformationTxtPoint.setTag(null);
        this.userProfileImgView.setTag(null);
        this.userProfileTxtDrawable.setTag(null);
        this.userProfileTxtName.setTag(null);
        this.userProfileTxtNameLoading.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, since the pass it schedules writes to those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops the per-variable bits. No update is lost, because 0x4 alone
                // selects both the points branch (mask 0x5) and the profile branch (mask 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the per-variable ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 22 are the only variables handled. A value of the wrong type fails its cast
        // with ClassCastException, and any other id returns false.
        if (7 == variableId) {
            setExperiencePoints((com.solvatro.domain.model.point_reward.ExperiencePoints) variable);
        }
        else if (22 == variableId) {
            setUserInformation((com.solvatro.domain.model.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExperiencePoints(com.solvatro.domain.model.point_reward.ExperiencePoints ExperiencePoints) {
        this.mExperiencePoints = ExperiencePoints;
        synchronized(this) {
            // Bit 0x1 selects only the points text in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setUserInformation(com.solvatro.domain.model.UserInformation UserInformation) {
        this.mUserInformation = UserInformation;
        synchronized(this) {
            // Bit 0x2 selects only the name, bio, avatar and loader views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; bits set by a setter while this
            // pass runs stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from the same pair of
        // objects even if a setter runs meanwhile.
        com.solvatro.domain.model.point_reward.ExperiencePoints experiencePoints = mExperiencePoints;
        java.lang.String userInformationFullName = null;
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;
        java.lang.String userInformationBio = null;
        boolean userInformationBioJavaLangStringNull = false;
        java.lang.String userInformationProfileImageUrl = null;
        java.lang.String userInformationFullNameJavaLangStringAndroidDatabindingCollectionsRttiUndefined = null;
        android.text.Spanned getUserInformationBioHtmlFromHtml = null;
        boolean userInformationProfileImageUrlJavaLangStringNull = false;
        int userInformationProfileImageUrlJavaLangStringNullViewVISIBLEViewGONE = 0;
        java.lang.String format = null;
        boolean userInformationFullNameJavaLangStringNull = false;
        int userInformationFullNameJavaLangStringNullViewGONEViewVISIBLE = 0;
        int userInformationBioJavaLangStringNullViewGONEViewVISIBLE = 0;

        // Runs when the points changed or on a full invalidate (0x1 or 0x4). A null
        // ExperiencePoints counts as 0. A current value of 120 is passed as the single format
        // argument to the points string resource.
        if ((dirtyFlags & 0x5L) != 0) {
                int experiencePointsCurrent = 0;
                if (experiencePoints != null) {
                    // read experiencePoints.current
                    experiencePointsCurrent = experiencePoints.getCurrent();
                }


                // read String.format(@string/user_informations_points_txt, experiencePoints.current)
                format = java.lang.String.format(userInformationTxtPoint.getResources().getString(R.string.user_informations_points_txt), experiencePointsCurrent);
        }
        // Runs when the profile changed or on a full invalidate (0x2 or 0x4). With a null
        // UserInformation all three strings stay null: the bio and name loaders show, the
        // placeholder drawable shows and the bio text becomes empty.
        if ((dirtyFlags & 0x6L) != 0) {


                if (userInformation != null) {
                    // read userInformation.fullName
                    userInformationFullName = userInformation.getFullName();
                    // read userInformation.bio
                    userInformationBio = userInformation.getBio();
                    // read userInformation.profile_image_url
                    userInformationProfileImageUrl = userInformation.getProfile_image_url();
                    // read userInformation.fullName
                    userInformationFullNameJavaLangStringAndroidDatabindingCollectionsRttiUndefined = userInformation.getFullName();
                }


                // read (userInformation.bio) != (null)
                userInformationBioJavaLangStringNull = (userInformationBio) != (null);
                // read (userInformation.profile_image_url) == (null)
                userInformationProfileImageUrlJavaLangStringNull = (userInformationProfileImageUrl) == (null);
                // read (userInformation.fullName) != (null)
                userInformationFullNameJavaLangStringNull = (userInformationFullNameJavaLangStringAndroidDatabindingCollectionsRttiUndefined) != (null);

                // These extra bits go into the local copy only, using the pairs listed in the flag
                // mapping; mDirtyFlags is not changed here.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userInformationBioJavaLangStringNull) {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userInformationProfileImageUrlJavaLangStringNull) {
                            dirtyFlags |= 0x10L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userInformationFullNameJavaLangStringNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (userInformation.bio) != (null) ? View.GONE : View.VISIBLE
                userInformationBioJavaLangStringNullViewGONEViewVISIBLE = ((userInformationBioJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (userInformation.profile_image_url) == (null) ? View.VISIBLE : View.GONE
                userInformationProfileImageUrlJavaLangStringNullViewVISIBLEViewGONE = ((userInformationProfileImageUrlJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (userInformation.fullName) != (null) ? View.GONE : View.VISIBLE
                userInformationFullNameJavaLangStringNullViewGONEViewVISIBLE = ((userInformationFullNameJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));



                // read Html.fromHtml((userInformation.bio) != (null) ? (userInformation.bio) : (""))
                getUserInformationBioHtmlFromHtml = android.text.Html.fromHtml(userInformationBioJavaLangStringNull ? userInformationBio : "");
        }
        // The bio flag ending in JavaLangStringNull is true when bio is non-null. A bio of
        // "<b>Hi</b>" hides the bio loader (GONE) and shows Hi in bold in aboutUserTxt; a null bio
        // shows the loader and empty text.
        if ((dirtyFlags & 0x6L) != 0) {

            // Html.fromHtml receives "" instead of a null bio, so this text view always gets a
            // Spanned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutUserTxt, getUserInformationBioHtmlFromHtml);
            this.userInformationContainerBioLoading.setVisibility(userInformationBioJavaLangStringNullViewGONEViewVISIBLE);
            // The avatar view is made visible on every profile pass whatever the URL; only the
            // placeholder on the next line depends on it.
            this.userProfileImgView.setVisibility(android.view.View.VISIBLE);
            // The placeholder is VISIBLE only when profile_image_url is null, and GONE otherwise.
            this.userProfileTxtDrawable.setVisibility(userInformationProfileImageUrlJavaLangStringNullViewVISIBLEViewGONE);
            // A null name leaves this text null, and the next line shows the name loader.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileTxtName, userInformationFullName);
            this.userProfileTxtNameLoading.setVisibility(userInformationFullNameJavaLangStringNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied separately, so a points-only change (bit 0x1) touches just this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationTxtPoint, format);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experiencePoints
        flag 1 (0x2L): userInformation
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 9 (0x200L): userInformation.profile_image_url != null
        flag 4 (0x10L), flag 10 (0x400L): userInformation.profile_image_url == null
        flag 5 (0x20L): userInformation.fullName == null
        flag 6 (0x40L): userInformation.fullName != null
        flag 7 (0x80L), flag 11 (0x800L): userInformation.bio == null
        flag 8 (0x100L), flag 12 (0x1000L): userInformation.bio != null
    flag mapping end*/
}
