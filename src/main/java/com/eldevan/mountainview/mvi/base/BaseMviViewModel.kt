package com.eldevan.mountainview.mvi.base

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class BaseMviViewModel<Intent : Any, State : Any, Effect : Any> constructor(
    val delegate: MviDelegate<Intent, State, Effect>
) {

    val intents: PublishSubject<Intent> = PublishSubject.create<Intent>()
    /**
     * Published so state and effect share one pipeline; nothing flows until connect().
     */
    val changes = Observable
        .wrap(delegate.transform(intents))
        .publish()

    val disposable = CompositeDisposable()

    val state: Observable<State> = changes.map(Change<State, Effect>::state)
    /**
     * A Change with no effects emits nothing here.
     */
    val effect: Observable<Effect> = changes.flatMapIterable(Change<State, Effect>::effects)

}
