/*
 * Lists loyalty levels in rising score thresholds, ending in a TO_BE_CONTINUED sentinel at
 * Int.MAX_VALUE, and maps a score to the highest level whose threshold it reaches.
 */
package com.quanerex.app.bl.loyalty

enum class LoyaltyLevel(val score: Int) {
    PARKERONCHIC(0),
    PARKERON(30),
    PARKER(80),
    PARKERIST(150),
    PARKER_CELEB(250),
    PARKER_STAR(500),
    PARKER_BOSS(1000),
    MEGA_PARKER(2000),
    WONDER_PARKER(3500),
    TO_BE_CONTINUED(Int.MAX_VALUE);

    fun index(): Int {
        for ((i, value) in values().withIndex()) {
            if (this == value) {
                return i
            }
        }
        return -1
    }

    companion object {
        fun levelForScore(score: Int): LoyaltyLevel {
            // Scans from the top threshold down, so 95 stops at PARKER (80); a negative score
            // matches no level and falls through to PARKERONCHIC.
            for (level in values().reversedArray()) {
                if (score >= level.score) {
                    return level
                }
            }
            return PARKERONCHIC
        }

        fun levelArray(): Array<LoyaltyLevel> {
            return values()
        }
    }
}
