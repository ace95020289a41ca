/*
 * Registers the homes search definitions on a Koin scope set. These are one shared context manager
 * and two definitions rebuilt on each request.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.search.core.manager.HomesDetailsSearchContextManager
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import kotlin.Unit
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

internal object HomesSearchScopeDefinitions : (ScopeSet) -> Unit {
  override fun invoke(scopeSet: ScopeSet) {
    with(scopeSet) {
      // Because this is scoped, each scope instance keeps a single
      // HomesDetailsSearchContextManagerImpl. binds exposes that same instance under both manager
      // interfaces.
      scoped { HomesDetailsSearchContextManagerFactory(this, it) } binds arrayOf(HomesDetailsSearchContextManager::class, HomesSearchCoreContextManager::class)
      factory { HomesCalendarDealsApiFactory(this, it) }
      // Resolving this requires an AppCompatActivity as the first parameter.
      factory { HomesSearchHomesNavigatorFactory(this, it) }
    }
  }
}
