/*
 * Collects the request parameters for applying to a profile or a profile group, and picks the
 * requirement lists from whichever is selected. At construction, the init block seeds
 * requestParams with an empty value for each document field and each basic non-document field,
 * plus group_id when a group is set. The three getters rebuild their lists on every call from the
 * current selections. Seeding runs only once, so reassigning selectedProfile or selectedGroup
 * later does not change requestParams.
 */
package co.evmetec.model

import co.evmetec.network.response.ExtraRequirement
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.network.response.ResponseGroupRequirements
import co.evmetec.network.response.ResponseRequirements

/**
 * As a data class, its equality, hashing and copy use only the two constructor properties, so
 * pendingFields and requestParams are never compared.
 */
data class ProfileRequestData(
    var selectedProfile: ProfilesResponse.Profile? = null,
    var selectedGroup: ResponseGroupRequirements? = null
) {
    val pendingFields: HashMap<String, String> = HashMap()

    val requestParams: HashMap<String, String> = HashMap<String, String>()

    init {
        if (null != selectedGroup) {
            requestParams["group_id"] = selectedGroup?.id.toString()
        }

        // Document fields come from the group whenever one is set. With both a group and a profile
        // set, the map holds the group's document fields plus the profile's basic non-document
        // fields. A repeated field name keeps one empty entry.
        val docs = this.documentRequirements
        if (null != docs) {
            for (responseRequirements in docs) {
                requestParams[responseRequirements.fieldName] = ""
            }
        }
        val basics = this.basicNonDocumentRequirements
        if (null != basics) {
            for (responseRequirements in basics) {
                requestParams[responseRequirements.fieldName] = ""
            }
        }
    }

    val documentRequirements: ArrayList<ResponseRequirements>?
        get() {
            // A set group takes precedence: if its requirements are null, the result is null and
            // the profile is not consulted. Example: group requirements typed document, text and
            // document yield a list of two.
            if (null != selectedGroup) {
                val groupRequirements = selectedGroup?.requirements
                if (null != groupRequirements) {
                    val requirements = ArrayList<ResponseRequirements>()
                    for (responseRequirements in groupRequirements) {
                        if (responseRequirements.type?.description == "document") {
                            requirements.add(responseRequirements)
                        }
                    }
                    return requirements
                }
            } else if (null != selectedProfile) {
                val basicRequirements = selectedProfile?.basicRequirements
                if (null != basicRequirements) {
                    val requirements = ArrayList<ResponseRequirements>()
                    for (responseRequirements in basicRequirements) {
                        if (responseRequirements.type?.description == "document") {
                            requirements.add(responseRequirements)
                        }
                    }
                    return requirements
                }
            }
            return null
        }

    val extraRequirements: ArrayList<ExtraRequirement>?
        get() {
            if (null != selectedProfile) {
                val extraRequirement = selectedProfile?.extraRequirement
                if (null != extraRequirement) {
                    val requirements = ArrayList<ExtraRequirement>()
                    for (extraRequirement2 in extraRequirement) {
                        // A requirement whose type is null has no description, so it counts as
                        // non-document and is kept here; the same holds in
                        // basicNonDocumentRequirements.
                        if (extraRequirement2.type?.description != "document") {
                            requirements.add(extraRequirement2)
                        }
                    }
                    return requirements
                }
            }
            return null
        }

    val basicNonDocumentRequirements: ArrayList<ResponseRequirements>?
        get() {
            if (null != selectedProfile) {
                val basicRequirements = selectedProfile?.basicRequirements
                if (null != basicRequirements) {
                    val requirements = ArrayList<ResponseRequirements>()
                    for (responseRequirements in basicRequirements) {
                        if (responseRequirements.type?.description != "document") {
                            requirements.add(responseRequirements)
                        }
                    }
                    return requirements
                }
            }
            return null
        }

    override fun toString(): String {
        return "ProfileRequestData(_selectedProfile=$selectedProfile, _selectedGroup=$selectedGroup)"
    }
}
