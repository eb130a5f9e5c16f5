/*
 * Starts the Cordova activity, then loads the launch URL into its web view once base setup has
 * run.
 */
package com.lorvaren.apps.app582c1ea28bfee;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set by <content src> in config.xml
        loadUrl(launchUrl);
    }
}
