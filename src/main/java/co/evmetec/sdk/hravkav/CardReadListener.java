/*
 * Single-method callback through which a card read result is handed to a listener.
 */
package co.evmetec.sdk.hravkav;

public interface CardReadListener {
        void onCardRead(com.pro100svitlo.creditCardNfcReader.model.c dto);
    }
