/*
 * Holds the single marker of a map info detail as an Expressible and serves it through a delegate.
 * _evaluate resolves the marker into a copy whose field is a literal value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

data class ExpressibleScreenContentMapScreenMapInfoDetail(
    internal val _marker: Expressible<Screen.Content.MapScreen.Marker>,
) : Screen.Content.MapScreen.MapInfo.Detail() {

    /**
     * Wraps the given marker as Expressible.Value, so the instance starts with no expression.
     */
    constructor(
        marker: Screen.Content.MapScreen.Marker,
    ) : this(
        _marker = Expressible.Value(marker),
    )

    override val marker: Screen.Content.MapScreen.Marker by _marker.asEvaluatedNonNullable()

    /**
     * A literal marker must be an ExpressibleScreenContentMapScreenMarker, since it is cast and
     * then evaluated recursively. An expression is resolved by the Evaluator against the Marker
     * type. There is no null branch because the wrapper is non-nullable.
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.MapScreen.MapInfo.Detail =
        ExpressibleScreenContentMapScreenMapInfoDetail(
            _marker = this._marker.let { when (it) {
                is Expressible.Value -> Expressible.Value((it.value as ExpressibleScreenContentMapScreenMarker)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, TypeToken.get(Screen.Content.MapScreen.Marker::class.java).type))
            } },
        )
}

// Captures the full generic type of T so expressions can be evaluated against it.
private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
