/*
 * Declares, as a ScopeSet extension, the objects of a homes details search scope. It registers one
 * scoped search context manager reachable under two interfaces, plus a calendar deals API and a
 * search navigator that are made anew on each request.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.launch.singlePageLaunch.manager.search.HomesUserSelectionProvider
import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.search.core.manager.HomesDetailsSearchContextManager
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.search.core.manager.impl.HomesDetailsSearchContextManagerImpl
import com.eldevan.mountainview.lodging.api.converter.CoverPageCalendarDealsApi
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.navigation.ActivityStarter
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

val HomesDetailsSearchScopeDefinition: ScopeSet.() -> Unit = {

    // Search contextual object
    scoped<HomesDetailsSearchContextManagerImpl> {
        // Scoped means one instance per scope instance. Through binds, a request for
        // HomesDetailsSearchContextManager or HomesSearchCoreContextManager returns that same
        // object. The request's parameters pass on to the user selection provider.
        HomesDetailsSearchContextManagerImpl(
            homesUserSelectionProvider = get<HomesUserSelectionProvider> { it }
        )
    } binds arrayOf(HomesDetailsSearchContextManager::class, HomesSearchCoreContextManager::class)

    // Calendar Api
    factory<CalendarDealsApi> { CoverPageCalendarDealsApi() }

    // Navigator
    factory {
        // The activity must be supplied as the first definition parameter. contextId is this scope
        // instance's id, which ties the navigator to its search scope.
        SearchHomesNavigator(
            activity = it.get<AppCompatActivity>(0),
            activityStarter = get<ActivityStarter> { it },
            contextId = this.id
        )
    }
}
