/*
 * Registers the homes search definitions inside an AppCompatActivity scope. Each entry delegates
 * construction to a definition object, which receives the resolving scope and the parameters given
 * at lookup. A single entry is scoped and the rest are factories.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.views.HomesListCoordinator
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

@JvmField
val HOMES_ENTRY_TRACKER: StringQualifier = named("homes_entry_tracker")

val homesCoreModule: Module = module {
    // Definitions resolved per activity scope; the scope id is handed to the navigators
    scope<AppCompatActivity> {
        // A factory builds a new instance on every lookup, and `it` is that lookup's
        // DefinitionParameters.
        factory { SearchHomesNavigatorDefinition(this, it) }
        factory<HomesLocationSearchCoordinator> { HomesLocationSearchCoordinatorDefinition(this, it) }
        // Only one instance is kept per activity scope, and bind lets lookups by the
        // HomesSearchContextManager interface reach it.
        scoped { HomesSearchContextManagerDefinition(this, it) } bind HomesSearchContextManager::class
        factory { HomesDetailsKoinInitializerDefinition(this, it) }
        // The explicit type argument makes this resolvable as the interface, not only the returned
        // implementation.
        factory<HomesListCoordinator> { HomesListCoordinatorDefinition(this, it) }
        factory { HomesListNavigatorDefinition(this, it) }
    }
}
