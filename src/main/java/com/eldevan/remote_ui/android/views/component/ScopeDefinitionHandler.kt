package com.eldevan.remote_ui.android.views.component

import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.search.core.manager.HomesDetailsSearchContextManager
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.search.core.manager.impl.HomesDetailsSearchContextManagerImpl
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi

import kotlin.reflect.KClass

import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

/**
 * Definitions of the homes search scope: the details search context manager, the calendar deals API
 * and the search navigator.
 */
internal val homesCoreScopeDefinitions: ScopeSet.() -> Unit = {
    scoped { HomesDetailsSearchContextManagerImpl(get(), get()) } binds arrayOf<KClass<*>>(
        HomesDetailsSearchContextManager::class,
        HomesSearchCoreContextManager::class
    )

    factory { CalendarDealsApi(get()) }

    factory { SearchHomesNavigator(get(), get()) }
}
