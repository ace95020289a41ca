/*
 * Models a lodging exercise session success action whose seven fields may each hold either a
 * literal value or an expression. The overridden properties read those fields through evaluating
 * delegates. The secondary constructor wraps plain values, so a caller can build the action
 * without writing expressions. _evaluate builds a copy where every field has been run through an
 * Evaluator, so the copy holds no Expressible.Expression. JSON fields go through evaluateJson even
 * when they are literal, while literal Int and Boolean wrappers are reused as they are.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

/**
 * _room is nullable at two levels: the wrapper itself may be null, and a Value wrapper may hold
 * null.
 */
data class ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess(
    internal val _lodging: Expressible<JsonObject>,
    internal val _product: Expressible<JsonObject>,
    internal val _room: Expressible<JsonObject?>?,
    internal val _roomsCount: Expressible<Int>,
    internal val _refundOptions: Expressible<JsonObject>,
    internal val _trackingProperties: Expressible<JsonObject>,
    internal val _isPayLater: Expressible<Boolean>
) : Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success() {
    override val lodging by _lodging.asEvaluatedNonNullable()
    override val product by _product.asEvaluatedNonNullable()
    /**
     * Only room uses the nullable delegate, matching the doubly nullable type of _room; every
     * other property uses the non-null variant.
     */
    override val room by _room.asEvaluatedNullable()
    override val roomsCount by _roomsCount.asEvaluatedNonNullable()
    override val refundOptions by _refundOptions.asEvaluatedNonNullable()
    override val trackingProperties by _trackingProperties.asEvaluatedNonNullable()
    override val isPayLater by _isPayLater.asEvaluatedNonNullable()

    /**
     * The parameters come in alphabetical order, which differs from the primary constructor, so
     * the arguments below are rearranged to match the primary order. For example, isPayLater comes
     * first here but is passed last.
     */
    constructor(
        isPayLater: Boolean,
        lodging: JsonObject,
        product: JsonObject,
        refundOptions: JsonObject,
        room: JsonObject?,
        roomsCount: Int,
        trackingProperties: JsonObject
    ) : this(
        Expressible.Value(lodging),
        Expressible.Value(product),
        Expressible.Value(room),
        Expressible.Value(roomsCount),
        Expressible.Value(refundOptions),
        Expressible.Value(trackingProperties),
        Expressible.Value(isPayLater)
    )

    /**
     * Each branch resolves one field by its declared type token and wraps the result in
     * Expressible.Value, so calling _evaluate again on the result only re-runs evaluateJson on the
     * JSON fields.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success {
        // The arguments must stay in the primary constructor's order (lodging, product, room,
        // roomsCount, refundOptions, trackingProperties, isPayLater), because all of them are
        // positional.
        return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess(
            when (val e = _lodging) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(e.value))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        object : TypeToken<JsonObject>() {}.type
                    )
                )
            },
            when (val e = _product) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(e.value))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        object : TypeToken<JsonObject>() {}.type
                    )
                )
            },
            when (val e = _room) {
                is Expressible.Value -> e.value?.let { Expressible.Value(evaluator.evaluateJson(it)) }
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        object : TypeToken<JsonElement>() {}.type
                    ) as? JsonObject
                )

                // A missing _room becomes Value(null). A literal null room instead makes the let
                // above return null, so that field ends up as a null wrapper. A room expression is
                // evaluated as JsonElement and cast with as?, so a JSON array or primitive result
                // becomes Value(null) instead of throwing.
                null -> Expressible.Value(null)
            },
            when (val e = _roomsCount) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        object : TypeToken<Int>() {}.type
                    )
                )
            },
            when (val e = _refundOptions) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(e.value))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        object : TypeToken<JsonObject>() {}.type
                    )
                )
            },
            when (val e = _trackingProperties) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(e.value))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        object : TypeToken<JsonObject>() {}.type
                    )
                )
            },
            when (val e = _isPayLater) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        object : TypeToken<Boolean>() {}.type
                    )
                )
            }
        )
    }
}
