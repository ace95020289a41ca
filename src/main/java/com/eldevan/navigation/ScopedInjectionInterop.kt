package com.eldevan.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

object ScopedInjectionInterop {

    @Deprecated("")
    @JvmStatic
    @JvmOverloads
    fun <T> unsafeInjectScoped(activity: Activity, clazz: Class<T>, qualifier: Qualifier? = null) = unsafeInjectScoped(
        clazz,
        lazy { activity.getContextId() ?: activity.getKoin().rootScope.id },
        lazy { activity },
        lazy { null },
        null,
        qualifier
    )

    @Deprecated("")
    @JvmStatic
    fun <T> unsafeInjectScoped(fragment: Fragment, clazz: Class<T>) = unsafeInjectScoped(
        clazz,
        lazy {
            // Scope lookup order is the fragment's context id, then the host activity's, then the
            // root scope.
            fragment.getContextId() ?:
            fragment.requireActivity().getContextId() ?:
            fragment.getKoin().rootScope.id
        },
        lazy { fragment.requireActivity() },
        lazy { fragment },
        null,
        null
    )

    /**
     * The value is null when the activity has no context id or its scope is gone.
     */
    @JvmStatic
    fun <T> injectScoped(activity: Activity, clazz: Class<T>) = injectScoped(
        clazz,
        lazy { activity.getContextId() },
        lazy { activity },
        lazy { null }
    )

    /**
     * The value is null when neither the fragment nor its activity has a context id, or the scope
     * is gone.
     */
    @JvmStatic
    fun <T> injectScoped(fragment: Fragment, clazz: Class<T>) = injectScoped(
        clazz,
        lazy { fragment.getContextId() ?: fragment.requireActivity().getContextId() },
        lazy { fragment.requireActivity() },
        lazy { fragment }
    )
}
