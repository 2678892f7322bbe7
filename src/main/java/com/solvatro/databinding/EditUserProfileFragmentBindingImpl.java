/*
 * Binds a UserInformation model and an EditUserProfileFragment listener to the edit-profile
 * layout. It fills the name, email, birth date and bio fields, shows either the profile image or a
 * text placeholder, and sends clicks on the connect and disconnect buttons to the listener.
 * setUserInformation, setListener and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and applies only the work they select. Clicks
 * arrive through two OnClickListener callbacks that call _internalCallbackOnClick with their id,
 * and the current listener is read only when the click happens.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class EditUserProfileFragmentBindingImpl extends EditUserProfileFragmentBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10–23 of the bindings array, so mapBindings can find these views by
     * id; slots 0–9 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.input_layout_first_name, 10);
        sViewsWithIds.put(R.id.input_layout_last_name, 11);
        sViewsWithIds.put(R.id.gender_selection_layout, 12);
        sViewsWithIds.put(R.id.gender_select_radio_group, 13);
        sViewsWithIds.put(R.id.male_radio_button, 14);
        sViewsWithIds.put(R.id.female_radio_button, 15);
        sViewsWithIds.put(R.id.other_radio_button, 16);
        sViewsWithIds.put(R.id.date_of_birth_input_layout, 17);
        sViewsWithIds.put(R.id.user_bio_input_layout, 18);
        sViewsWithIds.put(R.id.private_information_section_title_txt, 19);
        sViewsWithIds.put(R.id.facebook_login_description_txt, 20);
        sViewsWithIds.put(R.id.facebook_connect_layout, 21);
        sViewsWithIds.put(R.id.input_layout_email, 22);
        sViewsWithIds.put(R.id.updated_email_verify_alert_txt, 23);
    }
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * mCallback4 is built with id 1 for the connect button and mCallback5 with id 2 for the
     * disconnect button; each passes its id to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array, which the private constructor
     * then unpacks into typed fields.
     */
    public EditUserProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private EditUserProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base class expects, so the slot numbers must
        // match the layout and sViewsWithIds; a local field count of 0 means no observable objects
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // mapBindings finds slots 0–9 by their layout tags; clearing those tags leaves the views
        // untagged once they are held in fields.
        this.birthOfDateEditText.setTag(null);
        this.editUserProfileNestedScrollLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.facebookConnectBtn.setTag(null);
        this.facebookDisconnectBtn.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.profileTextDrawable.setTag(null);
        this.userBioEditText.setTag(null);
        this.userProfileImg.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.solvatro.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll, so the first executeBindings attaches
        // non-null listeners.
        mCallback4 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first pass fills every field and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x4 alone already selects every branch in
                // executeBindings (masks 0x6 and 0x4); this also replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, even a lone 0x1 from setListener that
            // selects no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 goes to setListener and id 22 to setUserInformation, and any other id returns
        // false; a value of the wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setListener((com.solvatro.features.user.profile.edit.EditUserProfileFragment) variable);
        }
        else if (22 == variableId) {
            setUserInformation((com.solvatro.domain.model.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solvatro.features.user.profile.edit.EditUserProfileFragment Listener) {
        // Bit 0x1 lies outside both masks in executeBindings, so it updates no views; the new
        // listener takes effect at the next click because the callbacks read mListener then.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation UserInformation) {
        // Bit 0x2 falls inside mask 0x6, so the next pass rewrites every text field and both
        // visibilities from this object; passing null empties the fields.
        this.mUserInformation = UserInformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter call that arrives during this
            // pass sets new bits and triggers another rebind, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInformationBirthOfDateForDataBinding = null;
        java.lang.String userInformationLastName = null;
        java.lang.String userInformationBio = null;
        java.lang.String userInformationFirstName = null;
        java.lang.String userInformationProfileImageUrl = null;
        // Read once into a local so the whole pass uses one object even if setUserInformation runs
        // at the same time.
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;
        java.lang.String stringUserInformationBio = null;
        boolean userInformationBioNotNull = false;
        java.lang.String stringUserInformationLastName = null;
        boolean userInformationLastNameNotNull = false;
        boolean userInformationFirstNameNotNull = false;
        java.lang.String userInformationEmail = null;
        android.text.Spanned androidTextHtmlFromHtmlStringUserInformationBio = null;
        java.lang.String stringUserInformationEmail = null;
        boolean userInformationEmailNotNull = false;
        boolean userInformationProfileImageUrlNull = false;
        java.lang.String stringUserInformationFirstName = null;
        int profileTextDrawableVisibility = 0;
        int userProfileImgVisibility = 0;

        // Runs when the model changed (0x2) or on a full invalidate (0x4); a change to the
        // listener alone skips all reads and view updates.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model every string stays null, so the texts below become empty and
                // the image URL counts as missing, which shows the text placeholder.
                if (userInformation != null) {
                    // read userInformation.birthOfDateForDataBinding
                    userInformationBirthOfDateForDataBinding = userInformation.getBirthOfDateForDataBinding();
                    // read userInformation.last_name
                    userInformationLastName = userInformation.getLast_name();
                    // read userInformation.bio
                    userInformationBio = userInformation.getBio();
                    // read userInformation.first_name
                    userInformationFirstName = userInformation.getFirst_name();
                    // read userInformation.profile_image_url
                    userInformationProfileImageUrl = userInformation.getProfile_image_url();
                    // read userInformation.userEmail
                    userInformationEmail = userInformation.getUserEmail();
                }


                // read userInformation.last_name != null
                userInformationLastNameNotNull = (userInformationLastName) != (null);
                // read userInformation.bio != null
                userInformationBioNotNull = (userInformationBio) != (null);
                // read userInformation.first_name != null
                userInformationFirstNameNotNull = (userInformationFirstName) != (null);
                // read userInformation.profile_image_url == null
                userInformationProfileImageUrlNull = (userInformationProfileImageUrl) == (null);
                // read userInformation.userEmail != null
                userInformationEmailNotNull = (userInformationEmail) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(userInformationLastNameNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userInformationBioNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userInformationFirstNameNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userInformationProfileImageUrlNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userInformationEmailNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read userInformation.last_name != null ? userInformation.last_name : ''
                stringUserInformationLastName = ((userInformationLastNameNotNull) ? (userInformationLastName) : (""));
                // read userInformation.bio != null ? userInformation.bio : ''
                stringUserInformationBio = ((userInformationBioNotNull) ? (userInformationBio) : (""));
                // read userInformation.first_name != null ? userInformation.first_name : ''
                stringUserInformationFirstName = ((userInformationFirstNameNotNull) ? (userInformationFirstName) : (""));
                // read userInformation.profile_image_url == null ? View.VISIBLE : View.GONE
                profileTextDrawableVisibility = ((userInformationProfileImageUrlNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read userInformation.profile_image_url == null ? View.GONE : View.VISIBLE
                userProfileImgVisibility = ((userInformationProfileImageUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read userInformation.userEmail != null ? userInformation.userEmail : ''
                stringUserInformationEmail = ((userInformationEmailNotNull) ? (userInformationEmail) : (""));
            // read android.text.Html.fromHtml(userInformation.bio != null ? userInformation.bio : '')
            androidTextHtmlFromHtmlStringUserInformationBio = android.text.Html.fromHtml(stringUserInformationBio);
        }

        // Example: a model with a non-null first_name, a null last_name and a null
        // profile_image_url gives that first name, an empty last name, a VISIBLE placeholder and a
        // GONE image.
        if ((dirtyFlags & 0x6L) != 0) {

            // Birth date is the only text passed without the empty-string fallback, so a null
            // value reaches setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthOfDateEditText, userInformationBirthOfDateForDataBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, stringUserInformationEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, stringUserInformationFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, stringUserInformationLastName);
            // The two visibilities come from the same null check with opposite results, so exactly
            // one of the placeholder and the image is shown.
            this.profileTextDrawable.setVisibility(profileTextDrawableVisibility);
            // The bio was first passed through Html.fromHtml, so HTML markup in it is shown as
            // formatted text; a null bio is turned into "" before that call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBioEditText, androidTextHtmlFromHtmlStringUserInformationBio);
            this.userProfileImg.setVisibility(userProfileImgVisibility);
        }
        // Listeners are attached only on a full invalidate, which happens at construction; they
        // look up mListener on each click, so they do not need to be reattached when the listener
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.facebookConnectBtn.setOnClickListener(mCallback4);
            this.facebookDisconnectBtn.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the callback was built with: 1 means connect and 2 means disconnect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.solvatro.features.user.profile.edit.EditUserProfileFragment listener = mListener;

                // The listener is copied into a local before the null check, so a concurrent
                // setListener(null) cannot clear it between the check and the call; with no
                // listener the click is ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickFacebookConnect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.solvatro.features.user.profile.edit.EditUserProfileFragment listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickFacebookDisconnect();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields registered, no observable change can request a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
