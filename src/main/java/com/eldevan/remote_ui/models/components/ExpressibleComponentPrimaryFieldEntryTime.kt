/*
 * Holds a time entry field's minimum and maximum LocalTime as Expressible wrappers, each read
 * through a nullable delegate. _evaluate returns a copy in which the Evaluator has resolved both
 * bounds, requesting LocalTime for each. Wrappers that are already literal Values are kept as they
 * are.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type
import org.joda.time.LocalTime

internal data class ExpressibleComponentPrimaryFieldEntryTime(
    internal val _min: Expressible<LocalTime?>?,
    internal val _max: Expressible<LocalTime?>?
) : Component.Primary.Field.Entry.Time() {

    /**
     * Parameters arrive as max then min, but the named arguments place each one in its matching
     * wrapper, so the order makes no difference.
     */
    constructor(
        max: LocalTime?,
        min: LocalTime?
    ) : this(
        _min = Expressible.Value(min),
        _max = Expressible.Value(max)
    )

    override val min: LocalTime? by _min.asEvaluatedNullable()
    override val max: LocalTime? by _max.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Field.Entry.Time = copy(
        _min = when (_min) {
            is Expressible.Value -> _min
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_min.expression, typeTokenOf<LocalTime>())
            )
            // A null wrapper for either bound becomes Value(null), so the copy's bounds are always
            // wrapped.
            null -> Expressible.Value(null)
        },
        _max = when (_max) {
            is Expressible.Value -> _max
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_max.expression, typeTokenOf<LocalTime>())
            )
            null -> Expressible.Value(null)
        }
    )
}

private inline fun <reified T : Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
