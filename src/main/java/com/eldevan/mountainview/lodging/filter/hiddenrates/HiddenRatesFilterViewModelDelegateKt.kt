/*
 * Names a function that turns the current state into a state change.
 */
package com.eldevan.mountainview.lodging.filter.hiddenrates

import com.eldevan.mountainview.mvi.base.Change

internal typealias Reducer = (State) -> Change<State, Effect>
