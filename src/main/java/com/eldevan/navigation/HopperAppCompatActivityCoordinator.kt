package com.eldevan.navigation

import android.app.Activity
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
