/*
 * Builds the lodging Room database once and exposes its three DAOs, plus the repository and
 * favorites cache layered on them, as Koin singletons. Each single is created lazily on first
 * request, so the database is built only when something first asks for it, directly or through a
 * DAO. Constructor arguments resolve by type through get(), so the module works only when it is
 * loaded together with modules supplying what it does not declare itself.
 */
@file:JvmName("LodgingDatabaseKoinModule")

package com.eldevan.mountainview.lodging.db

import androidx.room.Room
import com.eldevan.mountainview.lodging.search.FavoritesCacheManagerImpl
import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManager
import com.eldevan.mountainview.lodging.search.viewmodel.TeamBuyTeamRepositoryImpl
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamRepository
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Exposed as a static field so Java code can hand the module to Koin without a getter.
 */
@JvmField
val koinModule: Module = module {

    single { RecentSearchesCacheManager(androidApplication(), get()) }

    single {
        // Each migration gets its start and end version, and Room chains them, so a version-4
        // install runs 4→5, 5→6 and so on through 10→11, in order.
        val MIGRATION_1_2 = Migration1To2(1, 2)
        val MIGRATION_2_3 = Migration2To3(2, 3)
        val MIGRATION_3_4 = Migration3To4(3, 4)
        val MIGRATION_4_5 = Migration4To5(4, 5)
        val MIGRATION_5_6 = Migration5To6(5, 6)
        val MIGRATION_6_7 = Migration6To7(6, 7)
        val MIGRATION_7_8 = Migration7To8(7, 8)
        val MIGRATION_8_9 = Migration8To9(8, 9)
        val MIGRATION_9_10 = Migration9To10(9, 10)
        val MIGRATION_10_11 = Migration10To11(10, 11)
        // If an installed version has no matching migration path, Room throws when the database is
        // opened instead of wiping the file, because no destructive fallback is set.
        Room.databaseBuilder(androidApplication(), LodgingDatabase::class.java, "recent_searches_database")
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .addMigrations(MIGRATION_7_8)
            .addMigrations(MIGRATION_8_9)
            .addMigrations(MIGRATION_9_10)
            .addMigrations(MIGRATION_10_11)
            .build()
    }

    single { get<LodgingDatabase>().recentPeriodsDao() }

    single { get<LodgingDatabase>().favoritesDao() }

    single { get<LodgingDatabase>().teamBuyTeamsDao() }

    // Bound to the interface too: LodgingSettings asks Koin for a TeamBuyTeamRepository.
    single { TeamBuyTeamRepositoryImpl(get()) } bind TeamBuyTeamRepository::class

    // FavoritesDao comes from this module; FavoritesPriceFetcher must come from another loaded
    // module (lodgingModule in koin/LodgingModules.kt).
    single<FavoritesCacheManager> { FavoritesCacheManagerImpl(get(), get()) }
}
