/*
 * Holds an HODataRepository and a weak reference to a Context, so this object never keeps the
 * Context alive; it declares no methods.
 */
package co.evmetec.sdk.repo;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextRepository implements RepositoryListener {
    private WeakReference<Context> contextRef;
    private HODataRepository repository;

    public ContextRepository(Context context, HODataRepository hoDataRepository) {
        this.repository = hoDataRepository;
        this.contextRef = new WeakReference<>(context);
    }
}
