/*
 * Shows a dialog where the user names a playlist and can mark it private, then hands the name to
 * the presenter. The host screen supplies a CreateNewPlaylistCallback, which provides the video
 * uid and receives the snackbar text and reload requests. The presenter is injected in onStart. It
 * answers through the View methods here, which hide the progress dialog and then dismiss this
 * dialog. onDestroy passes teardown on to the presenter.
 */
package com.solvatro.presentation.dialogs.playlist.create;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.domain.model.Playlist;
import com.solvatro.internal.di.components.DaggerCreateNewPlaylistDialogComponent;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.utils.Utils;

import javax.inject.Inject;

public class CreateNewPlaylistDialog extends DialogFragment implements
		CreateNewPlaylistContractor.View {

	private BaseActivity mBaseActivity;

	@Inject
	public CreateNewPlaylistPresenter mPresenter;
	private CreateNewPlaylistCallback createNewPlaylistCallback;

	public static final String TAG = CreateNewPlaylistDialog.class
			.getSimpleName();

	/**
	 * Keeps the activity and callback in fields rather than in fragment arguments. A dialog built
	 * any other way has a null callback and a null mBaseActivity.
	 */
	public static CreateNewPlaylistDialog getInstance(BaseActivity baseActivity,
			CreateNewPlaylistCallback createNewPlaylistCallback) {
		CreateNewPlaylistDialog createNewPlaylistDialog = new CreateNewPlaylistDialog();
		createNewPlaylistDialog.mBaseActivity = baseActivity;
		createNewPlaylistDialog.createNewPlaylistCallback = createNewPlaylistCallback;
		return createNewPlaylistDialog;
	}

	/**
	 * Falls back to the hosting activity when mBaseActivity is unset. The cast assumes the host
	 * extends BaseActivity and throws ClassCastException otherwise.
	 */
	private BaseActivity getBaseActivity() {
		return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
	}

	@Override
	public void onStart() {

		// Builds a component from the activity's application component, a view module holding this
		// dialog as the View, and a PlaylistModule, then fills mPresenter. Android calls
		// onCreateDialog before onStart, so mPresenter is still null while the dialog is built;
		// the click handler and onDestroy check for that.
		DaggerCreateNewPlaylistDialogComponent.builder()
				.applicationComponent(getBaseActivity().getApplicationComponent())
				.createNewPlaylistViewModule(
						new CreateNewPlaylistViewModule(this))
				.playlistModule(new PlaylistModule()).build().inject(this);

		super.onStart();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				getBaseActivity());
		View dialogView = getBaseActivity().getLayoutInflater().inflate(
				R.layout.dialog_create_new_playlist, null);

		AppCompatButton cancelBtn = (AppCompatButton) dialogView
				.findViewById(R.id.create_playlist_cancel_btn);
		AppCompatButton doneButton = (AppCompatButton) dialogView
				.findViewById(R.id.create_playlist_done_btn);
		final TextInputLayout playlistNameInputEdt = (TextInputLayout) dialogView
				.findViewById(R.id.input_layout_playlist_name);
		final EditText playlistNameEditText = (EditText) dialogView
				.findViewById(R.id.playlist_name_edit_text);

        final AppCompatCheckBox isPrivateCheckbox = dialogView.findViewById(R.id.is_private_playlist_checkbox);
        // Sends 1 when the box becomes checked and 0 when it is cleared, so the analytics value
        // tracks the box state.
        isPrivateCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/dialog/create-new-playlist", null, null, "private", isChecked ? 1 : 0, -1, null, null));

		// Clear the validation error as soon as the user edits the name
		playlistNameEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				playlistNameInputEdt.setError(null);
				playlistNameInputEdt.setErrorEnabled(false);
			}
		});

		// The checks run in order: blank name, then connectivity, then the request. Example: "   "
		// trims to length 0 and gets the inline error. "  Road trip " is sent as "Road trip" with
		// the checkbox state. The progress dialog shown here is hidden in the success callbacks.
		doneButton.setOnClickListener(arg0 -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/create-new-playlist", null, null, "done", -1, -1, null, null);
			String playlistName = playlistNameEditText.getText().toString();

			if (playlistName.trim().length() < 1) {
				playlistNameInputEdt
						.setError(getString(R.string.enter_valid_playlist_name));
			} else if (!isInternetAvailable()) {
				showToastMessage(getString(R.string.no_internet_to_continue_alert_message));
			} else {
				if (mBaseActivity != null)
					mBaseActivity.showDialog(
							getString(R.string.progressing));
				if (mPresenter != null)
					mPresenter.createNewPlaylist(playlistName.trim(), isPrivateCheckbox.isChecked());
			}
		});

		cancelBtn.setOnClickListener(arg0 -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/create-new-playlist", null, null, "cancel", -1, -1, null, null);
            FlurryEvents.logFlurryEvent("playlist-create-new-cancel");
			dismiss();
		});


		alertDialogBuilder.setView(dialogView);
		
		return alertDialogBuilder.create();
	}

	@Override
	public void launchTokenExpiredActivity() {
		getBaseActivity().startExpiredTokenActivity();
	}

	@Override
	public void showToastMessage(String msg) {
		getBaseActivity().displayToastMessage(msg);
	}

	@Override
	public boolean isInternetAvailable() {
		return getBaseActivity().isInternetAvailable();
	}

	/**
	 * The presenter calls this after the playlist is created to choose between create-only and
	 * create-then-add.
	 */
	@Override
	public String getVideoUid() {
		return this.createNewPlaylistCallback.getVideoUID();
	}

	/**
	 * Reached only when a video was added to the new playlist. It hides the progress dialog, logs
	 * the event, shows the playlist title in a snackbar after passing it through the HTML helper,
	 * and closes the dialog.
	 */
	@Override
	public void successfullyAddedToPlaylist(Playlist playlist) {
		if (getBaseActivity() != null)
			getBaseActivity().hideDialog();

        AnalyticsUtils.sendAnalyticsNonUIEvent("user-playlist", "create", "users/"+playlist.getUser_vanity()+"/playlists/"+playlist.getUser_vanity(),null);
		createNewPlaylistCallback.displaySnackBarMessage(getString(R.string.successfully_video_added_to_playlist, Utils.getStringWithHTMLCHracterToDisplay(playlist.getTitle())));
		dismiss();
		
	}

	/**
	 * Reached only when there was no video to add. The host is also asked to reload its playlists
	 * so the new one appears.
	 */
	@Override
	public void successfullyPlaylistCreated(String mPlaylistName) {
		if (getBaseActivity() != null)
			getBaseActivity().hideDialog();
		createNewPlaylistCallback.displaySnackBarMessage("Playlist "
				+ mPlaylistName + " Created!!!");
		createNewPlaylistCallback.reloadPlaylist();
		dismiss();
	}

	@Override
	public String getPlaylistUserVanity() {
		return this.createNewPlaylistCallback.getUserVanity();
	}


	/**
	 * mPresenter is null if onStart never ran. Otherwise the presenter drops its view reference
	 * and disposes its use cases before the fragment is destroyed.
	 */
	@Override
	public void onDestroy() {
		if(this.mPresenter != null)
			this.mPresenter.onDestroy();
		super.onDestroy();
	}

	/**
	 * Implemented by the screen that opens the dialog. It supplies the video uid (null for
	 * create-only) and the user vanity, and it receives the success message and reload request.
	 */
	public interface CreateNewPlaylistCallback {
		void displaySnackBarMessage(final String mMessage);

		void reloadPlaylist();

		String getVideoUID();

		String getUserVanity();
	}

}
