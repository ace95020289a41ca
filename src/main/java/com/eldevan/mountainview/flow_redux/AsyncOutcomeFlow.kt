package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.Flow

/**
 * Represents an [Outcome] that could be returned asynchronously.
 * Usage: Useful when you want to emit an [Outcome] _after_ the launch of the flow.
 */
class AsyncOutcomeFlow(flow: Flow<Outcome>) : Flow<Outcome> by flow
