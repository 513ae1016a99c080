package co.evmetec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.evmetec.ipsdk.IsraPassSdk

/**
 * State behind the main screen's drawer.
 */
class DrawerViewModel : ViewModel() {

    /**
     * True once the server has rejected the session: the passenger must log in again.
     */
    fun getShouldLogin(): LiveData<Boolean>? {
        return IsraPassSdk.getInstance().dataRepository?.getSignedInState()
    }
}
