package com.eldevan.growth.onboarding.views

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.get

/**
 * Builds the onboarding view model from Koin and hands it the SavedStateHandle, under which the
 * view model keeps its state ("arg_state"); defaultArgs seed that handle.
 */
class OnboardingViewModelFactory(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs), KoinComponent {

    /**
     * key and modelClass are ignored, so only OnboardingViewModel may be requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = OnboardingViewModel(
        OnboardingInputHandler(get(), get(), get()),
        OnboardingReducer(get())
    ).apply { savedStateHandle = handle } as T

    /**
     * Uses the global Koin context, which must be started before this is called.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin
}
