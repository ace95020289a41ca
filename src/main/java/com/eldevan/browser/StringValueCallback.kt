/*
 * String ValueCallback that discards every value it receives.
 */
package com.eldevan.browser

import android.webkit.ValueCallback

class StringValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
    }
}
