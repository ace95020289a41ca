/*
 * Binds GlobalAttributionProvider to one shared RUM-backed instance, which satisfies the manager's
 * dependency.
 */
package com.eldevan.globalattribution.rum

import com.eldevan.globalattribution.GlobalAttributionProvider

import org.koin.dsl.module

val buAttributionRUMModule = module {
    single<GlobalAttributionProvider> { GlobalAttributionProviderRUM() }
}
