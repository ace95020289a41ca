/*
 * Maps each AppState emission to a server synchronize-app-state call and returns the RxJava 2
 * result as an RxJava 1 Observable.
 */
package com.eldevan.mountainview.utils.settings

import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.models.v2.AppStateResponse

import hu.akarnokd.rxjava.interop.RxJavaInterop

import org.koin.java.KoinJavaComponent

import rx.Observable
import rx.functions.Func1

class AppStateFetchFunc : Func1<AppState, Observable<AppStateResponse>> {
    override fun call(appState: AppState): Observable<AppStateResponse> {
        val retrofitService = KoinJavaComponent.get<NewarkApiV2RetrofitService>(NewarkApiV2RetrofitService::class.java)
        val request = AppState.newAppStateRequest(false)
        // The Single is turned into a Flowable and then into an RxJava 1 Observable so that
        // setPushSettings can flatMap over it.
        return RxJavaInterop.toV1Observable(retrofitService.synchronizeAppState(request).toFlowable())
    }
}
