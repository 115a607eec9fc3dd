/*
 * Wraps the inflated football featured-game list item and hands out typed, non-null references to
 * its twenty-five child views, so callers never call findViewById themselves. Both inflate
 * overloads inflate R.layout.list_item_game_featured_football and then call bind, which is the
 * only path to the private constructor. bind looks up every child by id in a fixed order and fails
 * on the first one absent, so an instance exists only when the whole layout is present. The class
 * holds nothing beyond these final references and never changes the views it holds.
 */
package dalvilin.sportsnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.sportsnews.R;

/**
 * Implements ViewBinding so generic code can reach the item's root through getRoot without knowing
 * this concrete type.
 */
public final class ListItemGameFeaturedFootballBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPossessionAwayTeam;

  @NonNull
  public final ImageView ivPossessionHomeTeam;

  /**
   * layoutInGame, layoutPostGame and layoutPreGame are bound side by side; nothing in this class
   * shows or hides any of them, so their visibility is left to whoever fills the item.
   */
  @NonNull
  public final ConstraintLayout layoutInGame;

  @NonNull
  public final LinearLayout layoutPostGame;

  @NonNull
  public final ConstraintLayout layoutPreGame;

  @NonNull
  public final LinearLayout layoutStatLeaders;

  @NonNull
  public final TextView tvDownBallSpot;

  @NonNull
  public final TextView tvFootballLeadersHeader;

  @NonNull
  public final TextView tvFootballPassing;

  @NonNull
  public final TextView tvFootballReceiving;

  @NonNull
  public final TextView tvFootballRushing;

  @NonNull
  public final TextView tvInGameAwayScore;

  @NonNull
  public final TextView tvInGameAwayTeam;

  @NonNull
  public final TextView tvInGameHomeScore;

  @NonNull
  public final TextView tvInGameHomeTeam;

  @NonNull
  public final TextView tvInGamePeriod;

  @NonNull
  public final TextView tvPostGameAwayScore;

  @NonNull
  public final TextView tvPostGameAwayTeam;

  @NonNull
  public final TextView tvPostGameHomeScore;

  @NonNull
  public final TextView tvPostGameHomeTeam;

  @NonNull
  public final TextView tvPostGamePeriod;

  @NonNull
  public final TextView tvPreGameAwayTeam;

  @NonNull
  public final TextView tvPreGameHomeTeam;

  @NonNull
  public final TextView tvPreGameVersus;

  @NonNull
  public final TextView tvStartTime;

  private ListItemGameFeaturedFootballBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPossessionAwayTeam, @NonNull ImageView ivPossessionHomeTeam,
      @NonNull ConstraintLayout layoutInGame, @NonNull LinearLayout layoutPostGame,
      @NonNull ConstraintLayout layoutPreGame, @NonNull LinearLayout layoutStatLeaders,
      @NonNull TextView tvDownBallSpot, @NonNull TextView tvFootballLeadersHeader,
      @NonNull TextView tvFootballPassing, @NonNull TextView tvFootballReceiving,
      @NonNull TextView tvFootballRushing, @NonNull TextView tvInGameAwayScore,
      @NonNull TextView tvInGameAwayTeam, @NonNull TextView tvInGameHomeScore,
      @NonNull TextView tvInGameHomeTeam, @NonNull TextView tvInGamePeriod,
      @NonNull TextView tvPostGameAwayScore, @NonNull TextView tvPostGameAwayTeam,
      @NonNull TextView tvPostGameHomeScore, @NonNull TextView tvPostGameHomeTeam,
      @NonNull TextView tvPostGamePeriod, @NonNull TextView tvPreGameAwayTeam,
      @NonNull TextView tvPreGameHomeTeam, @NonNull TextView tvPreGameVersus,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivPossessionAwayTeam = ivPossessionAwayTeam;
    this.ivPossessionHomeTeam = ivPossessionHomeTeam;
    this.layoutInGame = layoutInGame;
    this.layoutPostGame = layoutPostGame;
    this.layoutPreGame = layoutPreGame;
    this.layoutStatLeaders = layoutStatLeaders;
    this.tvDownBallSpot = tvDownBallSpot;
    this.tvFootballLeadersHeader = tvFootballLeadersHeader;
    this.tvFootballPassing = tvFootballPassing;
    this.tvFootballReceiving = tvFootballReceiving;
    this.tvFootballRushing = tvFootballRushing;
    this.tvInGameAwayScore = tvInGameAwayScore;
    this.tvInGameAwayTeam = tvInGameAwayTeam;
    this.tvInGameHomeScore = tvInGameHomeScore;
    this.tvInGameHomeTeam = tvInGameHomeTeam;
    this.tvInGamePeriod = tvInGamePeriod;
    this.tvPostGameAwayScore = tvPostGameAwayScore;
    this.tvPostGameAwayTeam = tvPostGameAwayTeam;
    this.tvPostGameHomeScore = tvPostGameHomeScore;
    this.tvPostGameHomeTeam = tvPostGameHomeTeam;
    this.tvPostGamePeriod = tvPostGamePeriod;
    this.tvPreGameAwayTeam = tvPreGameAwayTeam;
    this.tvPreGameHomeTeam = tvPreGameHomeTeam;
    this.tvPreGameVersus = tvPreGameVersus;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the same ConstraintLayout reference that bind received, so adding it to a parent adds
   * the whole item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * are dropped; use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static ListItemGameFeaturedFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it goes to the inflater only so the inflater can build matching layout
   * params; attaching is always done by the explicit addView below.
   */
  @NonNull
  public static ListItemGameFeaturedFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is always false, because inflating with attach true would return the
    // parent rather than the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.list_item_game_featured_football, parent, false);
    // parent is dereferenced only in this branch, so a null parent works when attachToParent is
    // false but throws NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the inflated view stays in parent.
    return bind(root);
  }

  /**
   * Takes an already inflated view, for example one recycled by a list, and resolves each child id
   * beneath it; throws NullPointerException naming the first id not found, or ClassCastException
   * if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ListItemGameFeaturedFootballBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in `id`.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break from a
    // failed lookup.
    missingId: {
      // Lookups run in field order; if both tvDownBallSpot and tvStartTime were absent, only
      // tvDownBallSpot would be reported, because the break happens before tvStartTime is tried.
      id = R.id.ivPossessionAwayTeam;
      // findChildViewById searches beneath rootView's direct children, so an id set on rootView
      // itself is not found; its generic result is cast on assignment, so a view of another class
      // under this id fails with ClassCastException.
      ImageView ivPossessionAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivPossessionAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivPossessionHomeTeam;
      ImageView ivPossessionHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivPossessionHomeTeam == null) {
        break missingId;
      }

      id = R.id.layoutInGame;
      ConstraintLayout layoutInGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutInGame == null) {
        break missingId;
      }

      id = R.id.layoutPostGame;
      LinearLayout layoutPostGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostGame == null) {
        break missingId;
      }

      id = R.id.layoutPreGame;
      ConstraintLayout layoutPreGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreGame == null) {
        break missingId;
      }

      id = R.id.layoutStatLeaders;
      LinearLayout layoutStatLeaders = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatLeaders == null) {
        break missingId;
      }

      id = R.id.tvDownBallSpot;
      TextView tvDownBallSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvDownBallSpot == null) {
        break missingId;
      }

      id = R.id.tvFootballLeadersHeader;
      TextView tvFootballLeadersHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballLeadersHeader == null) {
        break missingId;
      }

      id = R.id.tvFootballPassing;
      TextView tvFootballPassing = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPassing == null) {
        break missingId;
      }

      id = R.id.tvFootballReceiving;
      TextView tvFootballReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballReceiving == null) {
        break missingId;
      }

      id = R.id.tvFootballRushing;
      TextView tvFootballRushing = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballRushing == null) {
        break missingId;
      }

      id = R.id.tvInGameAwayScore;
      TextView tvInGameAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameAwayScore == null) {
        break missingId;
      }

      id = R.id.tvInGameAwayTeam;
      TextView tvInGameAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvInGameHomeScore;
      TextView tvInGameHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameHomeScore == null) {
        break missingId;
      }

      id = R.id.tvInGameHomeTeam;
      TextView tvInGameHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvInGameHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvInGamePeriod;
      TextView tvInGamePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvInGamePeriod == null) {
        break missingId;
      }

      id = R.id.tvPostGameAwayScore;
      TextView tvPostGameAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPostGameAwayScore == null) {
        break missingId;
      }

      id = R.id.tvPostGameAwayTeam;
      TextView tvPostGameAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvPostGameAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvPostGameHomeScore;
      TextView tvPostGameHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPostGameHomeScore == null) {
        break missingId;
      }

      id = R.id.tvPostGameHomeTeam;
      TextView tvPostGameHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvPostGameHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvPostGamePeriod;
      TextView tvPostGamePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPostGamePeriod == null) {
        break missingId;
      }

      id = R.id.tvPreGameAwayTeam;
      TextView tvPreGameAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvPreGameAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvPreGameHomeTeam;
      TextView tvPreGameHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvPreGameHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvPreGameVersus;
      TextView tvPreGameVersus = ViewBindings.findChildViewById(rootView, id);
      if (tvPreGameVersus == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; the views found above are
      // passed in the constructor's parameter order, which must be kept in step when views are
      // added or removed.
      return new ListItemGameFeaturedFootballBinding((ConstraintLayout) rootView,
          ivPossessionAwayTeam, ivPossessionHomeTeam, layoutInGame, layoutPostGame, layoutPreGame,
          layoutStatLeaders, tvDownBallSpot, tvFootballLeadersHeader, tvFootballPassing,
          tvFootballReceiving, tvFootballRushing, tvInGameAwayScore, tvInGameAwayTeam,
          tvInGameHomeScore, tvInGameHomeTeam, tvInGamePeriod, tvPostGameAwayScore,
          tvPostGameAwayTeam, tvPostGameHomeScore, tvPostGameHomeTeam, tvPostGamePeriod,
          tvPreGameAwayTeam, tvPreGameHomeTeam, tvPreGameVersus, tvStartTime);
    }
    // id still holds the value of the lookup that failed; getResourceName turns it into a name of
    // the form package:id/entry, for example one ending in id/tvStartTime when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, so the log shows which layout child was absent
    // rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
