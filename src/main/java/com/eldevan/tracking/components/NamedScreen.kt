/*
 * Lets a screen supply its own tracked name and optional title.
 */
package com.eldevan.tracking.components

interface NamedScreen {
    val screenName: String
    val title: CharSequence?
        get() = null
}
