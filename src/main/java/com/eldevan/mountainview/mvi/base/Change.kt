/*
 * Pairs a state with its effects; the single-argument form has none.
 */
package com.eldevan.mountainview.mvi.base

data class Change<S, E> constructor(val state: S, val effects: List<E>) {

    constructor(state: S) : this(state, emptyList())
}
