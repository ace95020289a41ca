/*
 * Stores and reads the booking session id, which may be null.
 */
package com.eldevan.mountainview.lodging.manager.booking

interface SessionPrefs {
    fun persistSessionId(sessionId: String?)
    fun retrieveSessionId(): String?
}
