/*
 * Declares checking whether terms show at startup and confirming them with a callback.
 */
package com.melveno.shared.terms.manager

import air.com.cellogroup.common.EmptyOperation

interface TermsManager {
    fun shouldShowTermsOnStartUp(): Boolean
    fun setTermsConfirmed(listener: EmptyOperation)
}
