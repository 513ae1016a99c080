/*
 * Builds one child view per adapter item without recycling: populate clears the layout and creates
 * and binds a fresh holder for every position, adding the divider layout before each item after
 * the first. setAdapter registers an observer whose callbacks all rerun populate, so every change
 * rebuilds the whole list.
 */
package co.evmetec.sdk.ui.hoponui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical layout that shows every row of a RecyclerView adapter at once (for short lists inside
 * a scrolling screen), with a divider layout between rows.
 */
public class RALinearLayout extends LinearLayout {
    private RecyclerView.Adapter adapter;
    /**
     * 0 means no divider, since valid resource ids are never 0.
     */
    private int dividerLayout;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            populate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            populate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populate();
        }
    };

    public RALinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RALinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDividerLayout(int layoutRes) {
        dividerLayout = layoutRes;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Detaching the old adapter stops its notifications from rebuilding this layout, and lets
        // the same adapter be set again without a duplicate-observer error.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        populate();
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Three items give item, divider, item, divider, item: five children.
            if (position > 0 && dividerLayout != 0) {
                LayoutInflater.from(getContext()).inflate(dividerLayout, this, true);
            }
            // createViewHolder and bindViewHolder are the adapter's public wrappers around
            // onCreateViewHolder and onBindViewHolder.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
