/*
 * Keeps the latest user coordinates in a state flow and exposes them as a deferred RxJava read.
 */
package com.eldevan.mountainview.homes.autocomplete.api

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.autocomplete.UserCoordinatesManager

import io.reactivex.Maybe

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.MutableStateFlow

internal class UserCoordinatesManagerImpl : UserCoordinatesManager {

    private val inputs = MutableStateFlow<Coordinates?>(null)

    override fun updateCoordinates(coordinates: Coordinates) {
        inputs.tryEmit(coordinates)
    }

    override fun getLatestCoordinates(): Maybe<Coordinates?> {
        // Reads at subscription, not at call time; before any update the callable returns null, so
        // the Maybe completes empty.
        return Maybe.fromCallable(
            Callable {
                inputs.value
            },
        )
    }
}
