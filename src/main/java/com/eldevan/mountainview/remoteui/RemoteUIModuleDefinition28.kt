/*
 * Serves as a Koin definition function that builds one of four objects chosen by classId. Cases 0
 * and 1 read parameter 0, an Activity and a ChatPropertiesLoadingFragment respectively. Case 1
 * does not construct its view model directly. It asks the AndroidX ViewModelProvider, using a
 * factory that receives this scope and the fragment.
 */
package com.eldevan.mountainview.remoteui

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.growth.ads.ui.experiments.AdsExperimentManagerImpl
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesLoadingFactory
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesLoadingFragment
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesLoadingViewModel
import com.eldevan.mountainview.air.selfserve.chat.LoaderViewModel
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapperImpl
import com.eldevan.mountainview.remoteui.payment.PaymentSideEffectHandlerImpl
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definitions of the remote UI module; [classId] selects which one is built.
 */
class RemoteUIModuleDefinition28(val classId: Int) : (Scope, DefinitionParameters) -> Any {

    override fun invoke(factory: Scope, it: DefinitionParameters): Any {
        return when (classId) {
            0 -> {
                val activity = it.get<Activity>(0)
                PaymentSideEffectHandlerImpl(factory.get<FlowCoordinator>(), activity)
            }
            // While the fragment's store lives, repeated requests return the cached instance. The
            // lookup uses the LoaderViewModel class as its key, and the result is cast to
            // ChatPropertiesLoadingViewModel, which succeeds only if the factory created that
            // subtype.
            1 -> {
                // Parameter 0 must be the fragment.
                val fragment = it.get<ChatPropertiesLoadingFragment>(0)
                // The view model is stored in the fragment's own ViewModelStore.
                ViewModelProvider(fragment, ChatPropertiesLoadingFactory(factory, fragment))
                    .get(LoaderViewModel::class.java) as ChatPropertiesLoadingViewModel
            }
            // Both remaining objects use no-argument constructors, and ids 3 and above yield
            // SavingsPillMapperImpl.
            2 -> AdsExperimentManagerImpl()
            else -> SavingsPillMapperImpl()
        }
    }
}
