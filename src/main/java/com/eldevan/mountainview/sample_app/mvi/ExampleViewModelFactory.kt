/*
 * Gives the sample MVI screen its view model: the framework calls create with the saved state
 * handle it keeps for the owner, and the new ExampleFlowVM gets that handle before it is returned.
 */
package com.eldevan.mountainview.sample_app.mvi

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds ExampleFlowVM with the screen's saved state handle.
 */
class ExampleViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The cast is unchecked: an ExampleFlowVM is returned whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        ExampleFlowVM().apply { savedStateHandle = handle } as T
}
