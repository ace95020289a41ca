/*
 * Builds the authentication side-effect handler for a Koin definition. It takes the activity from
 * the first parameter, passes the scope's id through, and resolves the flow, user, login and cache
 * collaborators from the same scope.
 */
package com.eldevan.mountainview.remoteui

import android.app.Activity
import com.eldevan.mountainview.remoteui.authentication.AuthenticationSideEffectHandlerImpl
import com.eldevan.remote_ui.core.flow.CacheManager
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.user.UserManager
import com.tordalia.authentication.LoginManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthenticationSideEffectHandlerFactory : Function2<Scope, DefinitionParameters, AuthenticationSideEffectHandlerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthenticationSideEffectHandlerImpl {
        val activity: Activity = parameters[0]

        // Only the SSO coordinator lookup is handed these parameters, so its definition can read
        // the same activity.
        return AuthenticationSideEffectHandlerImpl(
                scope.get<FlowCoordinator>(),
                scope.id,
                activity,
                scope.get<UserManager>(),
                scope.get<LoginManager>(),
                scope.get<CacheManager>(),
                scope.get<SSOCoordinator> { parameters }
        )
    }
}
