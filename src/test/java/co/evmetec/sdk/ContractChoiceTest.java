package co.evmetec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.database.entity.ContractEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.PredefinedContractEntity;
import co.evmetec.sdk.hravkav.HORKProfileDate;
import co.evmetec.sdk.hravkav.TransferContract;
import co.evmetec.sdk.network.v1.HORavkavProfileNameV1;
import co.evmetec.sdk.repo.CardContractDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Which contracts a card may buy, and how the card's own contracts match contracts on sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractChoiceTest {
    private static final long DAY = 86_400_000L;
    private final long now = System.currentTimeMillis();

    private static ContractF contract(int id, int ettA, int ettB, int customerId, Integer... cheaperProfiles) {
        ContractF contract = new ContractF();
        contract.contractEntity = new ContractEntity();
        contract.contractEntity.id = id;
        contract.contractEntity.etta_id = ettA;
        contract.contractEntity.ettb_id = ettB;
        contract.contractEntity.customerId = customerId;
        contract.contractEntity.cheaperProfilesList = Arrays.asList(cheaperProfiles);
        contract.customerProfileEntities = Collections.singletonList(new CustomerProfileEntity(customerId, "p" + customerId));
        PredefinedContractEntity predefined = new PredefinedContractEntity();
        predefined.id = 143;
        predefined.name = "Area 143";
        contract.predefinedContractEntities = Collections.singletonList(predefined);
        return contract;
    }

    private ArrayList<HORKProfileDate> profiles(int id) {
        return new ArrayList<>(Collections.singletonList(new HORKProfileDate(id, new Date(now + 100 * DAY))));
    }

    @Test
    public void cardProfileGetsItsOwnContractsAndGeneralOnesWithoutACheaperOption() {
        ContractF generalWithCheaperFor5 = contract(1, 2, 0, 0, 5);
        ContractF forProfile5 = contract(2, 2, 0, 5);
        ContractF forProfile9 = contract(3, 2, 0, 9);
        ContractF generalWeekly = contract(4, 2, 1, 0);

        List<ContractF> related = ContractAdapter.getUserRelatedContracts(
                Arrays.asList(generalWithCheaperFor5, forProfile5, forProfile9, generalWeekly), profiles(5), null);

        assertEquals(Arrays.asList(forProfile5, generalWeekly), related);
    }

    @Test
    public void cardContractsMatchTheContractOnSaleOrNeedTheirProfile() {
        TransferContract monthly = new TransferContract.ContractBuilder()
                .setEttA(2).setEttB(0).setShareCode(143).setCustomerProfile((short) 5)
                .setSaleDate(now).setEndDate(now + 20 * DAY).setEventValid(true).setContractId(1).build();
        TransferContract otherProfile = new TransferContract.ContractBuilder()
                .setEttA(2).setEttB(0).setShareCode(143).setCustomerProfile((short) 7)
                .setSaleDate(now - DAY).setEndDate(now + 20 * DAY).setEventValid(true).setContractId(2).build();
        ContractF onSale = contract(11, 2, 0, 5);
        List<HORavkavProfileNameV1> names = Arrays.asList(new HORavkavProfileNameV1(5, "Student"));

        List<CardContractDisplay> displays = ContractAdapter.getCardContractDisplayList(RuntimeEnvironment.getApplication(),
                names, new ArrayList<>(Arrays.asList(monthly, otherProfile)), Collections.singletonList(onSale),
                profiles(5), false);

        CardContractDisplay own = displays.get(0);
        assertSame(monthly, own.transferContract);
        assertSame(onSale, own.storeContract);
        assertTrue(own.isForSale);
        assertEquals("Student", own.contractProfile);
        CardContractDisplay foreign = displays.get(1);
        assertFalse(foreign.isValidForOwner);
        assertTrue(foreign.isExpireProfile);
    }
}
