/*
 * Declares credential login and logout that implementations must provide.
 */
package com.tordalia.authentication

interface LoginManager {
    fun login(username: String, password: String, clientId: String, clientSecret: String)
    fun logout()
}
