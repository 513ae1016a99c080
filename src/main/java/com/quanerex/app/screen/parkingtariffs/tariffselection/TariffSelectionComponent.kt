/*
 * Pairs a row title with the City or Zone it represents.
 */
package com.quanerex.app.screen.parkingtariffs.tariffselection

data class TariffSelectionComponent(
    val title: String = "",
    val component: Any? = null
)
