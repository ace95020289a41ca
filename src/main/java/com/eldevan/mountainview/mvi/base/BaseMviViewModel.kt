/*
 * Feeds posted intents through the delegate into one shared change stream, split into state and
 * effect streams. publish() keeps it idle until start() connects; stop() disposes that connection,
 * and later start() calls reconnect.
 */
package com.eldevan.mountainview.mvi.base

import com.eldevan.mountainview.mvi.MviViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope

class BaseMviViewModel<Intent : Any, State : Any, Effect : Any> constructor(
    val delegate: MviDelegate<Intent, State, Effect>
) : MviViewModel<Intent, State, Effect> {

    val intents: PublishSubject<Intent> = PublishSubject.create<Intent>()
    val changes = Observable
        .wrap(delegate.transform(intents))
        .publish()

    val disposable = CompositeDisposable()

    val state: Observable<State> = changes.map(Change<State, Effect>::state)
    /**
     * A change with two effects emits both in order; an empty list emits nothing.
     */
    val effect: Observable<Effect> = changes.flatMapIterable(Change<State, Effect>::effects)

    fun init(scope: CoroutineScope) = delegate.init(scope)

    fun start() {
        disposable.add(changes.connect())
    }

    override fun stop() = disposable.clear()

    override fun postIntent(intent: Intent) = intents.onNext(intent)

}
