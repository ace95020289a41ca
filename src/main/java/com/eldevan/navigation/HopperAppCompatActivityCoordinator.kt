package com.eldevan.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin

fun Activity.getContextId() =
    intent.getStringExtra("contextIdKey")

/**
 * Only a context id naming a Koin scope that no longer exists counts as invalid; no id means
 * valid.
 */
fun Activity.isScopeInvalid(): Boolean {
    val contextId = getContextId() ?: return false
    return getKoin().getScopeOrNull(contextId) == null
}

fun Fragment.getContextId() =
    arguments?.getString("contextIdKey")

fun Fragment.isScopeInvalid(): Boolean {
    val contextId = getContextId() ?: return false
    return getKoin().getScopeOrNull(contextId) == null
}

/** The context id this activity was started with, read from the "contextIdKey" extra. */
val Activity.contextId: String?
    @JvmName("contextIdOf") get() = getContextId()

/** The context id kept in this fragment's arguments under "contextIdKey"; setting it creates the arguments if absent. */
var Fragment.contextId: String?
    @JvmName("contextIdOf") get() = getContextId()
    @JvmName("setContextIdOf") set(value) {
        (arguments ?: Bundle().also { arguments = it }).contextId = value
    }

/** The context id kept in this argument bundle under "contextIdKey". */
var Bundle.contextId: String?
    get() = getString("contextIdKey")
    set(value) = putString("contextIdKey", value)
