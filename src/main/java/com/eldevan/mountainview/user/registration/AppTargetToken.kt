/*
 * Relays tokens passed to setToken to subscribers of the shared token observable. Every
 * subscription goes through one singleton source. It keeps the current emitter and a stack of
 * displaced ones, with every change made while holding its lock. Disposing a subscription runs
 * unsubscribe, which restores the newest displaced emitter or removes a buried one.
 */
package com.eldevan.mountainview.user.registration

import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import java.util.Deque
import java.util.LinkedList
import kotlin.jvm.JvmStatic

object AppTargetToken {

    // Only the most recent subscriber receives tokens; earlier ones take over when it is disposed.
    private object AppTargetTokenOnSubscribe : ObservableOnSubscribe<String> {

        var latestEmitter: Emitter<String>? = null
        val emitters: Deque<Emitter<String>> = LinkedList()

        /**
         * A token set while no subscriber is active is dropped and never replayed.
         */
        fun onNext(token:String) {

            synchronized(this) {
                latestEmitter?.onNext(token)
            }
        }

        override fun subscribe(emitter: ObservableEmitter<String>) {
            synchronized(this) {
                // Pushed to the front so that poll in unsubscribe restores the most recently
                // displaced emitter first.
                latestEmitter?.let { emitters.addFirst(it) }
                latestEmitter = emitter
                emitter.setDisposable(EmitterDisposable(emitter))
            }
        }

        fun unsubscribe(emitter: ObservableEmitter<String>) {

            synchronized(this) {

                if (emitter == latestEmitter ) {
                    latestEmitter = emitters.poll()
                } else {
                    emitters.remove(emitter)
                }
            }

        }
    }

    @JvmStatic
    val token:Observable<String> = Observable.create(AppTargetTokenOnSubscribe)

    @JvmStatic
    fun setToken(token: String) {
        AppTargetTokenOnSubscribe.onNext(token)
    }

    /**
     * Installed on each emitter, so disposing the subscription takes that emitter out of the
     * rotation.
     */
    private class EmitterDisposable(val emitter: ObservableEmitter<String>) : Disposable {
        override fun isDisposed(): Boolean { return emitter.isDisposed }
        override fun dispose() { AppTargetTokenOnSubscribe.unsubscribe(emitter) }
    }
}
