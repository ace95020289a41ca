/*
 * Pairs one input with the stream of outcomes it produces.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.Flow

data class InputOutcomeFlow(val input: Input, val outcomes: Flow<Outcome>)
