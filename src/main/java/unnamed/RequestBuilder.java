/*
 * Collects a request's URL, JSON body, callbacks, method and retry policy through chained setters.
 * build turns them into a Volley JsonObjectRequest, and execute queues it, so execute needs build
 * to have run first. All builders share one queue, created lazily from the application context
 * under a class lock.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/** Builds a JSON request and queues it on Volley. */
public final class RequestBuilder {
    private static RequestQueue queue;

    private final Context context;
    private String url;
    private JSONObject params;
    private RequestCallbacks.JsonResponseListener listener;
    private RequestCallbacks.ErrorListener errorListener;
    /**
     * Defaults to 0, Volley's GET, when method is never called.
     */
    private int method;
    private RetryPolicy retryPolicy;
    private JsonObjectRequest request;

    private RequestBuilder(Context context) {
        this.context = context;
    }

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }

    public RequestBuilder url(String url) { this.url = url; return this; }

    public RequestBuilder params(JSONObject params) { this.params = params; return this; }

    public RequestBuilder listener(RequestCallbacks.JsonResponseListener listener) { this.listener = listener; return this; }

    public RequestBuilder errorListener(RequestCallbacks.ErrorListener errorListener) { this.errorListener = errorListener; return this; }

    public RequestBuilder method(int method) { this.method = method; return this; }

    public RequestBuilder retryPolicy(RetryPolicy retryPolicy) { this.retryPolicy = retryPolicy; return this; }

    public RequestBuilder build() {
        // listener::onResponse dereferences listener at this point, so a null listener throws
        // NullPointerException during build, not when the response arrives.
        request = new JsonObjectRequest(method, url, params, listener::onResponse, errorListener);
        request.setRetryPolicy(retryPolicy);
        return this;
    }

    public void execute() {
        synchronized (RequestBuilder.class) {
            if (queue == null) {
                // Building the queue from the application context keeps it from holding an
                // activity alive.
                queue = Volley.newRequestQueue(context.getApplicationContext());
            }
        }
        queue.add(request);
    }
}
