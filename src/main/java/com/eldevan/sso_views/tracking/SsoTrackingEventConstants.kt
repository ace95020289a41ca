/*
 * String constants "provider" and "reason", kept together in the SSO tracking package.
 */
package com.eldevan.sso_views.tracking

object SsoTrackingEventConstants {
    const val PROVIDER: String = "provider"
    const val REASON: String = "reason"
}
