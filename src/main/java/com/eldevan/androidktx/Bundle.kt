/*
 * Merges two nullable bundles into a new copy with the right side's entries overriding, otherwise
 * returns whichever is non-null.
 */
package com.eldevan.androidktx

import android.os.Bundle

@Suppress("unused")
operator fun Bundle?.plus(bundle: Bundle?): Bundle? =
    this?.let { lhs ->
        bundle?.let { rhs ->
            Bundle(lhs).also {
                it.putAll(rhs)
            }
        }
    } ?: (this ?: bundle)
