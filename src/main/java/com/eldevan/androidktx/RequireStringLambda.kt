/*
 * Reads a string argument and maps it on each call; a null Bundle, a missing string or a null
 * mapped result throws.
 */
package com.eldevan.androidktx

import androidx.fragment.app.Fragment

public class RequireStringLambda(private val fragment: Fragment, private val key: String, private val map: (String) -> Any?) : () -> Any {
    override fun invoke(): Any {
        val arg = fragment.arguments
        return arg?.getString(key)?.let(map) ?: throw IllegalArgumentException("Missing $key")
    }
}
