package com.solvatro.features.community.post;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.CommunityPostSuccessMsgDialogBinding;
import com.solvatro.databinding.NewCommunityPostActivityBinding;
import com.solvatro.databinding.NewCommunityPostFragmentBinding;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.model.community.Question;
import com.solvatro.internal.di.components.DaggerNewCommunityPostActivityComponent;
import com.solvatro.internal.di.modules.CommunityModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets a logged-in user post a new community question (discussion): the question, an optional
 * description and link, and one of the community topics. Opened from the community tab's new-post
 * button and from "/community/add-new-discussion" links, whose query may name the topic
 * ("topic=") and the link ("link=").
 */
public final class NewCommunityPostActivity extends BaseActivity implements NewCommunityPostContract.View {

    /**
     * Holds the link's query string without its leading "?".
     */
    private static final String EXTRA_URL_QUERY = "extras_url_query";

    private NewCommunityPostFragmentBinding mFormBinding;
    /**
     * Topic names in spinner order without the hint row: spinner position p holds
     * mTopicNames.get(p - 1).
     */
    private final List<String> mTopicNames = new ArrayList<>();
    private String mRequestedTopic;
    private boolean mIsPosting;

    @Inject
    public NewCommunityPostPresenter mPresenter;

    /**
     * urlQuery is a query string without "?"; null or empty leaves the form blank.
     */
    public static void start(Context context, String urlQuery) {
        Intent starter = new Intent(context, NewCommunityPostActivity.class);
        starter.putExtra(EXTRA_URL_QUERY, urlQuery);
        context.startActivity(starter);
    }

    @Override
    public void resolveDaggerDependency() {
        DaggerNewCommunityPostActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .newCommunityPostViewModule(new NewCommunityPostViewModule(this))
                .communityModule(new CommunityModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewCommunityPostActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_community_post);
        binding.setListener(this);
        binding.newCommunityPostToolbar.setTitle(R.string.new_community_post_toolbar_title);
        setSupportActionBar(binding.newCommunityPostToolbar);
        showBackArrow();

        // The form is inflated into contentFrame and attached there, and every field read later
        // comes from this binding.
        mFormBinding = NewCommunityPostFragmentBinding.inflate(LayoutInflater.from(this), binding.contentFrame, true);

        String urlQuery = getIntent().getStringExtra(EXTRA_URL_QUERY);
        if (!TextUtils.isEmpty(urlQuery)) {
            // The stored query has no "?", so one is prefixed for Uri to parse it and decode its
            // parameters; "topic=math&link=x" gives topic "math" and link "x".
            Uri queryUri = Uri.parse("?" + urlQuery);
            // Kept until the topics arrive, when showCommunityTopics preselects the matching one.
            mRequestedTopic = queryUri.getQueryParameter("topic");
            String link = queryUri.getQueryParameter("link");
            if (!TextUtils.isEmpty(link)) {
                mFormBinding.imageUrlEditText.setText(link);
            }
        }

        // Last, once the views are set: injection starts loading the topics.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The publish button: checks the form, then posts. The question is required, and so is a
     * topic; the description follows the question in the post's body.
     */
    public void onClickPublishButton() {
        // A second tap while a post is in flight is ignored. mPresenter stays null until injection
        // has run.
        if (mIsPosting || mPresenter == null) return;
        String title = mFormBinding.titleEditText.getText().toString().trim();
        String description = mFormBinding.addDescriptionEditText.getText().toString().trim();
        String link = mFormBinding.imageUrlEditText.getText().toString().trim();
        int topicPosition = mFormBinding.topicSpinner.getSelectedItemPosition();

        // Clears an earlier error, so it goes away once a title is given.
        mFormBinding.inputLayoutTitle.setError(null);
        if (TextUtils.isEmpty(title)) {
            mFormBinding.inputLayoutTitle.setError(getString(R.string.new_community_post_title_error_txt));
            return;
        }
        // Position -1 (no selection) or 0 (the hint row) means no topic was chosen; 1 to size()
        // map to a real topic.
        if (topicPosition <= 0 || topicPosition > mTopicNames.size()) {
            displayToastMessage(getString(R.string.new_community_post_topic_error_txt));
            return;
        }
        if (!isInternetAvailable()) {
            displayToastMessage(getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        // "Why?" with description "Details" gives "Why?\n\nDetails"; an empty description leaves
        // just the title.
        String body = TextUtils.isEmpty(description) ? title : title + "\n\n" + description;
        // Position 3 selects mTopicNames.get(2), the third topic after the hint.
        String topic = mTopicNames.get(topicPosition - 1);
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/new-post", null, null, "publish", -1, -1, null, null);
        mPresenter.postNewCommunityPost(body, topic, link);
    }

    @Override
    public void showCommunityTopics(CommunityTopic[] communityTopics) {
        // Cleared first so a repeated call does not append the topics twice and break the position
        // mapping.
        mTopicNames.clear();
        List<String> items = new ArrayList<>();
        // The first row is the hint: no topic is chosen until the user picks one.
        items.add(getString(R.string.new_community_post_topic_hint_txt));
        // 0 keeps the hint selected. A match stores the 1-based spinner position of that topic,
        // and a later match overwrites an earlier one.
        int requested = 0;
        if (communityTopics != null) {
            for (CommunityTopic topic : communityTopics) {
                mTopicNames.add(topic.getName());
                items.add(topic.getName());
                // The requested topic may be given by name or by shortcut, ignoring case.
                if (mRequestedTopic != null && (mRequestedTopic.equalsIgnoreCase(topic.getName())
                        || mRequestedTopic.equalsIgnoreCase(topic.getShortcut()))) {
                    requested = mTopicNames.size();
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mFormBinding.topicSpinner.setAdapter(adapter);
        mFormBinding.topicSpinner.setSelection(requested);
    }

    @Override
    public void showProgress(boolean isPosting) {
        // Also makes onClickPublishButton ignore taps while the post is in flight.
        mIsPosting = isPosting;
        if (isPosting) {
            showDialog(getString(R.string.new_community_post_posting_txt));
        } else {
            hideDialog();
        }
    }

    /**
     * The question is posted: a dialog offers to share it; either choice closes this screen.
     */
    @Override
    public void showPostedQuestion(Question question) {
        // No dialog is shown on a screen that is already closing.
        if (isFinishing()) return;
        CommunityPostSuccessMsgDialogBinding dialogBinding = CommunityPostSuccessMsgDialogBinding.inflate(getLayoutInflater());
        dialogBinding.successfulPostedTitle.setText(R.string.new_community_post_success_title_txt);
        dialogBinding.postedDiscussionTitle.setText(question.getTitle());
        dialogBinding.sharePostText.setText(R.string.new_community_post_share_txt);
        // Not cancelable, so the screen closes only through the share or skip button.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .create();
        dialogBinding.successPostShareBtn.setOnClickListener(v -> {
            dialog.dismiss();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The shared text is the title, a space, then the question's page address built from
            // its id.
            share.putExtra(Intent.EXTRA_TEXT, question.getTitle() + " https://www.solvatro.com/community/question/" + question.getId());
            startActivity(Intent.createChooser(share, getString(R.string.new_community_post_share_btn_txt)));
            // This screen closes whether or not the user completes the share.
            finish();
        });
        dialogBinding.successPostShareSkip.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    @Override
    public void showToastMessage(String message) {
        displayToastMessage(message);
    }

    @Override
    public void onDestroy() {
        // mPresenter is null if injection never ran. Its onDestroy drops the view and disposes
        // both requests.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
