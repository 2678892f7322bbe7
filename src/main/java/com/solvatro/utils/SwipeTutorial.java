package com.solvatro.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solvatro.R;

/**
 * Shows the swipe overlay once per install; the preference flag records that the user has seen it.
 */
public final class SwipeTutorial {

  private final Context context;
  private final View overlayView;

  /**
   * The overlay belongs to the caller's layout. This class only animates it and sets its
   * visibility and click listener.
   */
  public SwipeTutorial(Context context, View overlayView) {
    this.context = context;
    this.overlayView = overlayView;
  }

  /**
   * Returns immediately when the flag is set, so the overlay keeps whatever visibility it already
   * has.
   */
  public SwipeTutorial showFirstTime() {
    // This key is separate from BuzzArticleSwipeTutorial's, so each tutorial is shown once on its
    // own.
    final boolean tutorialShown = SharedPreferencesHelper.getBoolean("preference_tutorial_swipe_shown", false);
    if (tutorialShown)
      return this;

    final Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
    fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
      public void onAnimationEnd(Animation animation) {
        // Visibility is set before the fade-in starts and again once it finishes.
        overlayView.setVisibility(View.VISIBLE);
        // Dismissal starts 1200 ms after the fade-in ends unless a tap dismisses it first.
        hideAfterDelay();
      }

      public void onAnimationRepeat(Animation animation) {
      }

      public void onAnimationStart(Animation animation) {
      }
    });
    // Made visible before the fade starts, so the overlay shows from the first frame even if it
    // began GONE or INVISIBLE.
    overlayView.setVisibility(View.VISIBLE);
    overlayView.startAnimation(fadeInAnimation);
    // The listener stays attached after the overlay hides. Because the flag is then set, later
    // taps do nothing.
    overlayView.setOnClickListener(view -> {
      // The flag check keeps a tap and the delayed timer from both running hide; whichever fires
      // first sets the flag and hides.
      if (!SharedPreferencesHelper.getBoolean("preference_tutorial_swipe_shown", false)) {
        SharedPreferencesHelper.setBoolean("preference_tutorial_swipe_shown", true);
        hide();
      }
    });
    return this;
  }

  /**
   * Does not set the flag. Calling hide directly lets showFirstTime show the tutorial again next
   * time.
   */
  public void hide() {
    final Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
    fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
      public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the overlay's layout space after it fades out.
        overlayView.setVisibility(View.INVISIBLE);
      }

      public void onAnimationRepeat(Animation animation) {
      }

      public void onAnimationStart(Animation animation) {
      }
    });
    overlayView.startAnimation(fadeOutAnimation);
  }

  private void hideAfterDelay() {
    // Handler binds to the calling thread's looper, so this must be reached from the main thread,
    // as the animation callback is.
    new Handler().postDelayed(() -> {
      if (!SharedPreferencesHelper.getBoolean("preference_tutorial_swipe_shown", false)) {
        SharedPreferencesHelper.setBoolean("preference_tutorial_swipe_shown", true);
        hide();
      }
    }, 1200L);
  }

}
