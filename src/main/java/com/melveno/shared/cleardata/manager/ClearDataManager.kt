/*
 * Declares the single operation that clears language-related cached data.
 */
package com.melveno.shared.cleardata.manager

interface ClearDataManager {

    fun clearLanguageRelatedData()
}
