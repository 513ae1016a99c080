package co.evmetec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import co.evmetec.ipsdk.IsraPassSdk

/**
 * The passenger's login state for the screens.
 */
class LoginFlowViewModel : ViewModel() {

    /**
     * True while the session holds (after a login or a logout posts false to the session state),
     * false once the server has rejected it.
     */
    val loginSuccess: LiveData<Boolean> =
        IsraPassSdk.getInstance().dataRepository.getSignedInState().map { expired -> !expired }
}
