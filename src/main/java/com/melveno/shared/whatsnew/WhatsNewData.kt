/*
 * Holds the app version a What's New page belongs to and its URL; Serializable and Gson-mapped for
 * storage.
 */
package com.melveno.shared.whatsnew

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WhatsNewData(@SerializedName("versionNumber")
                        val versionNumber: String,
                        @SerializedName("url")
                        val url: String) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it and each new
     * instance starts false.
     */
    @SerializedName("didShow")
    var didShow: Boolean = false
}
