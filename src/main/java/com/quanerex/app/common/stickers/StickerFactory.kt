/*
 * Hands out a fresh instance of either sticker on each call.
 */
package com.quanerex.app.common.stickers

class StickerFactory {
    companion object {
        fun provideStartParkingSticker() = CPStartParkingSticker.newInstance()
        fun provideNewCarSticker() = CPNewCarSticker.newInstance()
    }
}
