package dalvilin.sportslib.common.ui.adapters.base;

/**
 * Told which item of a list was tapped. A Java interface, so Kotlin callers can pass a lambda; the
 * item may be null (e.g. a "load more" row).
 */
public interface BaseItemClickListener<T> {
    /**
     * Generic, so each list passes its own item type.
     */
    void onItemClicked(T item);
}
