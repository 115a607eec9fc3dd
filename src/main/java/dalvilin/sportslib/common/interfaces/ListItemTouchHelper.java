package dalvilin.sportslib.common.interfaces;

/**
 * Implemented by adapters whose rows can be swiped away or dragged to a new position.
 */
public interface ListItemTouchHelper {
    /**
     * position is the row's adapter index; the example dismisses row 0.
     */
    void onItemDismiss(int position);

    void onItemMove(int fromPosition, int toPosition);
}
