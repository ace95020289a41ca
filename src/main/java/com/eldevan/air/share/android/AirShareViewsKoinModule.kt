/*
 * Registers Koin bindings for post-booking sharing: one shared store instance plus managers built
 * anew per request.
 */
package com.eldevan.air.share.android

import com.eldevan.air.share.FlightShareItemStore
import com.eldevan.air.share.PostBookingShareManager
import com.eldevan.cache.UserManagedCache

import org.koin.dsl.binds
import org.koin.dsl.module

object AirShareViewsKoinModule {
    @JvmField
    val koinModule = module {
        // The store is exposed both as a FlightShareItemStore and as a UserManagedCache.
        single {
            FlightShareItemStoreImpl(get())
        } binds arrayOf(FlightShareItemStore::class, UserManagedCache::class)

        // A factory builds a fresh PostBookingShareManager on every injection, unlike the single
        // store above.
        factory {
            PostBookingShareManager(get())
        }

        factory {
            // Koin resolves all four constructor arguments from this graph by their expected
            // types.
            GetPostBookingShareLinkManager(get(), get(), get(), get())
        }
    }
}
