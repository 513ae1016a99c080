package co.evmetec.sdk.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.evmetec.sdk.network.v1.AgencyV1;
import co.evmetec.sdk.ui.hoponui.RoundedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The operators a contract is valid with, each in its colour.
 */
public class OperatorsAdapter extends RecyclerView.Adapter<OperatorsAdapter.ViewHolder> {
    private final List<Integer> operators = new ArrayList<>();
    private List<AgencyV1> agencies;

    public void setOperators(List<Integer> operators) {
        this.operators.clear();
        if (operators != null) {
            this.operators.addAll(operators);
        }
        notifyDataSetChanged();
    }

    public void setAgencies(List<AgencyV1> agencies) {
        this.agencies = agencies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return AgencyV1.getAgencyByID(agencies, operators.get(position)) != null ? 0 : 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoundedTextView view = new RoundedTextView(parent.getContext());
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int operatorId = operators.get(position);
        AgencyV1 agency = AgencyV1.getAgencyByID(agencies, operatorId);
        holder.view.setText(agency != null ? agency.agencyName : String.valueOf(operatorId));
        if (agency != null) {
            holder.view.setRoundedBackgroundColor(agency.getColor());
        }
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RoundedTextView view;

        ViewHolder(RoundedTextView view) {
            super(view);
            this.view = view;
        }
    }
}
