package com.quanerex.app.helper

/**
 * Fixed sizes the app works with.
 */
object Configuration {

    /** Sizes, in pixels, that car and profile pictures are loaded at. */
    object ImageCache {
        const val CAR_IMAGE_SIZE = 300
        const val PROFILE_IMAGE = 300
    }
}
