/*
 * Builds the background side-effect handler for a Koin definition. It pairs the activity passed as
 * first parameter with the flow coordinator and the recaptcha and Play Integrity handlers resolved
 * from the scope.
 */
package com.eldevan.mountainview.remoteui

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.remoteui.background.BackgroundSideEffectHandlerImpl
import com.eldevan.mountainview.remoteui.background.PlayIntegrityHandler
import com.eldevan.mountainview.remoteui.background.RecaptchaHandler
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BackgroundSideEffectHandlerFactory : Function2<Scope, DefinitionParameters, BackgroundSideEffectHandlerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BackgroundSideEffectHandlerImpl {
        // The first parameter must be an AppCompatActivity, not just any Activity as the other
        // handler factories take.
        val activity: AppCompatActivity = parameters[0]

        return BackgroundSideEffectHandlerImpl(
            activity,
            scope.get<FlowCoordinator>(),
            scope.get<RecaptchaHandler>(),
            scope.get<PlayIntegrityHandler>(),
        )
    }

}
