/*
 * Builds the cache manager for Koin from eleven arguments, nine of them bare scope.get() calls
 * that each resolve the type of the constructor parameter at their position.
 */
package com.eldevan.mountainview.koin

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eldevan.cache.UserManagedCache
import com.eldevan.mountainview.cache.manager.CacheManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CacheManagerDefinition : Function2<Scope, DefinitionParameters, CacheManagerImpl> {
    /**
     * The coroutine scope is tied to the whole app process lifecycle rather than to any screen,
     * and every registered user-managed cache is copied into a new ArrayList.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CacheManagerImpl =
            CacheManagerImpl(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    ProcessLifecycleOwner.get().lifecycleScope,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    ArrayList(scope.getAll<UserManagedCache>())
            )
}
