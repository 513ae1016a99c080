package com.quanerex.app.config

/**
 *  Constants related to the app build configuration.
 */
object BuildConstants {
    const val BUILD_DEBUG = "Debug"

    /**
     * Flavor values carry a leading underscore, while BUILD_DEBUG does not.
     */
    const val FLAVOR_PROD = "_prod"
    const val FLAVOR_TEST = "_test"
    const val FLAVOR_DEV = "_dev"
}
