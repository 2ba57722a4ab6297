/*
 * Lays out a RecyclerView list from one row layout, with at most one header view at adapter
 * position 0. When binding, onBindViewHolder subtracts getHeaderCount from the adapter position,
 * so subclasses see only item indexes: with a header, position 3 binds items.get(2).
 */
package baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Rows of the given layout, with an optional header above; getItem counts among the items. */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private final int layoutId;
    /**
     * setItems assigns the caller's list without copying it and doesn't notify RecyclerView, so
     * set the items before the list is laid out or call notifyDataSetChanged afterwards.
     */
    private List<T> items = new ArrayList<>();
    private View headerView;

    protected BaseItemAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * A second call replaces the header instead of adding another one; onCreateViewHolder hands
     * out this same view instance rather than inflating a new one.
     */
    public void addHeaderView(View view) {
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = view;
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All non-header rows share view type 0, so RecyclerView may recycle any row holder for
        // any item.
        return position < getHeaderCount() ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_HEADER ? headerView : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is a prebuilt view, so it gets no binding.
        if (position >= getHeaderCount()) {
            onBindItem(holder.itemView, getItem(position - getHeaderCount()));
        }
    }

    protected abstract void onBindItem(View view, T item);
}
