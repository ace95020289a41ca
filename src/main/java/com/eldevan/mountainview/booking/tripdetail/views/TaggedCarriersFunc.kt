/*
 * Takes an AppState and returns its tagged saved items' carriers stream, adapted into the
 * rx.Observable type that Func1 requires.
 */
package com.eldevan.mountainview.booking.tripdetail.views

import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.models.v2.carrier.Carriers

import rx.Observable
import rx.functions.Func1

class TaggedCarriersFunc: Func1<AppState, Observable<Carriers>> {

    override fun call(appState: AppState): Observable<Carriers> {
         return appState.taggedSavedItems().carriersObservable.toV1Observable()
    }

}
