/*
 * Contract for starting, updating and reading usage sessions through SessionUpdate events.
 */
package com.eldevan.user.session

interface UsageSessionManager {
    fun onAppLaunch()
    fun updateSession(sessionUpdate: SessionUpdate): SessionInformation
    fun getSessionInformation(): SessionInformation
}
