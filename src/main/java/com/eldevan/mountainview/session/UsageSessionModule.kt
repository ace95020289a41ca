/*
 * Registers singleton Koin bindings for the session store and the session manager, each built from
 * resolved dependencies.
 */
package com.eldevan.mountainview.session

import com.eldevan.user.session.UsageSessionManager
import org.koin.dsl.module

val usageSessionModule = module {
    single<UsageSessionStore> { UsageSessionStoreImpl(get()) }
    single<UsageSessionManager> { UsageSessionManagerImpl(get()) }
}
