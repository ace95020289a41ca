/*
 * Serves as a Koin definition function. Each instance keeps the classId it was constructed with,
 * and invoke builds the matching object from the given scope. Case 0 also needs an Activity as
 * definition parameter 0. Case 1 and the else case read no parameters.
 */
package com.eldevan.mountainview.remoteui

import android.app.Activity
import com.eldevan.air.api.prediction.ShopExperimentsImpl
import com.eldevan.ground.search.OnSearchSelectionProvider
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManagerImpl
import com.eldevan.mountainview.homes.list.details.HomesListDetailsProvider
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.mountainview.remoteui.ground.GroundSideEffectHandlerImpl
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definitions of the remote UI module; [classId] selects which one is built.
 */
class RemoteUIModuleDefinition25(val classId: Int) : (Scope, DefinitionParameters) -> Any {

    override fun invoke(factory: Scope, it: DefinitionParameters): Any {
        // Only 0 and 1 are matched, so any other id, such as 7 or -1, builds the homes list
        // details manager instead of failing.
        return when (classId) {
            0 -> {
                // Index 0 must hold an Activity, or the parameter lookup fails. The handler also
                // receives the id of this scope.
                val activity = it.get<Activity>(0)
                GroundSideEffectHandlerImpl(factory.get<FlowCoordinator>(), activity, factory.id, factory.get<OnSearchSelectionProvider>())
            }
            1 -> ShopExperimentsImpl()
            else -> HomesListDetailsManagerImpl(factory.get<HomesListDetailsProvider>(), factory.get<HomesWishlistCoreProvider>())
        }
    }
}
