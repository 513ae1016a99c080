/*
 * Reads a bundled raw JSON resource into an array of Country objects and builds the asset URL for
 * a country's icon image from its code.
 */
package com.quanerex.app.helper

import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.util.RawUtils
import android.content.Context
import com.quanerex.app.R
import com.google.gson.Gson
import java.util.Locale

object CountryHelper {

  private const val COUNTRY_IMAGE_PATH = "file:///android_asset/country_icons/%s.jpg"

  fun getCountries(context: Context): Array<Country> {
    val raw = RawUtils.readRawFile(context, R.raw.country_list)
    return Gson().fromJson(raw, Array<Country>::class.java)
  }

  fun getCountryImagePath(countryCode: String): String {
    return String.format(Locale.getDefault(), COUNTRY_IMAGE_PATH, countryCode)
  }
}
