/*
 * Events that update a usage session; only logging out sets forceNewSession, which demands a fresh
 * session.
 */
package com.eldevan.user.session

sealed class SessionUpdate(val forceNewSession: Boolean) {
    object OnApplicationOpen : SessionUpdate(false)
    object OnApplicationClosed : SessionUpdate(false)
    object OnUserLoggedIn : SessionUpdate(false)
    object OnUserLoggedOut : SessionUpdate(true)
    object OnUserInteraction : SessionUpdate(false)
}
