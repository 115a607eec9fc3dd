/*
 * Wraps an inflated activity_main tree and holds its four required views as final fields. The
 * inflate methods build the tree and pass its root to bind. bind looks up each id in turn and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalvilin.sportsnews.R;

/**
 * Binds activity_main: the toolbar, and the bottom bar that holds the navigation view and the
 * action button. The news list is a fragment tag in the layout, so it has no field here.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final LinearLayout layoutBottomBar;

  /**
   * Sits inside layoutBottomBar. The lookup still finds it because findViewById on the root's
   * children searches every level below them.
   */
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, and only once every view is known to be non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAction,
      @NonNull LinearLayout layoutBottomBar, @NonNull BottomNavigationView navigationView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutBottomBar = layoutBottomBar;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's own root
    // rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attaching, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnAction, layoutBottomBar, navigationView, then toolbar. The first null ends
   * the search and decides which id the exception names.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.btnAction;
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layoutBottomBar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((LinearLayout) rootView, btnAction, layoutBottomBar,
          navigationView, toolbar);
    }
    // Converts the int id to its resource name, such as dalvilin.sportsnews:id/toolbar, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
