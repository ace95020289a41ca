/*
 * Holds a specialized screen content whose id, JSON value and tracking properties can each be a
 * literal or an expression. The overriding properties read these wrappers through evaluation
 * delegates. _evaluate returns a new instance in which every field is a literal Value, resolving
 * expressions through the Evaluator.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleScreenContentSpecialize(
        internal val _id: Expressible<String>,
        internal val _value: Expressible<JsonObject>,
        internal val _trackingProperties: Expressible<ImmutableJsonObject?>?
) : Screen.Content.Specialize() {
    /**
     * Parameters come in a different order from the primary constructor, so the named arguments
     * below keep each value in its matching field.
     */
    constructor(
            id: String,
            trackingProperties: ImmutableJsonObject?,
            value: JsonObject
    ) : this(
            _id = Expressible.Value(id),
            _value = Expressible.Value(value),
            _trackingProperties = Expressible.Value(trackingProperties)
    )

    override val id: String by _id.asEvaluatedNonNullable()
    override val value: JsonObject by _value.asEvaluatedNonNullable()
    override val trackingProperties: ImmutableJsonObject? by _trackingProperties.asEvaluatedNullable()

    // Resolves every expression to a plain value; JSON values are evaluated in place.
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.Specialize = ExpressibleScreenContentSpecialize(
            _id = when (val r = _id) {
                is Expressible.Value -> r
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(r.expression, typeTokenOf<String>()))
            },
            _value = when (val r = _value) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(r.value))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(r.expression, typeTokenOf<JsonObject>()))
            },
            _trackingProperties = when (val r = _trackingProperties) {
                is Expressible.Value -> r
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(r.expression, typeTokenOf<ImmutableJsonObject>()))
                // A missing wrapper becomes a literal null, so the evaluated copy never has a null
                // wrapper for its delegate to read.
                null -> Expressible.Value(null)
            }
    )
}

/**
 * The anonymous TypeToken subclass keeps the reified T as a Type, so the Evaluator knows which
 * result type to produce for each field.
 */
private inline fun <reified T> typeTokenOf(): Type = (object : TypeToken<T>() {}).type
