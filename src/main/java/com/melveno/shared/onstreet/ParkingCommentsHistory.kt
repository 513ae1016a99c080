package com.melveno.shared.onstreet

/**
 * The comments given at parking start, oldest first, kept in storage for quick reuse.
 */
data class ParkingCommentsHistory(val parkingComments: ArrayList<String> = ArrayList())
