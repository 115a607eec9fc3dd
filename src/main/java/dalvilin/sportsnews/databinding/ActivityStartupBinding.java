/*
 * Wraps the activity_startup layout so callers reach its background and logo images through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child, fails at the first missing id, and otherwise stores the
 * root and both images in one immutable instance. getRoot returns the ConstraintLayout root that
 * the caller places on screen.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

public final class ActivityStartupBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  private ActivityStartupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching is done below, and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityStartupBinding((ConstraintLayout) rootView, ivBackground, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
