/*
 * Builds a flat list of contract kinds for a ListView from ContractTypeEntity rows. setContracts
 * folds the rows into a two-level TreeMap keyed by ETT A and then ETT B, so items come out sorted
 * by both numbers, and marks a kind available if any row folded into it is active or
 * includeInactive is set. It then flattens the map: unavailable items are dropped unless
 * showUnavailable is set, categories left empty are skipped, and with showHeaders a header item
 * comes before each category. Headers use a second view type and are disabled; the two display
 * flags take effect only on the next setContracts call.
 */
package co.evmetec.sdk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.evmetec.sdk.database.entity.ContractTypeEntity;
import co.evmetec.sdk.hravkav.RKParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The kinds of contract to choose from: one item per ETT type (stored value is a single item),
 * under a header per ETT A category. A kind is available when any of its contract types is
 * active; unavailable kinds are listed only with setShowUnavailable. Daily and weekly passes
 * start on a chosen day (isFlexible).
 */
public class ContractTypesAdapter extends BaseAdapter {
    /**
     * Output of setContracts: header and kind items in display order, indexed directly by ListView
     * positions.
     */
    private final List<ContractTypeItem> items = new ArrayList<>();
    private boolean showHeaders;
    private boolean showUnavailable;

    public static class ContractTypeItem {
        public final int ettA;
        public final int ettB;
        /**
         * Header items carry ETT B -1 and are never marked available.
         */
        public final boolean isHeader;
        /**
         * Not final because setContracts ORs in the state of each row folded into this item.
         */
        public boolean isAvailable;
        public final boolean isFlexible;

        ContractTypeItem(int ettA, int ettB, boolean isHeader) {
            this.ettA = ettA;
            this.ettB = ettB;
            this.isHeader = isHeader;
            // Only season passes of the daily or weekly kind are flexible; monthly season passes
            // are reported separately by isMonthly.
            this.isFlexible = ettA == RKParser.ETT_A_SEASON_PASS
                    && (ettB == RKParser.ETT_B_DAILY || ettB == RKParser.ETT_B_WEEKLY);
        }

        public boolean isMonthly() {
            return ettA == RKParser.ETT_A_SEASON_PASS && ettB == RKParser.ETT_B_MONTHLY;
        }
    }

    /**
     * Read only inside setContracts and does not rebuild the list, so it must be called before
     * setContracts to take effect.
     */
    public void setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
    }

    public void setShowUnavailable(boolean showUnavailable) {
        this.showUnavailable = showUnavailable;
    }

    /**
     * @param isAnonymous only types permitted for anonymous cards count
     * @param includeInactive inactive types count as available too
     */
    public void setContracts(List<ContractTypeEntity> contractTypes, boolean isAnonymous, boolean includeInactive) {
        // TreeMap sorts categories by ascending ETT A and, in the inner maps, kinds by ascending
        // ETT B.
        Map<Integer, Map<Integer, ContractTypeItem>> byEtt = new TreeMap<>();
        for (ContractTypeEntity type : contractTypes) {
            // Anonymous filtering happens before grouping, so a kind whose rows are all not
            // permitted is never created at all.
            if (isAnonymous && !type.isPermittedForAnonymous) {
                continue;
            }
            // All stored value rows collapse into one item with ETT B 0, whatever their own ettbId
            // is.
            int ettB = type.ettaId == RKParser.ETT_A_STORED_VALUE ? 0 : type.ettbId;
            Map<Integer, ContractTypeItem> group = byEtt.get(type.ettaId);
            if (group == null) {
                group = new TreeMap<>();
                byEtt.put(type.ettaId, group);
            }
            ContractTypeItem item = group.get(ettB);
            if (item == null) {
                item = new ContractTypeItem(type.ettaId, ettB, false);
                group.put(ettB, item);
            }
            // With |= an item that became available stays available. Rows inactive then active
            // make it available; two inactive rows with includeInactive false leave it
            // unavailable.
            item.isAvailable |= type.isActive || includeInactive;
        }
        items.clear();
        for (Map.Entry<Integer, Map<Integer, ContractTypeItem>> group : byEtt.entrySet()) {
            List<ContractTypeItem> shown = new ArrayList<>();
            for (ContractTypeItem item : group.getValue().values()) {
                if (item.isAvailable || showUnavailable) {
                    shown.add(item);
                }
            }
            // A category whose items were all filtered out is skipped entirely, so a header never
            // appears with nothing under it.
            if (shown.isEmpty()) {
                continue;
            }
            if (showHeaders) {
                // The header carries its category's ETT A and ETT B -1, and getView uses that pair
                // for its text.
                items.add(new ContractTypeItem(group.getKey(), -1, true));
            }
            items.addAll(shown);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions; they change whenever setContracts rebuilds the list.
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False tells the ListView to ask isEnabled for each row, which is how header rows become
        // unclickable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return !items.get(position).isHeader;
    }

    @Override
    public int getViewTypeCount() {
        // Headers are type 1 and kinds type 0, so a row is recycled only into a row of its own
        // type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContractTypeItem item = items.get(position);
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = view.findViewById(android.R.id.text1);
        // Headers and kinds are both named by RKParser from their ETT pair; for a header the pair
        // is (ETT A, -1).
        text.setText(RKParser.getContractNameByEtt(parent.getContext(), item.ettA, item.ettB));
        // Unavailable kinds are drawn disabled; headers are always drawn enabled even though
        // isEnabled blocks clicks on them.
        text.setEnabled(item.isHeader || item.isAvailable);
        return view;
    }
}
