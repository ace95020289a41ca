/*
 * Reads the "accepted" boolean from a fragment's arguments on each call; only a null Bundle
 * throws, and a missing key reads false.
 */
package com.eldevan.androidktx

import androidx.fragment.app.Fragment

public class RequireBooleanLambda(private val fragment: Fragment) : () -> Boolean {
    private val key = "accepted"
    override fun invoke(): Boolean {
        return fragment.arguments?.getBoolean(key) ?: throw IllegalArgumentException("Missing $key")
    }
}
