package co.evmetec.sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import co.evmetec.sdk.hravkav.ContractI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Contracts of one kind grouped by predefined contract; contracts without one go to the "others"
 * group at the end. Tapping a contract selects it; a long tap on one with reform areas shows
 * them.
 */
public class GroupedContractListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ContractSelectionListener listener;
    private final String othersTitle;
    private final List<String> groupTitles = new ArrayList<>();
    private final List<List<ContractI>> groups = new ArrayList<>();

    public interface ContractSelectionListener {
        void onShowAreas(ContractI contract);

        void onContractSelected(ContractI contract);

        void updateListShadow(Boolean hideShadow);
    }

    public GroupedContractListAdapter(Context context, ContractSelectionListener listener, String othersTitle) {
        this.context = context;
        this.listener = listener;
        this.othersTitle = othersTitle;
    }

    public void setContracts(List<ContractI> contracts) {
        Map<String, List<ContractI>> named = new LinkedHashMap<>();
        List<ContractI> others = new ArrayList<>();
        for (ContractI contract : contracts) {
            if (contract.getPredefinedContract() == null) {
                others.add(contract);
                continue;
            }
            String title = ContractAdapter.getCleanPredefinedName(contract, context);
            List<ContractI> group = named.get(title);
            if (group == null) {
                group = new ArrayList<>();
                named.put(title, group);
            }
            group.add(contract);
        }
        groupTitles.clear();
        groups.clear();
        for (Map.Entry<String, List<ContractI>> entry : named.entrySet()) {
            groupTitles.add(entry.getKey());
            groups.add(entry.getValue());
        }
        if (!others.isEmpty()) {
            groupTitles.add(othersTitle);
            groups.add(others);
        }
        listener.updateListShadow(groups.isEmpty());
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(groupTitles.get(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ContractI contract = groups.get(groupPosition).get(childPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(ContractAdapter.getContractDisplayTitle(contract, context, false));
        ((TextView) view.findViewById(android.R.id.text2)).setText(ContractAdapter.getPriceDisplay(contract, context));
        view.setOnClickListener(v -> listener.onContractSelected(contract));
        view.setOnLongClickListener(v -> {
            if (contract.getPredefinedContract() != null && ContractAdapter.isReform(contract)) {
                listener.onShowAreas(contract);
                return true;
            }
            return false;
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
