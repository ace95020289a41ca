package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change as MviChange

/**
 * The state the exposed search reducers of this package read and return.
 */
typealias ExposedSearchState = ExposedSearchViewModelDelegate.InnerState

/**
 * A reducer result of this package: the new state [S] with the search [Effect]s to emit.
 */
typealias Change<S> = MviChange<S, Effect>

/**
 * [state] with the [effects] in list order, for reducers that build the effect list with
 * listOfNotNull.
 */
fun <S, E> BaseMviDelegate<S, *, E>.withEffects(state: S, effects: List<E>): MviChange<S, E> =
    with(this) { state.withEffects(effects) }
