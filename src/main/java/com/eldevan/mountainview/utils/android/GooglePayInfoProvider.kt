/*
 * Exposes one read-only flag saying whether Google Pay can be offered.
 */
package com.eldevan.mountainview.utils.android

interface GooglePayInfoProvider {
    val googlePayEnabled: Boolean
}
