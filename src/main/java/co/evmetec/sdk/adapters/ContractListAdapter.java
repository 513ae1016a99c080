/*
 * Shows the contracts read from a card in a RecyclerView, one rk_contract_item row per
 * CardContractDisplay. setContracts copies the given contracts into the adapter's own list and
 * setAgencies stores the operator list; each triggers a full rebind. onBindViewHolder fills a row
 * and looks up the contract's provider among the stored agencies to show or hide the operator
 * badge. A tap on a row hands that row's display object to the click listener, if one is set.
 */
package co.evmetec.sdk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.evmetec.sdk.R;
import co.evmetec.sdk.network.v1.AgencyV1;
import co.evmetec.sdk.repo.CardContractDisplay;
import co.evmetec.sdk.ui.hoponui.RoundedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The contracts on the card: name, balance or expiry, profile and the selling operator.
 */
public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.ViewHolder> {
    /**
     * The adapter's own list: setContracts replaces its contents instead of keeping the caller's
     * list, so later changes to that list show only after another setContracts call.
     */
    private final List<CardContractDisplay> contracts = new ArrayList<>();
    /**
     * Null until setAgencies is called; it is passed as is to AgencyV1.getAgencyByID on every
     * bind.
     */
    private List<AgencyV1> agencies;
    private ContractClickListener listener;

    public interface ContractClickListener {
        void onCardClicked(CardContractDisplay contractDisplay);
    }

    public void setContractClickListener(ContractClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument leaves the list empty, so the adapter shows no rows instead of failing.
     */
    public void setContracts(List<CardContractDisplay> contracts) {
        this.contracts.clear();
        if (contracts != null) {
            this.contracts.addAll(contracts);
        }
        notifyDataSetChanged();
    }

    public void setAgencies(List<AgencyV1> agencies) {
        this.agencies = agencies;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rk_contract_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardContractDisplay display = contracts.get(position);
        holder.name.setText(display.contractName);
        // Type and value are joined by a single space, so a type "₪" and a balance "12.50" show as
        // "₪ 12.50".
        holder.balance.setText(display.balanceType + " " + display.balance);
        holder.profile.setText(display.contractProfile);
        // The operator id comes from the contract's transferContract.provider and is matched
        // against the agencies from setAgencies.
        AgencyV1 agency = AgencyV1.getAgencyByID(agencies, display.transferContract.provider);
        if (agency != null) {
            holder.agency.setVisibility(View.VISIBLE);
            holder.agency.setText(agency.agencyName);
            holder.agency.setRoundedBackgroundColor(agency.getColor());
        } else {
            holder.agency.setVisibility(View.GONE);
        }
        // The listener field is read at tap time, so a listener set after the rows were bound
        // still gets the click.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCardClicked(display);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    /**
     * Holds the four views of one row, found once when the row is inflated so binding does not
     * search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView balance;
        final TextView profile;
        final RoundedTextView agency;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.rk_contract_name);
            balance = itemView.findViewById(R.id.rk_contract_balance);
            profile = itemView.findViewById(R.id.rk_contract_profile);
            agency = itemView.findViewById(R.id.agency);
        }
    }
}
