package com.eldevan.mountainview.ground

import com.eldevan.ground.autocomplete.AutocompleteFragment
import com.eldevan.ground.driver.details.AddDriverDetailsActivity
import com.eldevan.ground.search.SearchFragment
import com.eldevan.ground.tracking.GroundTrackingImpl
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * One ground tracker, resolved by the autocomplete, search and driver details screens through
 * their own Tracker interfaces.
 */
val groundTrackingModule = module {
    single { GroundTrackingImpl(get()) } binds arrayOf(
        AutocompleteFragment.Tracker::class,
        SearchFragment.Tracker::class,
        AddDriverDetailsActivity.Tracker::class
    )
}
