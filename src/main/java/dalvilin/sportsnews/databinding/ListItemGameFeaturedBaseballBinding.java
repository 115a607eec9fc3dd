/*
 * Holds typed references to the views of one list-item layout so callers can reach them without
 * doing their own lookups. A binding comes from inflate, which builds the layout from
 * R.layout.list_item_game_featured_baseball and passes its root to bind, or from calling bind
 * directly on a view already inflated from that layout. bind finds each required child by id,
 * stops at the first one that is absent, and otherwise passes them all to the private constructor,
 * so every field of a returned binding is set. The fields are final, so one instance stays tied to
 * the one view tree it was bound to.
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
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; the public fields are filled once in the constructor and never reassigned.
 */
public final class ListItemGameFeaturedBaseballBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAwayPitcher;

  @NonNull
  public final ImageView ivHomePitcher;

  @NonNull
  public final LinearLayout layoutBSO;

  /**
   * layoutPreGame, layoutInGame and layoutPostGame are bound together, and nothing here changes
   * their visibility, so choosing which of them shows is left to the code that uses the binding.
   */
  @NonNull
  public final ConstraintLayout layoutInGame;

  @NonNull
  public final LinearLayout layoutLosingPitcher;

  @NonNull
  public final ConstraintLayout layoutPostGame;

  @NonNull
  public final ConstraintLayout layoutPreGame;

  @NonNull
  public final LinearLayout layoutWinningPitcher;

  /**
   * Typed as plain View rather than a subclass, so callers that need a more specific API must cast
   * it themselves.
   */
  @NonNull
  public final View runnersView;

  @NonNull
  public final TextView tvAwayPitcherName;

  @NonNull
  public final TextView tvAwayPitcherStats;

  @NonNull
  public final TextView tvBalls;

  @NonNull
  public final TextView tvHomePitcherName;

  @NonNull
  public final TextView tvHomePitcherStats;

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
  public final TextView tvLosingPitcher;

  @NonNull
  public final TextView tvOuts;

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

  @NonNull
  public final TextView tvStrikes;

  @NonNull
  public final TextView tvWinningPitcher;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null. The parameter order must stay aligned with the argument list in bind: most parameters
   * share the type TextView, so two swapped arguments would still compile but would bind the wrong
   * views.
   */
  private ListItemGameFeaturedBaseballBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAwayPitcher, @NonNull ImageView ivHomePitcher,
      @NonNull LinearLayout layoutBSO, @NonNull ConstraintLayout layoutInGame,
      @NonNull LinearLayout layoutLosingPitcher, @NonNull ConstraintLayout layoutPostGame,
      @NonNull ConstraintLayout layoutPreGame, @NonNull LinearLayout layoutWinningPitcher,
      @NonNull View runnersView, @NonNull TextView tvAwayPitcherName,
      @NonNull TextView tvAwayPitcherStats, @NonNull TextView tvBalls,
      @NonNull TextView tvHomePitcherName, @NonNull TextView tvHomePitcherStats,
      @NonNull TextView tvInGameAwayScore, @NonNull TextView tvInGameAwayTeam,
      @NonNull TextView tvInGameHomeScore, @NonNull TextView tvInGameHomeTeam,
      @NonNull TextView tvInGamePeriod, @NonNull TextView tvLosingPitcher, @NonNull TextView tvOuts,
      @NonNull TextView tvPostGameAwayScore, @NonNull TextView tvPostGameAwayTeam,
      @NonNull TextView tvPostGameHomeScore, @NonNull TextView tvPostGameHomeTeam,
      @NonNull TextView tvPostGamePeriod, @NonNull TextView tvPreGameAwayTeam,
      @NonNull TextView tvPreGameHomeTeam, @NonNull TextView tvPreGameVersus,
      @NonNull TextView tvStartTime, @NonNull TextView tvStrikes, @NonNull TextView tvWinningPitcher) {
    this.rootView = rootView;
    this.ivAwayPitcher = ivAwayPitcher;
    this.ivHomePitcher = ivHomePitcher;
    this.layoutBSO = layoutBSO;
    this.layoutInGame = layoutInGame;
    this.layoutLosingPitcher = layoutLosingPitcher;
    this.layoutPostGame = layoutPostGame;
    this.layoutPreGame = layoutPreGame;
    this.layoutWinningPitcher = layoutWinningPitcher;
    this.runnersView = runnersView;
    this.tvAwayPitcherName = tvAwayPitcherName;
    this.tvAwayPitcherStats = tvAwayPitcherStats;
    this.tvBalls = tvBalls;
    this.tvHomePitcherName = tvHomePitcherName;
    this.tvHomePitcherStats = tvHomePitcherStats;
    this.tvInGameAwayScore = tvInGameAwayScore;
    this.tvInGameAwayTeam = tvInGameAwayTeam;
    this.tvInGameHomeScore = tvInGameHomeScore;
    this.tvInGameHomeTeam = tvInGameHomeTeam;
    this.tvInGamePeriod = tvInGamePeriod;
    this.tvLosingPitcher = tvLosingPitcher;
    this.tvOuts = tvOuts;
    this.tvPostGameAwayScore = tvPostGameAwayScore;
    this.tvPostGameAwayTeam = tvPostGameAwayTeam;
    this.tvPostGameHomeScore = tvPostGameHomeScore;
    this.tvPostGameHomeTeam = tvPostGameHomeTeam;
    this.tvPostGamePeriod = tvPostGamePeriod;
    this.tvPreGameAwayTeam = tvPreGameAwayTeam;
    this.tvPreGameHomeTeam = tvPreGameHomeTeam;
    this.tvPreGameVersus = tvPreGameVersus;
    this.tvStartTime = tvStartTime;
    this.tvStrikes = tvStrikes;
    this.tvWinningPitcher = tvWinningPitcher;
  }

  /**
   * Returns the same root view passed to bind, not a copy; this is the view a list adapter or
   * screen attaches or shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent from which to derive
   * layout params for the root; use the three-argument form when those params matter.
   */
  @NonNull
  public static ListItemGameFeaturedBaseballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGameFeaturedBaseballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose, so the inflater returns the layout's own root rather than
    // the parent; attaching, when asked, is done by addView below. Passing parent still lets the
    // inflater create layout params for the root from it.
    View root = inflater.inflate(R.layout.list_item_game_featured_baseball, parent, false);
    // Although parent is marked @Nullable, it must be non-null when attachToParent is true:
    // addView is called on it directly, so a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated view goes through the same checks as any other, so a layout that lacks
    // one of the required ids fails here too.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and returns a binding that holds
   * them all. rootView must be a ConstraintLayout, or the cast when the binding is built throws
   * ClassCastException.
   */
  @NonNull
  public static ListItemGameFeaturedBaseballBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names. For example, if tvBalls and
      // tvOuts were both absent, the tvBalls check runs first and breaks, so the message names
      // tvBalls and tvOuts is never looked up.
      id = R.id.ivAwayPitcher;
      // findChildViewById searches below rootView and yields null when no view has this id; the
      // result is assigned straight to the declared type, so a view of another class with this id
      // fails with a cast error rather than taking the null path.
      ImageView ivAwayPitcher = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayPitcher == null) {
        break missingId;
      }

      id = R.id.ivHomePitcher;
      ImageView ivHomePitcher = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePitcher == null) {
        break missingId;
      }

      id = R.id.layoutBSO;
      LinearLayout layoutBSO = ViewBindings.findChildViewById(rootView, id);
      if (layoutBSO == null) {
        break missingId;
      }

      id = R.id.layoutInGame;
      ConstraintLayout layoutInGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutInGame == null) {
        break missingId;
      }

      id = R.id.layoutLosingPitcher;
      LinearLayout layoutLosingPitcher = ViewBindings.findChildViewById(rootView, id);
      if (layoutLosingPitcher == null) {
        break missingId;
      }

      id = R.id.layoutPostGame;
      ConstraintLayout layoutPostGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostGame == null) {
        break missingId;
      }

      id = R.id.layoutPreGame;
      ConstraintLayout layoutPreGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreGame == null) {
        break missingId;
      }

      id = R.id.layoutWinningPitcher;
      LinearLayout layoutWinningPitcher = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinningPitcher == null) {
        break missingId;
      }

      id = R.id.runnersView;
      // Declared as plain View, so any view class carrying this id is accepted here without a cast
      // error.
      View runnersView = ViewBindings.findChildViewById(rootView, id);
      if (runnersView == null) {
        break missingId;
      }

      id = R.id.tvAwayPitcherName;
      TextView tvAwayPitcherName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPitcherName == null) {
        break missingId;
      }

      id = R.id.tvAwayPitcherStats;
      TextView tvAwayPitcherStats = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPitcherStats == null) {
        break missingId;
      }

      id = R.id.tvBalls;
      TextView tvBalls = ViewBindings.findChildViewById(rootView, id);
      if (tvBalls == null) {
        break missingId;
      }

      id = R.id.tvHomePitcherName;
      TextView tvHomePitcherName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePitcherName == null) {
        break missingId;
      }

      id = R.id.tvHomePitcherStats;
      TextView tvHomePitcherStats = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePitcherStats == null) {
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

      id = R.id.tvLosingPitcher;
      TextView tvLosingPitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvLosingPitcher == null) {
        break missingId;
      }

      id = R.id.tvOuts;
      TextView tvOuts = ViewBindings.findChildViewById(rootView, id);
      if (tvOuts == null) {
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

      id = R.id.tvStrikes;
      TextView tvStrikes = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikes == null) {
        break missingId;
      }

      id = R.id.tvWinningPitcher;
      TextView tvWinningPitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningPitcher == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument is non-null at this point; the cast of
      // rootView is where a root of another type fails.
      return new ListItemGameFeaturedBaseballBinding((ConstraintLayout) rootView, ivAwayPitcher,
          ivHomePitcher, layoutBSO, layoutInGame, layoutLosingPitcher, layoutPostGame,
          layoutPreGame, layoutWinningPitcher, runnersView, tvAwayPitcherName, tvAwayPitcherStats,
          tvBalls, tvHomePitcherName, tvHomePitcherStats, tvInGameAwayScore, tvInGameAwayTeam,
          tvInGameHomeScore, tvInGameHomeTeam, tvInGamePeriod, tvLosingPitcher, tvOuts,
          tvPostGameAwayScore, tvPostGameAwayTeam, tvPostGameHomeScore, tvPostGameHomeTeam,
          tvPostGamePeriod, tvPreGameAwayTeam, tvPreGameHomeTeam, tvPreGameVersus, tvStartTime,
          tvStrikes, tvWinningPitcher);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception; inflate does not catch it, so it passes straight up to
    // whichever caller asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
