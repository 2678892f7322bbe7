package com.solvatro.features.followable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.FollowableItemsActivityBinding;

/**
 * Picking interests to follow: opened after sign-up (when nothing is followed yet) and from the
 * settings.
 */
public class FollowableItemsActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, FollowableItemsActivity.class);
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FollowableItemsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_followable_items);
        setSupportActionBar(binding.followableItemsToolbar);
        showBackArrow();
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and replacing it would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, FollowableItemsFragment.newInstance())
                    .commit();
        }
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up only finishes, returning to whichever screen started this one.
        finish();
        return true;
    }
}
