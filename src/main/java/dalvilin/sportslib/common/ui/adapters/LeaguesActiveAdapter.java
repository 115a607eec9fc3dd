/*
 * Shows the user's selected leagues as a list that can be reordered, backed by LocalStorage.
 * buildItems resolves the stored selected IDs against all known leagues into items, which the
 * RecyclerView binds through LeagueViewHolder. Pressing a row's handle asks the
 * OnStartDragListener to start a drag, whose steps arrive in onItemMove; the remove button or a
 * swipe leads to onItemDismiss. Both edit paths write the new selection back to LocalStorage
 * before notifying the view, so the stored order follows the list. Both listeners must be set
 * before any drag or removal, because they are called without a null check.
 */
package dalvilin.sportslib.common.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import dalvilin.sportsdata.model.League;
import dalvilin.sportsdata.storage.LocalStorage;
import dalvilin.sportslib.R;
import dalvilin.sportslib.common.interfaces.ListItemEditListener;
import dalvilin.sportslib.common.interfaces.ListItemTouchHelper;
import dalvilin.sportslib.common.interfaces.OnStartDragListener;
import dalvilin.sportslib.utils.ApplicationUtils;
import dalvilin.sportslib.utils.UIUtils;

/**
 * Lists the selected leagues in the order stored in LocalStorage and supports drag-to-reorder and
 * swipe/button removal.
 */
public class LeaguesActiveAdapter extends RecyclerView.Adapter<LeaguesActiveAdapter.LeagueViewHolder> implements ListItemTouchHelper {
    private Context context;
    private LocalStorage localStorage;
    /**
     * Leagues in stored selection order; buildItems rebuilds this list, and onItemMove and
     * onItemDismiss edit it in place.
     */
    private List<League> items;
    private ListItemEditListener itemEditListener;
    private OnStartDragListener startDragListener;

    public LeaguesActiveAdapter(Context context) {
        this.context = context;
        this.localStorage = LocalStorage.from(context);

        // Items are built once here, so later changes in storage show only after refresh.
        buildItems();
    }

    @Override
    public LeagueViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new LeagueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_league, parent, false));
    }

    @Override
    public void onBindViewHolder(final LeagueViewHolder holder, int position) {
        final League item = items.get(position);

        holder.bindItem(item);

        // Listeners are set again on every bind because holders are reused for other positions.
        holder.ivHandler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN starts the drag; returning false leaves every event unconsumed
                // for the view's other handling.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startDragListener.onStartDrag(holder);
                }
                return false;
            }
        });

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, since the bound position may have shifted
                // after moves or removals. It can be NO_POSITION, which the range check in
                // onItemDismiss rejects.
                onItemDismiss(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A selected ID with no matching league is skipped, so the list can be shorter than the
     * stored IDs.
     */
    private void buildItems() {
        items = new ArrayList<>();
        List<League> allLeagues = localStorage.getLeagues();
        List<Integer> activeLeagueIDs = localStorage.getSelectedLeagues();

        for (Integer activeID : activeLeagueIDs) {
            League league = ApplicationUtils.getLeagueById(allLeagues, activeID);
            if (league != null) {
                items.add(league);
            }
        }
    }

    public void refresh() {
        buildItems();
        notifyDataSetChanged();
    }

    @Override
    public void onItemDismiss(int position) {
        // A position out of range, such as -1 for a detached holder, is ignored without any
        // message.
        if (position >= 0 && position < getItemCount()) {
            League item = items.get(position);
            List<Integer> activeLeagues = localStorage.getSelectedLeagues();

            // Removal is refused while only one league is left in either the list or storage,
            // which keeps at least one selection. With two items, the first removal succeeds and
            // the second shows the warning toast.
            if (items.size() > 1 && localStorage.getSelectedLeagues().size() > 1) {
                // If the ID is no longer stored, nothing changes and no toast appears.
                if (activeLeagues.contains(item.LeagueID)) {
                    // The Integer cast selects List.remove(Object), which removes the ID by value;
                    // without it, remove(int) would treat the ID as an index.
                    activeLeagues.remove((Integer) item.LeagueID);
                    localStorage.setSelectedLeagues(activeLeagues);

                    items.remove(position);
                    notifyItemRemoved(position);

                    // Called only after both storage and the list have changed.
                    itemEditListener.onDeletedItem();
                }
            } else {
                Toast.makeText(context, R.string.settings_page_no_active_league_warning, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        ArrayList<Integer> activeLeagues = localStorage.getSelectedLeagues();

        // activeLeagues may hold IDs that items skip, so each swap finds the two IDs by value.
        if (fromPosition < toPosition) {
            // A move is done as a series of adjacent swaps. Moving from 0 to 2 swaps 0 with 1,
            // then 1 with 2, which carries the dragged league to index 2 and shifts the others up
            // one.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
                Collections.swap(activeLeagues, activeLeagues.indexOf(items.get(i).LeagueID), activeLeagues.indexOf(items.get(i + 1).LeagueID));
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
                Collections.swap(activeLeagues, activeLeagues.indexOf(items.get(i).LeagueID), activeLeagues.indexOf(items.get(i - 1).LeagueID));
            }
        }

        // The whole reordered ID list is saved once after the loop, then one notifyItemMoved
        // reports the net move.
        localStorage.setSelectedLeagues(activeLeagues);

        notifyItemMoved(fromPosition, toPosition);
    }

    public void setItemEditListener(ListItemEditListener listener) {
        this.itemEditListener = listener;
    }

    public void setOnStartDragListener(OnStartDragListener listener) {
        this.startDragListener = listener;
    }

    static class LeagueViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLeagueLogo, ivCountry;
        TextView tvLeagueName;
        ImageView ivHandler;
        ImageView btnRemove;

        /**
         * Views are looked up once per holder, so binding only sets their content.
         */
        LeagueViewHolder(View itemView) {
            super(itemView);

            this.ivLeagueLogo = itemView.findViewById(R.id.ivLeagueLogo);
            this.ivCountry = itemView.findViewById(R.id.ivCountry);
            this.tvLeagueName = itemView.findViewById(R.id.tvLeagueName);
            this.ivHandler = itemView.findViewById(R.id.ivHandler);
            this.btnRemove = itemView.findViewById(R.id.btnRemove);
        }

        void bindItem(League item) {
            // Hidden first because a reused holder may still show the flag of an earlier league.
            ivCountry.setVisibility(View.GONE);
            // The sport is derived from the LeagueID; only sport 5 gets the soccer icon plus a
            // country flag.
            if (League.sportIDFromID(item.LeagueID) == 5) {
                ivLeagueLogo.setImageResource(R.drawable.ic_sport_soccer);
                // A CountryID of 0 or less shows no flag.
                if (item.CountryID > 0) {
                    // Small country flag looked up by resource name
                    int resourceID = itemView.getContext().getResources().getIdentifier(String.format(Locale.US, "ic_flag_small_%d", item.CountryID), "drawable", itemView.getContext().getPackageName());
                    ivCountry.setImageResource(resourceID);
                    ivCountry.setVisibility(View.VISIBLE);
                } else {
                    ivCountry.setVisibility(View.GONE);
                }
                ivLeagueLogo.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.black));
            } else {
                ivLeagueLogo.setColorFilter(null);
                // A LeagueID not listed here shows no image.
                switch (item.LeagueID) {
                    case 2:
                    case 3:
                    case 12:
                    case 78:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_football);
                        break;
                    case 4:
                    case 5:
                    case 9:
                    case 10:
                    case 79:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_basketball);
                        break;
                    case 1:
                    case 77:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_baseball);
                        break;
                    case 6:
                    case 80:
                    case 97:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_hockey);
                        break;
                    case 55:
                    case 56:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_tennis);
                        break;
                    case 57:
                    case 58:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_golf);
                        break;
                    case 59:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_mma);
                        break;
                    case 60:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_boxing);
                        break;
                    case 61:
                    case 62:
                        ivLeagueLogo.setImageResource(R.drawable.ic_sport_auto_racing);
                        break;
                    default:
                        ivLeagueLogo.setImageDrawable(null);
                        break;
                }
            }

            // Runs after both branches, so every icon is tinted white on a dark Material theme and
            // dark gray otherwise.
            ivLeagueLogo.setColorFilter(ContextCompat.getColor(itemView.getContext(), UIUtils.isMaterialDarkTheme(itemView.getContext()) ? R.color.white : R.color.darkGray));

            tvLeagueName.setText(item.DisplayName);
        }
    }
}
