/*
 * Koin setup block that loads the authentication module into an application.
 */
package com.eldevan.mountainview.koin.starter.authentication

import com.eldevan.mountainview.authentication.authenticationModule
import org.koin.core.KoinApplication

val authenticationModules: (KoinApplication.() -> Unit) = {
    modules(authenticationModule)
}
