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
fun <T> unsafeInjectScoped(
    clazz: Class<T>,
    scopeId: Lazy<String>,
    activity: Lazy<Activity>,
    fragment: Lazy<Fragment?>,
    parametersDefinition: (() -> DefinitionParameters)? = null,
    qualifier: Qualifier? = null,
): Lazy<T> = lazy {
    // Nothing is read until the returned lazy is first accessed.
    val activityValue = activity.value
    val fragmentValue = fragment.value
    val scopeIdValue = scopeId.value
    val scope = activityValue.getKoin().getScope(scopeIdValue)
    // Activity and fragment always come first, then any caller-supplied values.
    val definitionParameters: () -> DefinitionParameters = {
        parametersOf(activityValue, fragmentValue, *(parametersDefinition?.invoke()?.values ?: emptyArray()))
    }

    scope.get<T>(clazz, qualifier, definitionParameters)
}

fun <T> injectScoped(
    clazz: Class<T>,
    scopeId: Lazy<String?>,
    activity: Lazy<Activity>,
    fragment: Lazy<Fragment?>,
    parametersDefinition: (() -> DefinitionParameters)? = null,
    qualifier: Qualifier? = null,
): Lazy<T?> = lazy {
    val activityValue = activity.value
    val fragmentValue = fragment.value
    // A missing id or scope yields null instead of throwing.
    val scopeIdValue = scopeId.value ?: return@lazy null
    val scope = activityValue.getKoin().getScopeOrNull(scopeIdValue) ?: return@lazy null
    val definitionParameters: () -> DefinitionParameters = {
        parametersOf(activityValue, fragmentValue, *(parametersDefinition?.invoke()?.values ?: emptyArray()))
    }

    scope.get<T>(clazz, qualifier, definitionParameters)
}

/**
 * Resolves T in the scope named by the activity's context id, throwing on first access when the
 * activity has no context id.
 */
inline fun <reified T : Any> Activity.unsafeInjectScoped(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null,
): Lazy<T> = unsafeInjectScoped(
    T::class.java,
    lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
    lazy { this },
    lazy { null },
    parameters,
    qualifier,
)

/**
 * Resolves T in the scope named by the fragment's context id, throwing on first access when the
 * fragment has no context id.
 */
inline fun <reified T : Any> Fragment.unsafeInjectScoped(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null,
): Lazy<T> = unsafeInjectScoped(
    T::class.java,
    lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
    lazy { requireActivity() },
    lazy { this },
    parameters,
    qualifier,
)

/**
 * Resolves T, reified from the receiving property, in the given scope.
 */
inline fun <reified T : Any> unsafeInjectScoped(
    scopeId: Lazy<String>,
    activity: Lazy<Activity>,
    fragment: Lazy<Fragment?>,
): Lazy<T> = unsafeInjectScoped(T::class.java, scopeId, activity, fragment)

/**
 * Like unsafeInjectScoped, but the value is null when the activity has no context id or its scope
 * is gone.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Activity.injectScoped(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null,
): Lazy<T> = injectScoped(
    T::class.java,
    lazy { getContextId() },
    lazy { this },
    lazy { null },
    parameters,
    qualifier,
) as Lazy<T>

/**
 * Like unsafeInjectScoped, but the value is null when the fragment has no context id or its scope
 * is gone.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Fragment.injectScoped(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null,
): Lazy<T> = injectScoped(
    T::class.java,
    lazy { getContextId() },
    lazy { requireActivity() },
    lazy { this },
    parameters,
    qualifier,
) as Lazy<T>
