/*
 * Holds one composable lambda, created once under a fixed key so callers share that instance.
 */
package com.eldevan.air.search.flights.list

import androidx.compose.runtime.internal.ComposableLambdaImpl

public object ComposableSingletonsFlightTileKt {
    @JvmField
    public val lambda_1: ComposableLambdaImpl =
        ComposableLambdaImpl(-396381160, false, `ComposableSingletons$FlightTileKt$1`.INSTANCE)
}
