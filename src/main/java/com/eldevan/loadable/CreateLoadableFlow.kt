package com.eldevan.loadable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits Loading(input), then runs action once: its completion becomes a Success, and an error it
 * throws becomes a Failure holding what onError makes of it. Cancellation is not caught.
 */
fun <Params, Error> createLoadableFlow(
    input: Params,
    onError: suspend (Throwable) -> Error,
    action: suspend () -> Unit
): Flow<LoadableData<Params, Unit, Error>> = flow {
    emit(Loading(input))
    val result: LoadableData<Params, Unit, Error> = try {
        action()
        Success(input, Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(input, onError(e))
    }
    emit(result)
}
