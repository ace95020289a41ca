/*
 * Supplies the app's build number as a string.
 */
package com.eldevan.mountainview.api

interface BuildNumberProvider {
    val buildNumber: String
}
