/*
 * Sealed view of a curried callback's bound argument and wrapped function.
 */
package com.eldevan.mountainview.mvi.utils

sealed interface CurriedCallback {

    val arg: Any?
    val callback: Any
}
