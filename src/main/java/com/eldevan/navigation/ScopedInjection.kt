package com.eldevan.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/**
 * Throws if no scope exists for the id; injectScoped returns null instead.
 */
fun unsafeInjectScoped(
    clazz: Class<Any>,
    scopeId: Lazy<String>,
    activity: Lazy<Activity>,
    fragment: Lazy<Fragment?>,
    parametersDefinition: (() -> DefinitionParameters)? = null,
    qualifier: Qualifier? = null,
) = lazy {
    // Nothing is read until the returned lazy is first accessed.
    val activityValue = activity.value
    val fragmentValue = fragment.value
    val scopeIdValue = scopeId.value
    val scope = activityValue.getKoin().getScope(scopeIdValue)
    // Activity and fragment always come first, then any caller-supplied values.
    val definitionParameters: () -> DefinitionParameters = {
        parametersOf(activityValue, fragmentValue, *(parametersDefinition?.invoke()?.values ?: emptyArray()))
    }

    scope.get<Any>(clazz, qualifier, definitionParameters)
}

fun injectScoped(
    clazz: Class<Any>,
    scopeId: Lazy<String?>,
    activity: Lazy<Activity>,
    fragment: Lazy<Fragment?>,
) = lazy {
    val activityValue = activity.value
    val fragmentValue = fragment.value
    // A missing id or scope yields null instead of throwing.
    val scopeIdValue = scopeId.value ?: return@lazy null
    val scope = activityValue.getKoin().getScopeOrNull(scopeIdValue) ?: return@lazy null
    val definitionParameters: () -> DefinitionParameters = {
        parametersOf(activityValue, fragmentValue)
    }

    scope.get<Any>(clazz, parameters = definitionParameters)
}
