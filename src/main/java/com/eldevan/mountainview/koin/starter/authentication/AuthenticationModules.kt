/*
 * Adds the authentication Koin module to whichever KoinApplication this block is applied to.
 */
package com.eldevan.mountainview.koin.starter.authentication

import com.eldevan.mountainview.authentication.authenticationModule

import org.koin.core.KoinApplication

val authenticationModules: KoinApplication.() -> Unit = {
    modules(authenticationModule)
}
