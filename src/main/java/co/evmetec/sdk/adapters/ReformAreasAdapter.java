/*
 * Lists reform area names in a ListView using the platform's one-line item layout. setAreas
 * replaces the held list and rebinds, and item ids come from the areas' own ids.
 */
package co.evmetec.sdk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.evmetec.sdk.network.v1.RavkavReformAreaV1;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the areas a contract is valid in.
 */
public class ReformAreasAdapter extends BaseAdapter {
    private final List<RavkavReformAreaV1.ReformArea> areas = new ArrayList<>();

    public void setAreas(List<RavkavReformAreaV1.ReformArea> areas) {
        this.areas.clear();
        // The argument must not be null; addAll throws on a null collection, unlike the null
        // checks in the other adapters' setters.
        this.areas.addAll(areas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the area itself, but hasStableIds keeps BaseAdapter's default of false.
        return areas.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A recycled view is reused and only its text is replaced.
            view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(areas.get(position).name);
        return view;
    }
}
