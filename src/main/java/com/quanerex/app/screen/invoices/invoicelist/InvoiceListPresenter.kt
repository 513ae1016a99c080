/*
 * Drives the invoice list screen: it loads invoices for a chosen year, switches the view between
 * loading, list, empty and error states, and handles viewing or emailing an invoice. currentYear
 * holds the most recently requested year, and the load callbacks compare their captured year
 * against it so that only the latest request updates the screen. Emailing takes two steps:
 * sendToEmailButtonPressed fetches the profile email to prefill a dialog, then
 * sendToEmailRequested sends the invoice by its number. Every view call uses view?, so it is
 * skipped when no view is attached.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Invoice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.profile.manager.ProfileManager

class InvoiceListPresenter(private val infoManager: InfoManager,
                           private val profileManager: ProfileManager) : InvoiceListContract.Presenter() {

    companion object {
        private const val TAG = "InvoiceListPresenter"
    }

    /**
     * Year of the latest invoice request, which the date picker also uses as its starting value;
     * newDateSelected overwrites it before each load starts.
     */
    private var currentYear = DateTimeUtils.getCurrentYear()

    override fun viewCreated(view: InvoiceListContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        // The first load always uses the current year, whatever currentYear held before.
        newDateSelected(DateTimeUtils.getCurrentYear())
    }

    override fun newDateSelected(year: Int) {
        CLog.i(TAG, "newDateSelected", "year - $year")
        currentYear = year
        // Clears whatever the previous year left on screen so only the spinner shows while this
        // year loads.
        view?.hideEmptyState()
        view?.hideInvoices()
        view?.showInvoicesContentLoading()
        infoManager.getInvoices(year, object : AsyncOperationListener<List<Invoice>> {
            override fun onSuccess(data: List<Invoice>) {
                CLog.i(TAG, "newDateSelected::onSuccess", "Size - ${data.size}")
                // Drops stale responses: if 2023 is picked and then 2024 before 2023 returns, year
                // 2023 no longer equals currentYear 2024, so this result is ignored and the
                // spinner stays up for the 2024 request.
                if (year != currentYear) return
                view?.hideInvoicesContentLoading()
                if (!data.isEmpty()) {
                    view?.showInvoices(data)
                } else {
                    // An empty list shows the empty state for the year rather than an empty list.
                    view?.showEmptyState(currentYear)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "newDateSelected::opErrorOccurred", "error - $opError")
                // The same stale check applies to errors, so a failed older request cannot hide
                // the spinner of a newer one.
                if (year != currentYear) return
                view?.hideInvoicesContentLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun chooseNewDateSelected() {
        CLog.i(TAG, "chooseNewDateSelected", "enter")
        view?.showDateSelection(currentYear)
    }

    override fun sendToEmailButtonPressed(invoice: Invoice) {
        CLog.i(TAG, "sendToEmailButtonPressed", "enter")
        view?.showLoading()
        // Retrieve the email address from the profile
        profileManager.getProfile(object : AsyncOperationListener<AccountProfile> {
            override fun onSuccess(data: AccountProfile) {
                view?.hideLoading()
                view?.showEmailInputDialog(data.email, invoice)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                // A profile failure still opens the dialog, with an empty address for the user to
                // fill in.
                view?.showEmailInputDialog("", invoice)
            }
        })
    }

    override fun viewPdfButtonPressed(invoice: Invoice) {
        CLog.i(TAG, "viewPdfButtonPressed", "enter")
        view?.showPdfView(invoice)
    }

    override fun sendToEmailRequested(email: String, invoice: Invoice) {
        CLog.i(TAG, "sendToEmailRequested", "email - $email")
        view?.showLoading()
        infoManager.sendInvoice(invoice.getNumber(), email, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "sendToEmailRequested::onSuccess", "sendInvoicesSucceeded")
                view?.hideLoading()
                view?.showSendToEmailSuccessMessage()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendToEmailRequested::opErrorOccurred", "error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
