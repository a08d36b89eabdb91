package com.relax.game.data.net;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.SystemConfigListener;

/**
 * Stand-in for the game SDK's network client (the maker's, not served): posts to the game server
 * whose address is AppConfig's game server setting.
 */
public final class RequestNetData {
    public static final RequestNetData instance = new RequestNetData();

    private RequestQueue queue;

    private RequestNetData() {}

    public synchronized void requestSystemConfig(JSONObject body, SystemConfigListener listener) {
        if (queue == null) {
            queue = Volley.newRequestQueue(Utils.getApp());
        }
        String url = AppConfig.instance.getGameServer() + "/system/config";
        queue.add(new JsonObjectRequest(Request.Method.POST, url, body, listener::callback,
                error -> Log.w("RequestNetData", "system config failed", error)));
    }
}
