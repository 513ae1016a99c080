package com.quanerex.app.screen.main.onstreet

/**
 * Answer to auto-stopper setup prompt selections.
 */
enum class AutoStopperWizardPromptAnswer {
    /**
     * Constant order fixes each ordinal, so reordering changes any ordinal-based use.
     */
    LATER,
    FIX_NOW,
    DO_NOT_SHOW_AGAIN
}
