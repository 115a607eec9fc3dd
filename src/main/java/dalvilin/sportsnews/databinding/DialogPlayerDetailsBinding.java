/*
 * Binds the dialog_player_details layout, whose RelativeLayout root holds a player image, a card,
 * a details container, four text views and a WebView. inflate creates the tree and passes it to
 * bind, which resolves the eight children one after another and hands them, with the root, to the
 * private constructor. Any missing child stops the lookup and becomes a NullPointerException
 * naming that child. Callers therefore get either a fully populated binding or an exception, never
 * a partly filled one.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dalvilin.sportsnews.R;

public final class DialogPlayerDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerImage;

  @NonNull
  public final ConstraintLayout layoutPlayerDetails;

  @NonNull
  public final MaterialCardView layoutPlayerImage;

  @NonNull
  public final TextView tvJerseyNumber;

  @NonNull
  public final TextView tvPlayerHeightWeight;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final WebView webView;

  private DialogPlayerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerImage, @NonNull ConstraintLayout layoutPlayerDetails,
      @NonNull MaterialCardView layoutPlayerImage, @NonNull TextView tvJerseyNumber,
      @NonNull TextView tvPlayerHeightWeight, @NonNull TextView tvPlayerName,
      @NonNull TextView tvPlayerPosition, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivPlayerImage = ivPlayerImage;
    this.layoutPlayerDetails = layoutPlayerDetails;
    this.layoutPlayerImage = layoutPlayerImage;
    this.tvJerseyNumber = tvJerseyNumber;
    this.tvPlayerHeightWeight = tvPlayerHeightWeight;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind always receives the inflated root, not the
    // parent. Attaching happens next under the caller's flag.
    View root = inflater.inflate(R.layout.dialog_player_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from ivPlayerImage to webView, and each stage sets id first so a
    // break carries the id that failed. Example: if tvJerseyNumber and tvPlayerName are both
    // absent, the break happens at tvJerseyNumber and tvPlayerName is never checked.
    missingId: {
      id = R.id.ivPlayerImage;
      ImageView ivPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerImage == null) {
        break missingId;
      }

      id = R.id.layoutPlayerDetails;
      ConstraintLayout layoutPlayerDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerDetails == null) {
        break missingId;
      }

      id = R.id.layoutPlayerImage;
      // findChildViewById searches below rootView at any depth, so the card and the views inside
      // it are each found by their own id.
      MaterialCardView layoutPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerImage == null) {
        break missingId;
      }

      id = R.id.tvJerseyNumber;
      TextView tvJerseyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJerseyNumber == null) {
        break missingId;
      }

      id = R.id.tvPlayerHeightWeight;
      TextView tvPlayerHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerHeightWeight == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerPosition;
      TextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPosition == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new DialogPlayerDetailsBinding((RelativeLayout) rootView, ivPlayerImage,
          layoutPlayerDetails, layoutPlayerImage, tvJerseyNumber, tvPlayerHeightWeight,
          tvPlayerName, tvPlayerPosition, webView);
    }
    // getResourceName yields "package:type/entry", for example
    // "dalvilin.sportsnews:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
