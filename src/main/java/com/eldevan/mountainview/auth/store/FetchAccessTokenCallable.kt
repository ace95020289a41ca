/*
 * Wraps the credential store's fetchAccessToken in a Callable, so the fetch runs only when call is
 * invoked.
 */
package com.eldevan.mountainview.auth.store

import java.util.concurrent.Callable

class FetchAccessTokenCallable : Callable<Any?> {
    override fun call(): Any? = UserStore.credentialsStore.fetchAccessToken()
}
