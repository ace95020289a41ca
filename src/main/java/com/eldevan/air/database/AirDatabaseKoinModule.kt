/*
 * Registers Koin singletons for the Room database stored in the file air.db and for its flight
 * share items DAO.
 */
package com.eldevan.air.database

import androidx.room.Room
import com.eldevan.air.database.share.FlightShareItemsDao
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

object AirDatabaseKoinModule {

    val koinModule: Module = module {

        single<AirDatabase> {
            Room.databaseBuilder(
                androidApplication(),
                AirDatabase::class.java,
                "air.db"
            )
                .build()
        }

        // Resolves the same AirDatabase singleton, so the DAO works on that one database instance.
        single<FlightShareItemsDao> {
            get<AirDatabase>().flightShareItemsDao()
        }
    }
}
