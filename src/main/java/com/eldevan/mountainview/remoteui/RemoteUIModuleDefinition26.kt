/*
 * Serves as a Koin definition function that builds one of four objects chosen by classId. Their
 * dependencies are resolved from the passed scope. Case 0 and the else case pass the caller's
 * DefinitionParameters unchanged into nested lookups, so those inner definitions see the same
 * values. The else case needs an AppCompatActivity at index 0.
 */
package com.eldevan.mountainview.remoteui

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.ShopExperimentManagerImpl
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.chat.DranebexChatProviderImpl
import com.eldevan.mountainview.homes.list.details.HomesListDetailsNavigator
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.deeplinking.BroadcastHandler
import com.eldevan.navigation.deeplinking.BroadcastHandlerRegistry
import com.eldevan.remote_ui.navigation.SocialSideEffectHandler
import com.eldevan.sso_views.SSOCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definitions of the remote UI module; [classId] selects which one is built.
 */
class RemoteUIModuleDefinition26(val classId: Int) : (Scope, DefinitionParameters) -> Any {

    override fun invoke(single: Scope, it: DefinitionParameters): Any {
        return when (classId) {
            // The resolved SocialSideEffectHandler is cast to BroadcastHandler, and the cast
            // throws if that instance does not implement it. The registry gets a list with one
            // entry.
            0 -> BroadcastHandlerRegistry(listOf(single.get<SocialSideEffectHandler> { it } as BroadcastHandler))
            1 -> DranebexChatProviderImpl(single.get<Logger>())
            2 -> ShopExperimentManagerImpl()
            else -> {
                // Ids 3 and above land here, and parameter 0 must be an AppCompatActivity.
                val activity = it.get<AppCompatActivity>(0)
                val id = single.id
                // The lambda returns the incoming parameters, so ActivityStarter and
                // SSOCoordinator are resolved with the same activity.
                val starter = single.get<ActivityStarter> { it }
                val coordinator = single.get<SSOCoordinator> { it }
                HomesListDetailsNavigator(id, activity, starter, coordinator)
            }
        }
    }
}
