/*
 * Maps an RxJava intent stream to state-and-effect changes; init receives a coroutine scope.
 */
package com.eldevan.mountainview.mvi.base

import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope

interface MviDelegate<Intent, State, Effect> {
    fun init(scope: CoroutineScope)
    fun transform(intents: Observable<Intent>): Observable<Change<State, Effect>>
}
