package air.com.cellogroup.common;

import air.com.cellogroup.common.server.api.error.OpError;

/**
 * The result of an asynchronous operation: its data, or the error that stopped it.
 */
public interface AsyncOperationListener<T> {
    void onSuccess(T data);

    void opErrorOccurred(OpError opError);
}
