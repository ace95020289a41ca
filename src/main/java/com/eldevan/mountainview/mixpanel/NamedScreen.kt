/*
 * Contract for screens that expose a tracking name and an optional title.
 */
package com.eldevan.mountainview.mixpanel

interface NamedScreen {
    val screenName: String
    val title: CharSequence?
}
