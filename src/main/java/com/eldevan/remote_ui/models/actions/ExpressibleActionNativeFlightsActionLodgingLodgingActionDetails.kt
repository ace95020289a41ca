/*
 * Holds the three lodging action detail fields, each as either a literal value or an expression,
 * and resolves them on request. The public properties delegate to the underscored Expressible
 * fields. _evaluate builds a new instance in which every field is an Expressible.Value, using the
 * given Evaluator. The file-level typeTokenOf helper supplies the Gson Type that expression
 * evaluation needs.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails constructor(
    internal val _lodgingId: Expressible<String>,
    internal val _dateRange: Expressible<JsonObject>,
    internal val _lodgingFunnelType: Expressible<String>,
) : Action.Native.FlightsAction.Lodging.LodgingAction.Details() {

    /**
     * Takes plain values in a different parameter order (dateRange, lodgingFunnelType, lodgingId)
     * and maps them by position to the primary order, so lodgingId goes first when wrapped.
     */
    constructor(
        dateRange: JsonObject,
        lodgingFunnelType: String,
        lodgingId: String,
    ) : this(
        Expressible.Value(lodgingId),
        Expressible.Value(dateRange),
        Expressible.Value(lodgingFunnelType),
    )

    /**
     * Each overridden property delegates to asEvaluatedNonNullable on its matching underscored
     * field, so that field is what both the getter and _evaluate read.
     */
    override val lodgingId: String by _lodgingId.asEvaluatedNonNullable()

    override val dateRange: JsonObject by _dateRange.asEvaluatedNonNullable()

    override val lodgingFunnelType: String by _lodgingFunnelType.asEvaluatedNonNullable()

    /**
     * Expressions are evaluated to the target type. String values are reused unchanged, but a
     * dateRange value is still passed through evaluateJson.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.Details {
        return ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails(
            _lodgingId = when (val expressible = _lodgingId) {
                is Expressible.Value -> expressible
                is Expressible.Expression ->
                    Expressible.Value<String>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = typeTokenOf<String>(),
                    ))
            },
            _dateRange = when (val expressible = _dateRange) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(expressible.value))
                is Expressible.Expression ->
                    Expressible.Value<JsonObject>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = typeTokenOf<JsonObject>(),
                    ))
            },
            _lodgingFunnelType = when (val expressible = _lodgingFunnelType) {
                is Expressible.Value -> expressible
                is Expressible.Expression ->
                    Expressible.Value<String>(evaluator.evaluate(
                        expression = expressible.expression,
                        type = typeTokenOf<String>(),
                    ))
            },
        )
    }
}

// Captures the reified type argument as a Gson Type.
private inline fun <reified T> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
