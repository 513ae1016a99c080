/*
 * Wraps a replaceable list of stations so the whole set serializes as one object.
 */
package com.melveno.shared.flattire

import java.io.Serializable
import java.util.ArrayList

data class FlatTireStationsSavedData (
    var stations: ArrayList<FlatTireStation>
)  : Serializable {
}
