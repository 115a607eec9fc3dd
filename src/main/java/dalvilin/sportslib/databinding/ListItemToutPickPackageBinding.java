/*
 * Turns list_item_tout_pick_package into typed view references. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id in a fixed order. bind either
 * returns a binding holding every view or throws, so a binding never exists with a view missing.
 * The fields are set once in the private constructor. Use inflate for a new row and bind when the
 * row is already inflated.
 */
package dalvilin.sportslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportslib.R;

/**
 * Binding for list_item_tout_pick_package: a LinearLayout root with the title, the four package
 * buttons and the available and purchased sections, all required. The package rows' other views
 * are looked up by the holder itself.
 */
public final class ListItemToutPickPackageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons, section layouts and title are public and final, so the caller sets listeners,
   * text and visibility on them directly.
   */
  @NonNull
  public final Button btnSevenDayPackage;

  @NonNull
  public final Button btnThirtyDayPackage;

  @NonNull
  public final Button btnTodayPackage;

  @NonNull
  public final Button btnTomorrowPackage;

  @NonNull
  public final LinearLayout layoutAvailablePackages;

  @NonNull
  public final LinearLayout layoutPurchasedPackage;

  @NonNull
  public final TextView tvTitle;

  private ListItemToutPickPackageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSevenDayPackage, @NonNull Button btnThirtyDayPackage,
      @NonNull Button btnTodayPackage, @NonNull Button btnTomorrowPackage,
      @NonNull LinearLayout layoutAvailablePackages, @NonNull LinearLayout layoutPurchasedPackage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSevenDayPackage = btnSevenDayPackage;
    this.btnThirtyDayPackage = btnThirtyDayPackage;
    this.btnTodayPackage = btnTodayPackage;
    this.btnTomorrowPackage = btnTomorrowPackage;
    this.layoutAvailablePackages = layoutAvailablePackages;
    this.layoutPurchasedPackage = layoutPurchasedPackage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemToutPickPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to resolve against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemToutPickPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards. The parent still supplies layout
    // params, and the returned root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.list_item_tout_pick_package, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemToutPickPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    missingId: {
      // Lookups follow field order, and the first missing view ends the search, so later views are
      // not checked.
      id = R.id.btnSevenDayPackage;
      Button btnSevenDayPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnSevenDayPackage == null) {
        break missingId;
      }

      id = R.id.btnThirtyDayPackage;
      Button btnThirtyDayPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnThirtyDayPackage == null) {
        break missingId;
      }

      id = R.id.btnTodayPackage;
      Button btnTodayPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayPackage == null) {
        break missingId;
      }

      id = R.id.btnTomorrowPackage;
      Button btnTomorrowPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnTomorrowPackage == null) {
        break missingId;
      }

      id = R.id.layoutAvailablePackages;
      LinearLayout layoutAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailablePackages == null) {
        break missingId;
      }

      id = R.id.layoutPurchasedPackage;
      LinearLayout layoutPurchasedPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchasedPackage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemToutPickPackageBinding((LinearLayout) rootView, btnSevenDayPackage,
          btnThirtyDayPackage, btnTodayPackage, btnTomorrowPackage, layoutAvailablePackages,
          layoutPurchasedPackage, tvTitle);
    }
    // For example, if btnTodayPackage is absent, id still holds R.id.btnTodayPackage here and the
    // message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
