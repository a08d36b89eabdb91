/*
 * Volley's DefaultRetryPolicy under a local name, built from an initial timeout, a retry count and
 * a backoff multiplier.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

public class RetryPolicy extends DefaultRetryPolicy {
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
