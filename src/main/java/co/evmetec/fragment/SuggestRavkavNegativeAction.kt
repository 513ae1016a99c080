/*
 * Negative action of the suggestRavkavProfile prompt: it logs, then calls requestNewProfile on the
 * fragment.
 */
package co.evmetec.fragment

import co.evmetec.DebugLog

class SuggestRavkavNegativeAction(private val fragment: ProfileSubmitRequestFragment2) : Function0<Unit> {

    override fun invoke() {
        DebugLog.verbose(fragment.logTag, "suggestRavkavProfile:negativeAction")
        fragment.requestNewProfile()
    }

}
