package dalvilin.sportslib.common.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging a row, e.g. when its handle is touched.
 */
public interface OnStartDragListener {
    /**
     * The holder is what ItemTouchHelper.startDrag takes to begin the drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
