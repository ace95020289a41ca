/*
 * Holds marker coordinates whose latitude and longitude may each be a literal Double or an
 * expression. _evaluate produces a copy with both values resolved through the Evaluator. The
 * marker's _evaluate reaches it by casting literal coordinates to this class before the call.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleScreenContentMapScreenMarkerCoordinates(
    internal val _lat: Expressible<Double>,
    internal val _lon: Expressible<Double>,
) : Screen.Content.MapScreen.Marker.Coordinates() {
    /**
     * Wraps plain numbers, so (52.5, 13.4) becomes Value(52.5) and Value(13.4), both already
     * resolved.
     */
    public constructor(
        lat: Double,
        lon: Double,
    ) : this(Expressible.Value(lat), Expressible.Value(lon))

    override val lat: Double by _lat.asEvaluatedNonNullable()

    override val lon: Double by _lon.asEvaluatedNonNullable()

    /**
     * Resolves latitude, then longitude, independently. A literal keeps its wrapper, and an
     * expression is replaced by Value of the evaluator's result for Double.
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.MapScreen.Marker.Coordinates {
        val _lat: Expressible<kotlin.Double> =
            _lat.let {
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(
                                expression = it.expression,
                                type = typeTokenOf<Double>(),
                            )
                        )
                }
            }
        val _lon: Expressible<kotlin.Double> =
            _lon.let {
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(
                                expression = it.expression,
                                type = typeTokenOf<Double>(),
                            )
                        )
                }
            }
        // The returned copy holds only Value wrappers, and this instance is left unchanged.
        return ExpressibleScreenContentMapScreenMarkerCoordinates(_lat = _lat, _lon = _lon)
    }
}

// Captures the reified type through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type {
    // Being private, this helper is visible only in its own file, so it does not clash with the
    // identical helper beside the marker class.
    return object : TypeToken<T>() {}.type
}
