package co.evmetec.utils

import androidx.lifecycle.MutableLiveData

/**
 * The helpers' and view models' ride state holders.
 */
typealias RideLiveData<T> = MutableLiveData<T>
