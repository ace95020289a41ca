package com.eldevan.mountainview

import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.models.v2.carrier.Carriers
import rx.Observable
import rx.functions.Func1

/**
 * Maps each app state to the saved carriers, as an RxJava 1 stream for switchMap. The trip summary
 * asks for variant 1; no other variant exists, so every value gives the carriers.
 */
fun appStateMapper(variant: Int): Func1<AppState, Observable<Carriers>> =
    Func1 { state -> state.taggedSavedItems().carriersObservable.toV1Observable() }
