/*
 * Starts the activity under Robolectric, then checks that its web view last loaded the bundled
 * index page and that this asset's title matches the app name resource.
 */
package com.lorvaren.apps.app582c1ea28bfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.webkit.WebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndLoadsTheLaunchPageFromConfigXml() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks queued on the main looper so that any page load posted during setup has
        // happened before the URL is read.
        ShadowLooper.idleMainLooper();

        WebView webView = (WebView) activity.findViewById(100);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/www/index.html", url);

        // Stripping the asset URL prefix leaves the asset-relative path, "www/index.html" here,
        // which the asset manager can open.
        try (InputStream page = activity.getAssets().open(url.substring("file:///android_asset/".length()));
             Scanner scanner = new Scanner(page, "UTF-8").useDelimiter("\\A")) {
            assertTrue(scanner.next().contains("<title>" + activity.getString(R.string.app_name) + "</title>"));
        }
    }
}
