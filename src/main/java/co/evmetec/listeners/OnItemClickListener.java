/*
 * Callback reporting which view was clicked and at what position.
 */
package co.evmetec.listeners;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
