package com.eldevan.mountainview.lodging.pricefreeze.exercise.cancel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * What a contextual view model factory is built from: the activity and the fragment that a scoped
 * lookup passes as its first two parameters (see unsafeInjectScoped).
 */
class ViewModelContext(val activity: Activity?, val fragment: Fragment?)

/**
 * Returns the view model stored on the requesting fragment, or on the activity when no fragment
 * asked; the factory runs only when none is stored yet.
 */
inline fun <reified VM : androidx.lifecycle.ViewModel> Scope.getContextualViewModel(
    parameters: DefinitionParameters,
    factory: ViewModelContext.() -> ViewModelProvider.Factory,
): VM {
    val activity = parameters.values.getOrNull(0) as? Activity
    val fragment = parameters.values.getOrNull(1) as? Fragment
    val context = ViewModelContext(activity, fragment)
    return if (fragment != null) {
        ViewModelProvider(fragment, context.factory()).get(VM::class.java)
    } else {
        ViewModelProvider(activity as FragmentActivity, context.factory()).get(VM::class.java)
    }
}
