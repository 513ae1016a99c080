package com.melveno.shared.configuration

/**
 * The build's server root and version name, handed to the shared layer by the app.
 */
class CPBuildConfig(val baseUrl: String, private val versionName: String) {

    fun getVersionName(): String = versionName
}
