/*
 * Koin module that provides one Room autocomplete database, a single recent-locations DAO taken
 * from it, and a RecentSearchesProvider.
 */
package com.eldevan.autocomplete.storage

import androidx.room.Room
import com.eldevan.autocomplete.RecentSearchesProvider
import com.eldevan.autocomplete.storage.db.AutocompleteDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val autocompleteStorageModule = module {

    single {
        Room.databaseBuilder(androidApplication(), AutocompleteDatabase::class.java, "autocomplete_database").build()
    }

    single {
        val database: AutocompleteDatabase = get()
        database.recentLocationsDao()
    }

    // In factory scope, each injection creates a new RecentSearchesProviderImpl.
    factory<RecentSearchesProvider> {
        RecentSearchesProviderImpl(get())
    }
}
