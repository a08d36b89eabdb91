/*
 * A single-method callback that receives a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface SystemConfigListener {
    void callback(JSONObject jsonObject);
}
