/*
 * Lists the three account kinds a user can register as.
 */
package com.quanerex.app.screen.authentication.registration

enum class RegistrationAccountType {
    PRIVATE,
    SMALL_BUSINESS,
    LARGE_BUSINESS
}
