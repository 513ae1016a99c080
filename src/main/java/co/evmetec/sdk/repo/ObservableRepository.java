/*
 * Holds an HODataRepository, a MutableLiveData<Object> that starts with no value, and a weak
 * reference that never keeps the Context alive; the constructor is its only code.
 */
package co.evmetec.sdk.repo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

public class ObservableRepository implements RepositoryObserver {
    private HODataRepository repository;
    private MutableLiveData<Object> liveData;
    private WeakReference<Context> contextRef;

    public ObservableRepository(Context context, HODataRepository hoDataRepository) {
        this.repository = hoDataRepository;
        this.liveData = new MutableLiveData<>();
        this.contextRef = new WeakReference<>(context);
    }
}
