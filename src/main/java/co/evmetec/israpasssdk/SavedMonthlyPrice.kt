/*
 * Pairs a monthly price response with the time it was saved.
 */
package co.evmetec.israpasssdk

import co.evmetec.network.response.MonthlyPriceResponse
import java.util.Calendar
import java.util.Date

data class SavedMonthlyPrice(
    val monthlyPriceData: MonthlyPriceResponse
) {
    /**
     * Declared outside the constructor, so equals ignores it and copy() takes a fresh time.
     */
    val savedAt = Date()

    // The saved price stays valid for five minutes
    fun isFresh(): Boolean {
        val cal = Calendar.getInstance()
        cal.time = savedAt
        // Saved at 10:00 means fresh until just before 10:05.
        cal.add(Calendar.MINUTE, 5)

        return cal.after(Calendar.getInstance())
    }
}
