package co.evmetec.sdk.repo;

import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.TransferContract;

/**
 * One contract on the card as the card screen shows it, with the matching contract on sale (if
 * any). Valid contracts sort first, then the newest sale.
 */
public class CardContractDisplay implements Comparable<CardContractDisplay> {
    public TransferContract transferContract;
    public String contractName;
    public String balanceType;
    public String balance;
    public boolean isValid;
    public boolean isValidForOwner;
    public boolean isExpireProfile;
    public String contractProfile;
    public int contractProfileId;
    public String contractComments;
    public String saleDate;
    public int contractIndex;
    public String updatedValidityStartDate;
    public String updatedValidityEndDate;
    public ContractI storeContract;
    public boolean isForSale;

    @Override
    public int compareTo(CardContractDisplay other) {
        if (isValid != other.isValid) {
            return isValid ? -1 : 1;
        }
        String mine = saleDate == null ? "" : saleDate;
        String theirs = other.saleDate == null ? "" : other.saleDate;
        return theirs.compareTo(mine);
    }
}
