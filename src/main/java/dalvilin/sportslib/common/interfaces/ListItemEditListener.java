package dalvilin.sportslib.common.interfaces;

/**
 * Told when an editable list has removed one of its items.
 */
public interface ListItemEditListener {
    /**
     * Carries no argument; a listener learns nothing about which item was removed.
     */
    void onDeletedItem();
}
