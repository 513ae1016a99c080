/*
 * Main tabs with fixed integer positions, where fromPosition maps a position back and falls back
 * to ON_STREET for unknown values.
 */
package com.quanerex.app.screen.main

enum class MainTab(val position: Int) {
    ON_STREET(position = 0),
    OFF_STREET(position = 1);

    companion object {
        fun fromPosition(position: Int): MainTab = when (position) {
            ON_STREET.position -> ON_STREET
            OFF_STREET.position -> OFF_STREET
            else -> ON_STREET
        }
    }
}
