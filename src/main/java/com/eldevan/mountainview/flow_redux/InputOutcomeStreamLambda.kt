/*
 * Suspends for 200 milliseconds on each call, ignoring the input it receives.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.delay

class InputOutcomeStreamLambda<Input : Any> : suspend (Input) -> Unit {
    override suspend fun invoke(input: Input) {
        delay(200)
    }
}
