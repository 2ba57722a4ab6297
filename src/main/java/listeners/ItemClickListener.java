/*
 * Passes every touch to a GestureDetector, which is built on the first touch, and never
 * intercepts, so the rows keep their own touch handling. A single tap is mapped to the row under
 * it and reported by item index. The RecyclerView's adapter must be a BaseItemAdapter, or the cast
 * in onSingleTapUp throws.
 */
package listeners;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import baseadapter.BaseItemAdapter;

/** Recognises a tap on a row, leaving the touch to its views; the header is no item. */
public abstract class ItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private GestureDetector detector;

    public abstract void onItemClick(BaseItemAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = rv.findChildViewUnder(event.getX(), event.getY());
                    BaseItemAdapter adapter = (BaseItemAdapter) rv.getAdapter();
                    // Removes the header offset: with a header, a tap on adapter position 2
                    // reports item 1. A tap on the header (-1), on empty space, or on a row with
                    // NO_POSITION gives a negative value and is skipped.
                    int position = child == null ? -1 : rv.getChildAdapterPosition(child) - adapter.getHeaderCount();
                    if (position >= 0) {
                        onItemClick(adapter, child, position);
                    }
                    return true;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }
}
