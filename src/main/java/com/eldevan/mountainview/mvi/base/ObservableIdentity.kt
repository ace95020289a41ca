/*
 * Returns the given Observable unchanged, for use where a transform is required.
 */
package com.eldevan.mountainview.mvi.base

import io.reactivex.Observable

internal object ObservableIdentity : (Observable<Any?>) -> Observable<*> {
    override fun invoke(x: Observable<Any?>) = x
}
