/*
 * Starts the activity, takes the plugin registered as "OfflineMode" from the web view's plugin
 * manager, and drives its execute method with a recording callback. The tests then check three
 * things: the web view's cache mode after each call, the boolean execute returns, and which
 * results were sent back. JUnit builds a new instance for each test, so every test gets a fresh
 * activity and an empty results list from the setup method.
 */
package com.lorvaren.apps.app582c1ea28bfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.webkit.WebSettings;

@RunWith(RobolectricTestRunner.class)
public class OfflineModeTest {
    private CordovaWebView webView;
    private CordovaPlugin plugin;
    /**
     * Holds every result the plugin sends through the callback, in order, so tests can count and
     * inspect them.
     */
    private final List<PluginResult> results = new ArrayList<PluginResult>();
    private CallbackContext callbackContext;

    @Before
    public void startAppAndTakePluginFromConfigXml() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view under id 100 is cast to CordovaWebView, which exposes the plugin manager and
        // settings this test reads.
        webView = (CordovaWebView) activity.findViewById(100);
        plugin = webView.pluginManager.getPlugin("OfflineMode");
        // Records each result before passing it on to the normal callback handling, so sending
        // still behaves as it would without the recording.
        callbackContext = new CallbackContext("OfflineMode1", webView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                results.add(pluginResult);
                super.sendPluginResult(pluginResult);
            }
        };
    }

    @Test
    public void useCacheOneLoadsFromCacheOnlyAndAnswersSuccess() throws Exception {
        assertTrue(plugin instanceof OfflineMode);
        // An argument of "1" is expected to switch the settings to cache-only loading.
        assertTrue(plugin.execute("useCache", new JSONArray("[\"1\"]"), callbackContext));
        assertEquals(WebSettings.LOAD_CACHE_ONLY, webView.getSettings().getCacheMode());
        assertEquals(1, results.size());
        // getStatus returns an int, so it is compared against the ordinal of OK, not the enum
        // value itself.
        assertEquals(PluginResult.Status.OK.ordinal(), results.get(0).getStatus());
    }

    @Test
    public void useCacheOtherValueGoesBackToDefault() throws Exception {
        // Switching to cache-only first makes the later change back to LOAD_DEFAULT observable
        // instead of matching the initial mode.
        plugin.execute("useCache", new JSONArray("[\"1\"]"), callbackContext);
        assertTrue(plugin.execute("useCache", new JSONArray("[\"0\"]"), callbackContext));
        assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());
    }

    @Test
    public void otherActionIsRefusedAndLeavesCacheMode() throws Exception {
        plugin.execute("useCache", new JSONArray("[\"1\"]"), callbackContext);
        // Drops the result of the setup call so the empty check below sees only what the refused
        // action sent.
        results.clear();
        assertFalse(plugin.execute("clearCache", new JSONArray("[\"0\"]"), callbackContext));
        assertEquals(WebSettings.LOAD_CACHE_ONLY, webView.getSettings().getCacheMode());
        assertTrue(results.isEmpty());
    }
}
