/*
 * Runs the state machine behind an MVI view model: intents and internally queued reducers merge
 * into one stream that is folded from the initial change, and each resulting inner state is mapped
 * to the public state. Reducers reach the queue through dispatch, post and enqueue, which launch
 * on the delegate's coroutine scope and push one-item Observables into a UnicastSubject; RxJava
 * streams, Flows, Maybes and Singles feed the same queue. init ties that scope to the view model's
 * Job. A UnicastSubject accepts a single observer, so the stream from transform is meant to be
 * subscribed once.
 */
package com.eldevan.mountainview.mvi.base

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import io.reactivex.subjects.UnicastSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

abstract class BaseMviDelegate<InnerState, State, Effect> :
    MviDelegate<Any, State, Effect> {

    //region Abstract Properties

    abstract val initialChange: Change<InnerState, Effect>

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

    override fun init(viewModelCoroutineScope: CoroutineScope) {
        // When the view model scope's Job completes, the delegate's own scope is cancelled too, so
        // queued launches and collections stop; a scope without a Job ties nothing.
        viewModelCoroutineScope.coroutineContext[Job]?.invokeOnCompletion { coroutineScope.cancel() }
    }

    /**
     * flatMap with Int.MAX_VALUE concurrency subscribes to every queued Observable at once, so
     * none waits for an earlier one to complete. Because scan emits initialChange first,
     * subscribers get the mapped initial state before any intent is handled.
     */
    override fun transform(intentObservable: Observable<Any>): Observable<Change<State, Effect>> =
        Observable.merge(
            intentObservable.map { transform(it) },
            innerChanges.flatMap({ it }, Int.MAX_VALUE)
        )
            // Each reducer is applied to the state of the previous change
            .scan(initialChange) { change, reducer -> reducer(change.state) }
            .map { Change(mapState(it.state), it.effects) }

    //endregion


    //region Dispatch Methods

    open fun transform(intent: Any): (InnerState) -> Change<InnerState, Effect> =
        { transform(intent, it) }

    /**
     * By default the intent is ignored and the state is kept; subclasses override this to react to
     * intents.
     */
    open fun transform(intent: Any, state: InnerState): Change<InnerState, Effect> =
        asChange(state)

    fun asChange(state: InnerState): Change<InnerState, Effect> = Change(state)

    @JvmName("asChangeOf")
    fun InnerState.asChange(): Change<InnerState, Effect> = asChange(this)

    /**
     * Returns a thunk, so the change is queued only when it is invoked, once per invocation.
     * The state is both the receiver and the argument of change; a null change keeps the state.
     */
    fun dispatch(
        change: InnerState.(InnerState) -> Change<InnerState, Effect>?
    ): () -> Unit = {
        coroutineScope.launch {
            // The push happens inside a launch on coroutineScope, which is Main by default; once
            // that scope is cancelled, invoking the thunk queues nothing.
            innerChanges.onNext(Observable.just { state: InnerState -> change(state, state) ?: asChange(state) })
        }
    }

    /**
     * Adapts a plain one-argument function to the receiver form above.
     */
    fun <C : Change<InnerState, Effect>?> dispatch(change: (InnerState) -> C): () -> Unit =
        dispatch { change(this) }

    @JvmName("dispatchThis")
    fun (InnerState.() -> Change<InnerState, Effect>?).dispatch(): () -> Unit =
        dispatch(this)

    fun post(method: InnerState.(InnerState) -> Unit): () -> Unit = {
        coroutineScope.launch {
            // The method runs only for its side effects; the reducer then returns the same state.
            innerChanges.onNext(Observable.just { state: InnerState ->
                method(state, state)
                asChange(state)
            })
        }
    }

    /**
     * The state is both the receiver and the argument of reducer; a null change keeps the state.
     */
    fun enqueue(reducer: InnerState.(InnerState) -> Change<InnerState, Effect>?) {
        coroutineScope.launch {
            // Works like dispatch, but the reducer is queued at once instead of through a returned
            // thunk.
            innerChanges.onNext(Observable.just { state: InnerState -> reducer(state, state) ?: asChange(state) })
        }
    }

    fun <C : Change<InnerState, Effect>?> enqueue(reducer: (InnerState) -> C) =
        enqueue { reducer(this) }

    //endregion


    //region Effect Extension Functions

    fun Change<InnerState, Effect>.withEffects(
        vararg effects: Effect
    ): Change<InnerState, Effect> =
        Change(
            state,
            this@withEffects.effects + effects
        )

    /**
     * Starts a fresh effect list, while the Change extension above appends: s.withEffects(a, b)
     * gives [a, b], and calling withEffects(c) on that change gives [a, b, c].
     */
    fun InnerState.withEffects(
        vararg effects: Effect
    ): Change<InnerState, Effect> = Change(this, effects.asList())

    fun InnerState.withEffects(effects: List<Effect>): Change<InnerState, Effect> =
        Change(this, effects)

    @JvmName("withEffectsOf")
    fun withEffects(state: InnerState, vararg effects: Effect): Change<InnerState, Effect> =
        Change(state, effects.asList())

    /**
     * Appends, because it delegates to the Change extension.
     */
    @JvmName("withEffectsOn")
    fun withEffects(change: Change<InnerState, Effect>, vararg effects: Effect): Change<InnerState, Effect> =
        change.withEffects(*effects)

    /**
     * Reads as state to effect; it builds the same change as withEffects.
     */
    infix fun InnerState.to(effect: Effect): Change<InnerState, Effect> = withEffects(effect)

    //endregion


    //region Queue Extension Functions

    fun Observable<(InnerState) -> Change<InnerState, Effect>>.enqueue() =
        asFlow().enqueue()

    /**
     * Each side-effect function becomes a reducer that returns the unchanged state, so it still
     * passes through scan in order.
     */
    fun Observable<(InnerState) -> Unit>.post() =
        map<(InnerState) -> Change<InnerState, Effect>> { method ->
            { state ->
                method(state)
                asChange(state)
            }
        }.enqueue()

    /**
     * An empty Maybe completes without a value, so nothing is queued.
     */
    fun Maybe<(InnerState) -> Change<InnerState, Effect>>.enqueue() =
        toObservable().asFlow().enqueue()

    fun Single<(InnerState) -> Change<InnerState, Effect>>.enqueue() =
        toObservable().asFlow().enqueue()

    @JvmName("enqueueThis")
    fun ((InnerState) -> Change<InnerState, Effect>).enqueue() = enqueue(this)

    @JvmName("enqueueObservable")
    fun enqueue(reducers: Observable<(InnerState) -> Change<InnerState, Effect>>) = reducers.enqueue()

    @JvmName("enqueueMaybe")
    fun enqueue(reducer: Maybe<(InnerState) -> Change<InnerState, Effect>>) = reducer.enqueue()

    @JvmName("enqueueSingle")
    fun enqueue(reducer: Single<(InnerState) -> Change<InnerState, Effect>>) = reducer.enqueue()

    @JvmName("enqueueFlow")
    fun enqueue(reducers: Flow<(InnerState) -> Change<InnerState, Effect>>) = reducers.enqueue()

    @JvmName("postObservable")
    fun post(methods: Observable<(InnerState) -> Unit>) = methods.post()

    /**
     * Collection runs in a launch on coroutineScope until the Flow completes or the scope is
     * cancelled.
     */
    fun Flow<(InnerState) -> Change<InnerState, Effect>>.enqueue() {
        coroutineScope.launch {
            this@enqueue.collect {
                // Every collected reducer is wrapped in its own one-item Observable, which flatMap
                // in transform subscribes to as it arrives.
                innerChanges.onNext(Observable.just(it))
            }
        }
    }

    //endregion
}
