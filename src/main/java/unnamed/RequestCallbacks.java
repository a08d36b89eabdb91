/*
 * Names Volley's success and error listener types for this app; successful responses arrive typed
 * as Object.
 */
package unnamed;

import com.android.volley.Response;

public final class RequestCallbacks {
    private RequestCallbacks() {}

    public interface JsonResponseListener extends Response.Listener<Object> {}

    public interface ErrorListener extends Response.ErrorListener {}
}
