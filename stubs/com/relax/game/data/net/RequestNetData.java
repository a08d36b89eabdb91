package com.relax.game.data.net;

import android.preference.PreferenceManager;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import unnamed.SystemConfigListener;

/**
 * Stand-in for the game SDK's network client (the maker's, not served): posts to the game server
 * whose address is the "game_server" setting, this machine by default.
 */
public final class RequestNetData {
    public static final RequestNetData instance = new RequestNetData();

    private RequestQueue queue;

    private RequestNetData() {}

    public synchronized void requestSystemConfig(JSONObject body, SystemConfigListener listener) {
        if (queue == null) {
            queue = Volley.newRequestQueue(Utils.getApp());
        }
        String url = PreferenceManager.getDefaultSharedPreferences(Utils.getApp())
                .getString("game_server", "http://127.0.0.1:8080") + "/system/config";
        queue.add(new JsonObjectRequest(Request.Method.POST, url, body, listener::callback,
                error -> Log.w("RequestNetData", "system config failed", error)));
    }
}
