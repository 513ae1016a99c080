/*
 * Pairs an account type with the parking sessions that belong under its heading. The two factory
 * methods split one session array by comparing each session's customerId with the current
 * account's. Sessions that match go to the current account's group, labelled with its own type.
 * All the rest go to the other group, labelled with the opposite type.
 */
package com.quanerex.app.screen.main.activeparkingsessions.model

import air.com.cellogroup.common.data.entity.Account
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.parkingsession.ParkingSession

class AccountActiveParkingSessions<T : ParkingSession>(
    var accountType: Account.AccountType = Account.AccountType.Private,
    var sessions: MutableList<T> = mutableListOf()

) {

    companion object {
        /**
         * Keeps only the sessions whose customerId equals the current account's. The result is a
         * new mutable list, so the input array is never changed.
         */
        fun <T : ParkingSession> initForCurrentAccount(
            accountManager: AccountManager,
            sessions: Array<T>
        ): AccountActiveParkingSessions<T> {
            val currentAccount = accountManager.getCurrentAccount()
            return AccountActiveParkingSessions<T>(
                currentAccount.type,
                sessions.filter { it.customerId == currentAccount.customerId }.toMutableList()
            )
        }

        fun <T : ParkingSession> initForOtherAccount(
            accountManager: AccountManager,
            sessions: Array<T>
        ): AccountActiveParkingSessions<T> {
            val currentAccount = accountManager.getCurrentAccount()

            // A Business current account labels the other group Private; any other type labels it
            // Business. Both branches use the same filter.
            return if (currentAccount.type == Account.AccountType.Business) {
                AccountActiveParkingSessions(
                    Account.AccountType.Private,
                    sessions.filter { it.customerId != currentAccount.customerId }.toMutableList()
                )
            } else {
                AccountActiveParkingSessions(
                    Account.AccountType.Business,
                    sessions.filter { it.customerId != currentAccount.customerId }.toMutableList()
                )
            }
        }
    }


}
