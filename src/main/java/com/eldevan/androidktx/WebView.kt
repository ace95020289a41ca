/*
 * Enables JavaScript, DOM storage and automatic image loading on a WebView.
 */
package com.eldevan.androidktx

import android.webkit.WebView

fun WebView.defaultConfig() {
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        loadsImagesAutomatically = true
    }
}
