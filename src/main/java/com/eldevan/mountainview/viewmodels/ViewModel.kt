/*
 * Contract for view models that expose a loading-state stream through rx.Observable.
 */
package com.eldevan.mountainview.viewmodels

import rx.Observable

interface ViewModel {
    fun isLoading(): Observable<Boolean>
}
