/*
 * Horizontal direction in which a loyalty level row is drawn.
 */
package com.quanerex.app.screen.loyalty

enum class DrawDirection {
    RTL,
    LTR
}
