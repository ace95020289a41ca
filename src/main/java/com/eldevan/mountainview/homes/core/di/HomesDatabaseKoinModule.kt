/*
 * Registers the homes Room database and its collaborators with Koin. One shared database is built
 * with migrations, and both DAOs come from that same instance. A transaction executor is created
 * anew on each request.
 */
package com.eldevan.mountainview.homes.core.di

import androidx.room.Room
import com.eldevan.mountainview.homes.core.database.HomesDatabase
import com.eldevan.mountainview.homes.core.database.dao.RecentPeriodsDao
import com.eldevan.mountainview.homes.core.database.dao.WishlistDao
import com.eldevan.mountainview.homes.core.database.migration.HOMES_DB_MIGRATION_1_2
import com.eldevan.mountainview.homes.core.database.migration.HOMES_DB_MIGRATION_2_3
import com.eldevan.mountainview.homes.core.database.transaction.TransactionExecutor
import com.eldevan.mountainview.homes.core.database.transaction.TransactionExecutorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val homesDatabaseKoinModule = module {
    single {
        // Upgrades run 1→2 and then 2→3. With no destructive fallback set, Room fails to open the
        // database on an upgrade that these migrations don't cover.
        Room.databaseBuilder(androidApplication(), HomesDatabase::class.java, "homes_database")
            .addMigrations(HOMES_DB_MIGRATION_1_2)
            .addMigrations(HOMES_DB_MIGRATION_2_3)
            .build()
    }

    single<RecentPeriodsDao> {
        get<HomesDatabase>().getRecentPeriodsDao()
    }

    single<WishlistDao> {
        get<HomesDatabase>().getWishlistsDao()
    }

    factory<TransactionExecutor> {
        // Because this is a factory, each caller gets its own executor with a fresh IO-dispatcher
        // scope that no other caller shares.
        TransactionExecutorImpl(get(), CoroutineScope(Dispatchers.IO))
    }
}
