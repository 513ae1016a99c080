// Stands in for the card model class of the credit-card NFC reader library, which no registry
// serves. The card kit names it only as the parameter type of CardReadListener, which nothing
// implements or calls.
package com.pro100svitlo.creditCardNfcReader.model;

public class c {
}
