/*
 * Callbacks through which single sign-on cancellations and errors get reported.
 */
package com.eldevan.sso_views.tracking

interface SsoTracker {
    fun onSsoCancelled()
    fun onSsoError(errorCode: String)
}
