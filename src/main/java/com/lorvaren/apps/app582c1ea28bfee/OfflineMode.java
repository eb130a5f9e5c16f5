/*
 * Cordova plugin that switches the web view between cache-only and default loading when JavaScript
 * calls its useCache action.
 */
package com.lorvaren.apps.app582c1ea28bfee;

import android.util.Log;
import android.webkit.WebSettings;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class OfflineMode extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = false;
        // Only useCache is handled; any other action returns false without touching the callback.
        if (action.equals("useCache")) {
            useCache(args.getString(0), callbackContext);
            result = true;
        }
        return result;
    }

    private void useCache(String use_cache, CallbackContext callbackContext) {
        // Only the exact string "1" selects cache-only loading; "0", "true" or any other value
        // restores default loading.
        if("1".equals(use_cache)){
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        callbackContext.success();
        Log.e("OFFLINEMODE","useCache: "+use_cache);
    }
}
