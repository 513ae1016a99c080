/*
 * Serializable filter for the history screen: a year and month, the transaction types to show, and
 * whether the period is counted by calendar or by invoice.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist

import air.com.cellogroup.common.util.DateTimeUtils

import com.melveno.shared.transaction.ILTransactionType

import java.io.Serializable

data class TransactionListFilter(
        var year: Int = DateTimeUtils.getCurrentYear(),
        var month: Int = DateTimeUtils.getCurrentMonth(),
        var transactionTypes: Set<ILTransactionType> = setOf(ILTransactionType.ON_STREET, ILTransactionType.OFF_STREET, ILTransactionType.TOLL_ROAD),
        var timePeriod: TimePeriod = TimePeriod.INVOICE
) : Serializable {

    /**
     * INVOICE is the default and maps to the presenter's true flag.
     */
    enum class TimePeriod {
        CALENDAR, INVOICE
    }

}
