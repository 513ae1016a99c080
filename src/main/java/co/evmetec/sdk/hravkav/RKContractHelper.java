package co.evmetec.sdk.hravkav;

import android.content.Context;

import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.network.v1.HORavkavProfileNameV1;
import co.evmetec.sdk.repo.CardContractDisplay;

import java.util.ArrayList;
import java.util.List;

public class RKContractHelper {
    /**
     * The display entry of one contract on the card, matched against the stored contracts on sale.
     */
    public static CardContractDisplay getCardContractDisplay(Context context, TransferContract transferContract,
                                                             List<HORavkavProfileNameV1> profileNames,
                                                             List<ContractF> storeContracts,
                                                             ArrayList<HORKProfileDate> profileIds,
                                                             boolean isAnonymous) {
        ArrayList<TransferContract> single = new ArrayList<>();
        single.add(transferContract);
        List<CardContractDisplay> displays = ContractAdapter.getCardContractDisplayList(context, profileNames,
                single, storeContracts, profileIds, isAnonymous);
        return displays.get(0);
    }
}
