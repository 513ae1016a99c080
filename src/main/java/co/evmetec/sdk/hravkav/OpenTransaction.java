package co.evmetec.sdk.hravkav;

import co.evmetec.ravkavlib.core.ApduInterceptor;
import co.evmetec.ravkavlib.core.ApduResponse;
import co.evmetec.ravkavlib.core.ByteStrings;
import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.ravkavlib.core.ChannelXmlParser;
import co.evmetec.ravkavlib.core.RemoteSamClient;
import co.evmetec.ravkavlib.core.RemoteSamWsException;
import co.evmetec.ravkavlib.core.RemoteSamWsResult;
import co.evmetec.ravkavlib.core.XmlParseException;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavCardNumber;
import co.evmetec.sdk.Logger2;

import java.io.IOException;

/**
 * The write transaction with the remote SAM service. open() starts it for the card last read and
 * keeps the service's first step; write() then runs it on the card: each ROW the service answers
 * is an APDU for the card (ChannelID 1), the end of the transaction (ChannelID 0), or a card error
 * code (any other ChannelID).
 */
public class OpenTransaction {
    private static final String TAG = "OpenTransaction";
    /** Result code of a transaction the card completed. */
    public static final int RESULT_OK = 9000;
    /** Result code when the service or the card could not be reached. */
    public static final int RESULT_WRITE_FAILED = -3;
    /** The card left the field mid-transaction; presenting it again continues where it stopped. */
    public static final int RESULT_CARD_LOST = -4;
    private static final int CHANNEL_APDU = 1;
    private static final int CHANNEL_DONE = 0;

    private static Pending pending;

    private static class Pending {
        final RemoteSamClient client;
        final long cardNumber;
        int stepNo;
        ChannelXmlParser.ParseResults row;

        Pending(RemoteSamClient client, long cardNumber, int stepNo, ChannelXmlParser.ParseResults row) {
            this.client = client;
            this.cardNumber = cardNumber;
            this.stepNo = stepNo;
            this.row = row;
        }
    }

    public interface Progress {
        void onProgress(float progress);
    }

    /**
     * Opens the transaction. A card error in the answer is kept for the caller
     * (CalypsoApp.getOpenTransactionInPtrResult) and nothing is pending then.
     */
    public static synchronized void open(int transCode, String address, String token, int operatorId)
            throws OpenTransactionException {
        CalypsoApp app = CalypsoApp.getInstance();
        app.setOpenTransactionInPtrResult(null);
        pending = null;
        RavKavCardNumber number = app.getRavKavCardStorage().ravkavCardNumber;
        if (number == null) {
            throw new OpenTransactionException("no card read");
        }
        RemoteSamClient client = new RemoteSamClient(address);
        try {
            StringBuilder dump = new StringBuilder(app.environmentDump());
            for (int i = 1; i <= CalypsoApp.CONTRACT_COUNT; i++) {
                dump.append(app.contractDump(i));
            }
            dump.append(app.counterDump());
            RemoteSamWsResult result = client.openTransaction(1, transCode, token, operatorId,
                    number.getCardNumber(), dump.toString(), address);
            ChannelXmlParser.ParseResults row = new ChannelXmlParser().parseRowAt(result.response, 1);
            if (row.channelId == CHANNEL_APDU) {
                pending = new Pending(client, number.getCardNumber(), 1, row);
            } else if (row.channelId > 1) {
                app.setOpenTransactionInPtrResult(row.channelId);
            } else {
                throw new OpenTransactionException("open answered channel " + row.channelId);
            }
        } catch (RemoteSamWsException | XmlParseException e) {
            throw new OpenTransactionException(e);
        }
    }

    /**
     * Runs the pending transaction on the card and returns RESULT_OK, a card error code,
     * RESULT_CARD_LOST or RESULT_WRITE_FAILED. Records the card accepts in a closed session become the stored card.
     */
    public static synchronized int write(CalypsoApp.Channel card, Progress progress) {
        if (pending == null) {
            Logger2.warn(TAG, "write: no open transaction");
            return RESULT_WRITE_FAILED;
        }
        ApduInterceptor interceptor = new ApduInterceptor();
        try {
            while (pending.row.channelId == CHANNEL_APDU) {
                byte[] apdu = ByteStrings.fromHexString(pending.row.inApduPtr);
                byte[] answer = card.transceive(apdu);
                interceptor.intercept(apdu, new ApduResponse(answer));
                pending.stepNo++;
                if (progress != null) {
                    progress.onProgress(1f - 1f / (pending.stepNo + 1));
                }
                RemoteSamWsResult result = pending.client.runTransaction(pending.stepNo,
                        ByteStrings.toHexString(answer), answer.length, pending.row.fDate, pending.cardNumber);
                pending.row = new ChannelXmlParser().parseRowAt(result.response, 1);
            }
        } catch (IOException e) {
            Logger2.warnWithThrowable(TAG, "write: card lost", e);
            return RESULT_CARD_LOST;
        } catch (RemoteSamWsException | XmlParseException e) {
            Logger2.warnWithThrowable(TAG, "write", e);
            pending = null;
            return RESULT_WRITE_FAILED;
        }
        int channel = pending.row.channelId;
        pending = null;
        return channel == CHANNEL_DONE ? RESULT_OK : channel;
    }

    public static class OpenTransactionException extends Exception {
        public OpenTransactionException(String message) {
            super(message);
        }

        public OpenTransactionException(Throwable cause) {
            super(cause);
        }
    }
}
