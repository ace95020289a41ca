/*
 * Builds lazily initialised attribute arrays: the app's fontFamily attribute first, then the
 * platform's.
 */
package com.eldevan.mountainview.core.utils

import com.eldevan.mountainview.core.R

class StyleHelper {

    companion object {
        val fontFamily by lazy {
            intArrayOf(R.attr.fontFamily, android.R.attr.fontFamily)
        }
        /**
         * attributes currently resolves to the same fontFamily array.
         */
        val attributes by lazy {
            fontFamily
        }
    }
}
