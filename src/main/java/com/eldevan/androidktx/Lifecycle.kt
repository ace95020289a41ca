/*
 * Registers the given or a new LifecycleDisposable as an observer of this lifecycle and returns
 * it.
 */
package com.eldevan.androidktx

import androidx.lifecycle.Lifecycle

fun Lifecycle.compositeDisposable(
    lifecycleDisposable: LifecycleDisposable = LifecycleDisposable()
): LifecycleDisposable =
    lifecycleDisposable.apply(::addObserver)
