/*
 * Binds the settings screen layout: inflate builds the view tree from R.layout.fragment_settings
 * and hands its root to bind, which finds four buttons by id and keeps them with the root in final
 * fields. Both inflate overloads end in bind, so building a fresh tree and wrapping an existing
 * one fail the same way when a button is absent.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAppInfo;

  @NonNull
  public final Button btnChangeTeam;

  @NonNull
  public final Button btnNewsSources;

  @NonNull
  public final Button btnRemoveAds;

  /**
   * Private, so every instance comes from bind after each button lookup has succeeded.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAppInfo,
      @NonNull Button btnChangeTeam, @NonNull Button btnNewsSources,
      @NonNull Button btnRemoveAds) {
    this.rootView = rootView;
    this.btnAppInfo = btnAppInfo;
    this.btnChangeTeam = btnChangeTeam;
    this.btnNewsSources = btnNewsSources;
    this.btnRemoveAds = btnRemoveAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params and the
    // returned view is the layout's own root; attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.btnAppInfo;
      Button btnAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAppInfo == null) {
        break missingId;
      }

      id = R.id.btnChangeTeam;
      Button btnChangeTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTeam == null) {
        break missingId;
      }

      id = R.id.btnNewsSources;
      Button btnNewsSources = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsSources == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      Button btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, btnAppInfo, btnChangeTeam,
          btnNewsSources, btnRemoveAds);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, a
    // missing btnNewsSources puts that resource's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
