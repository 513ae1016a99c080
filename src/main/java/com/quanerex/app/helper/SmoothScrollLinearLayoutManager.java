/*
 * Changes how a linear RecyclerView layout manager smooth-scrolls, so that a scroll to an adapter
 * position ends with the target item's top aligned to the top of the list. Each
 * smoothScrollToPosition call builds a new inner scroller. That scroller takes its direction from
 * this manager and overrides only the vertical snap preference.
 */
package com.quanerex.app.helper;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear Layout Manager class for recycler view to smooth scroll in top snapped position
 */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // The scroller is an inner class bound to this manager. A new one is made for each call,
        // so no scroll state carries over between scrolls.
        RecyclerView.SmoothScroller topSnappedSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        topSnappedSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSnappedSmoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Reuses the outer manager's vector, so the direction follows its orientation and
            // reverse-layout setting.
            return SmoothScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the target's top with the list's top even when the item is
            // already partly visible. Horizontal snapping is left to the base class.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
