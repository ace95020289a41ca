/*
 * Registers the self-serve Koin module when applied to a KoinApplication receiver.
 */
package com.eldevan.mountainview.koin.starter.selfserve

import com.eldevan.mountainview.selfserve.selfServeModule

import org.koin.core.KoinApplication

val selfServeModules: KoinApplication.() -> Unit = {
    modules(selfServeModule)
}
