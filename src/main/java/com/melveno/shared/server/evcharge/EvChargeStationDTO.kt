/*
 * Gson-mapped description of one EV charging station: its identity, status code, city and address,
 * map location, connectors and tariff text. Every field is nullable, so callers must handle
 * missing values.
 */
package com.melveno.shared.server.evcharge

import air.com.cellogroup.common.server.dto.GeoLocationDTO

import com.google.gson.annotations.SerializedName

/**
 * The JSON key ImageUrl lands in providerImageUrl, and the Connectors array becomes
 * EvChargeConnectorDTO entries.
 */
data class EvChargeStationDTO(
    @SerializedName("ID")
    val id: Int?,
    @SerializedName("ImageUrl")
    val providerImageUrl: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("City")
    val city: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("Location")
    val location: GeoLocationDTO?,
    @SerializedName("Connectors")
    val connectors: List<EvChargeConnectorDTO>?,
    @SerializedName("TariffDescription")
    val tariffDescription: String?
)
