package co.evmetec.fragment

import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.TravelResponse

/**
 * The light rail / other trains entrance ticket: the train entrance screen over the saved other
 * travel.
 */
class OtherTrainsEntranceFragment : TrainEntranceFragment() {
    override fun travel(): TravelResponse? = IsraPassSdk.getInstance().dataRepository.getTravelResponse()
}
