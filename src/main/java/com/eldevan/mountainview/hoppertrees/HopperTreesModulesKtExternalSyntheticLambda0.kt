/*
 * Koin definition body that casts its two untyped arguments to a Scope and DefinitionParameters,
 * then builds the object chosen by classId.
 */
package com.eldevan.mountainview.hoppertrees

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.impossiblyfast.map.MapSelectionContextProviderImpl
import com.eldevan.mountainview.settings.settings.SettingsViewModel
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate
import com.eldevan.mountainview.settings.settings.ViewModel
import com.eldevan.mountainview.settings.settings.ViewModelFactory
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Koin definition bodies, picked by [classId]: 0 builds the tracker, 1 the map selection
 * context provider, any other value the settings view model.
 */
class HopperTreesModulesKtExternalSyntheticLambda0(val classId: Int) : (Any?, Any?) -> Any? {

    override fun invoke(scopeArg: Any?, parametersArg: Any?): Any? {
        // Both casts throw ClassCastException when the caller passes arguments of other types.
        val scope = scopeArg as Scope
        val parameters = parametersArg as DefinitionParameters
        return when (classId) {
            0 -> TrackerImpl(scope.get<MixpanelTracker>())
            1 -> MapSelectionContextProviderImpl()
            else -> {
                // The activity must be the first definition parameter, so this branch can only be
                // resolved with parametersOf(activity).
                val activity: AppCompatActivity = parameters.component1()
                // The delegate is resolved with the same activity forwarded as its parameter, and
                // this happens on every call, even when a retained view model already exists.
                val delegate = scope.get<SettingsViewModelDelegate> { parametersOf(activity) }
                // ViewModelProvider is tied to the activity's store, so the factory runs only when
                // no ViewModel exists yet, and later calls for that activity return the retained
                // instance.
                ViewModelProvider(activity, ViewModelFactory(delegate)).get(ViewModel::class.java) as SettingsViewModel
            }
        }
    }
}
