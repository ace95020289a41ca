/*
 * Single-method callback used to report that a user interaction happened.
 */
package com.eldevan.core.gesture

interface GestureListener {
    fun onUserInteraction()
}
