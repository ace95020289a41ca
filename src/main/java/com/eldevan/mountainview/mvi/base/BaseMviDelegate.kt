package com.eldevan.mountainview.mvi.base

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import io.reactivex.subjects.UnicastSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

abstract class BaseMviDelegate<Intent, State, InnerState, Effect> :
    MviDelegate<Intent, State, Effect> {

    //region Abstract Properties

    abstract val initialChange: Change<InnerState, Effect>

    /**
     * Applied to every emitted change, including the initial one.
     */
    abstract fun mapState(state: InnerState): State

    //endregion


    //region Delegates

    open val coroutineScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    //endregion


    //region Queues

    private val innerChanges: Subject<Observable<(InnerState) -> Change<InnerState, Effect>>> =
        UnicastSubject.create()

    //endregion


    //region MviDelegate Implementation

    override fun init(viewModelCoroutineScope: CoroutineScope) {}

    /**
     * Emits the mapped initialChange first, then one Change per reducer. Effects are per step and
     * never accumulated. Unlimited flatMap concurrency keeps one pending source from delaying the
     * others.
     */
    override fun transform(intentObservable: Observable<Intent>): Observable<Change<State, Effect>> =
        Observable.merge(
            intentObservable.map { transform(it) },
            innerChanges.flatMap({ it }, Int.MAX_VALUE)
        )
            // Each reducer is applied to the state of the previous change
            .scan(initialChange) { change, reducer -> reducer(change.state) }
            .map { Change(mapState(it.state), it.effects) }

    //endregion


    //region Dispatch Methods

    open fun transform(intent: Intent): (InnerState) -> Change<InnerState, Effect> =
        { transform(intent, it) }

    /**
     * By default the intent is ignored and the state is kept.
     */
    open fun transform(intent: Intent, state: InnerState): Change<InnerState, Effect> =
        asChange(state)

    fun asChange(state: InnerState): Change<InnerState, Effect> = Change(state)

    /**
     * Returns a thunk, so the change is queued only when it is invoked, once per invocation.
     */
    fun dispatch(
        change: (InnerState) -> Change<InnerState, Effect>
    ): () -> Unit = {
        coroutineScope.launch {
            // UnicastSubject buffers this until the stream from transform subscribes, and it
            // allows only one subscriber.
            innerChanges.onNext(Observable.just(change))
        }
    }

    fun post(method: (InnerState) -> Unit): () -> Unit = {
        coroutineScope.launch {
            // The method runs as a reducer inside scan, so it sees the latest state and leaves it
            // unchanged.
            innerChanges.onNext(Observable.just { state: InnerState ->
                method(state)
                asChange(state)
            })
        }
    }

    fun enqueue(reducer: (InnerState) -> Change<InnerState, Effect>) {
        coroutineScope.launch {
            innerChanges.onNext(Observable.just(reducer))
        }
    }

    //endregion


    //region Effect Extension Functions

    fun Change<InnerState, Effect>.withEffects(
        vararg effects: Effect
    ): Change<InnerState, Effect> =
        Change(
            state,
            this@withEffects.effects + effects
        )

    fun InnerState.withEffects(
        vararg effects: Effect
    ): Change<InnerState, Effect> = Change(this, effects.asList())

    fun InnerState.withEffects(effects: List<Effect>): Change<InnerState, Effect> =
        Change(this, effects)

    //endregion


    //region Queue Extension Functions

    fun Observable<(InnerState) -> Change<InnerState, Effect>>.enqueue() =
        asFlow().enqueue()

    fun Observable<(InnerState) -> Unit>.post() =
        map<(InnerState) -> Change<InnerState, Effect>> { method ->
            { state ->
                method(state)
                asChange(state)
            }
        }.enqueue()

    fun Maybe<(InnerState) -> Change<InnerState, Effect>>.enqueue() =
        toObservable().asFlow().enqueue()

    fun Single<(InnerState) -> Change<InnerState, Effect>>.enqueue() =
        toObservable().asFlow().enqueue()

    /**
     * Each item is queued as it arrives, and collection stops when coroutineScope is cancelled.
     */
    fun Flow<(InnerState) -> Change<InnerState, Effect>>.enqueue() {
        coroutineScope.launch {
            this@enqueue.collect {
                innerChanges.onNext(Observable.just(it))
            }
        }
    }

    //endregion
}
