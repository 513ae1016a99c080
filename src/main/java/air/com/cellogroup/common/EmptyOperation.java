package air.com.cellogroup.common;

import kotlin.Unit;

/**
 * An asynchronous operation that brings back no data, only success or an error.
 */
public interface EmptyOperation extends AsyncOperationListener<Unit> {
}
