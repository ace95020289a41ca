/*
 * Holds the fields of an inexact-match exercise session response, each as either a literal value
 * or an expression, and exposes them as plain properties through evaluating delegates. _evaluate
 * resolves all seven fields with an Evaluator and builds a new instance from the results. JSON
 * literals go through evaluateJson, Int and Boolean literals are reused as they are, and
 * expressions are evaluated against a Gson Type captured by a TypeToken.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

/**
 * The _room field can be absent in two ways: the outer reference can be null, or it can be a Value
 * that wraps null. _evaluate treats these two cases differently.
 */
public data class ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch(
    internal val _lodging: Expressible<JsonObject>,
    internal val _product: Expressible<JsonObject>,
    internal val _room: Expressible<JsonObject?>?,
    internal val _roomsCount: Expressible<Int>,
    internal val _refundOptions: Expressible<JsonObject>,
    internal val _trackingProperties: Expressible<JsonObject>,
    internal val _isPayLater: Expressible<Boolean>,
) : Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch() {
    /**
     * Parameters arrive in alphabetical order but are passed on in the primary constructor's
     * order. A null room becomes Value(null), never an outer null.
     */
    public constructor(
        isPayLater: Boolean,
        lodging: JsonObject,
        product: JsonObject,
        refundOptions: JsonObject,
        room: JsonObject?,
        roomsCount: Int,
        trackingProperties: JsonObject,
    ) : this(
        Expressible.Value(lodging),
        Expressible.Value(product),
        Expressible.Value(room),
        Expressible.Value(roomsCount),
        Expressible.Value(refundOptions),
        Expressible.Value(trackingProperties),
        Expressible.Value(isPayLater),
    )

    /**
     * Each override reads its value through the delegate of the matching Expressible field.
     */
    override val lodging: JsonObject by _lodging.asEvaluatedNonNullable()

    override val product: JsonObject by _product.asEvaluatedNonNullable()

    override val room: JsonObject? by _room.asEvaluatedNullable()

    override val roomsCount: Int by _roomsCount.asEvaluatedNonNullable()

    override val refundOptions: JsonObject by _refundOptions.asEvaluatedNonNullable()

    override val trackingProperties: JsonObject by _trackingProperties.asEvaluatedNonNullable()

    override val isPayLater: Boolean by _isPayLater.asEvaluatedNonNullable()

    /**
     * Evaluates the fields one after another in declaration order. It returns a fresh instance and
     * leaves the receiver's fields unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch {
        val lodging = when (val unevaluated = _lodging) {
            is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(unevaluated.value))
            is Expressible.Expression -> {
                // The anonymous TypeToken subclass keeps the generic target type at runtime, so
                // evaluate knows to produce a JsonObject.
                val type: java.lang.reflect.Type = object :
                    com.google.gson.reflect.TypeToken<com.google.gson.JsonObject>() {}.type
                Expressible.Value(evaluator.evaluate(unevaluated.expression, type))
            }
        }

        val product = when (val unevaluated = _product) {
            is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(unevaluated.value))
            is Expressible.Expression -> {
                val type: java.lang.reflect.Type = object :
                    com.google.gson.reflect.TypeToken<com.google.gson.JsonObject>() {}.type
                Expressible.Value(evaluator.evaluate(unevaluated.expression, type))
            }
        }

        // There are three cases. A Value holding null yields an outer null, while an outer null
        // yields Value(null), so the two absent forms swap. A Value holding an object goes through
        // evaluateJson. An expression result is cast with as?, so a non-object result such as an
        // array or a primitive becomes Value(null) instead of throwing.
        val room: Expressible<com.google.gson.JsonObject?>? = when (val unevaluated = _room) {
            is Expressible.Value -> {
                val value = unevaluated.value
                val unwrapped = value?.let {
                    Expressible.Value<com.google.gson.JsonObject?>(evaluator.evaluateJson(value))
                }
                unwrapped
            }
            is Expressible.Expression -> {
                val type: java.lang.reflect.Type = object :
                    com.google.gson.reflect.TypeToken<com.google.gson.JsonElement?>() {}.type
                Expressible.Value(evaluator.evaluate(unevaluated.expression, type)
                    as? com.google.gson.JsonObject
                )
            }
            null -> Expressible.Value(null)
        }

        // A literal Int is kept as the same Value instance, because evaluateJson applies only to
        // JSON.
        val roomsCount = when (val unevaluated = _roomsCount) {
            is Expressible.Value -> unevaluated
            is Expressible.Expression -> {
                val type: java.lang.reflect.Type = object :
                    com.google.gson.reflect.TypeToken<kotlin.Int>() {}.type
                Expressible.Value(evaluator.evaluate(unevaluated.expression, type))
            }
        }

        val refundOptions = when (val unevaluated = _refundOptions) {
            is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(unevaluated.value))
            is Expressible.Expression -> {
                val type: java.lang.reflect.Type = object :
                    com.google.gson.reflect.TypeToken<com.google.gson.JsonObject>() {}.type
                Expressible.Value(evaluator.evaluate(unevaluated.expression, type))
            }
        }

        val trackingProperties = when (val unevaluated = _trackingProperties) {
            is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(unevaluated.value))
            is Expressible.Expression -> {
                val type: java.lang.reflect.Type = object :
                    com.google.gson.reflect.TypeToken<com.google.gson.JsonObject>() {}.type
                Expressible.Value(evaluator.evaluate(unevaluated.expression, type))
            }
        }

        // Boolean literals are reused unchanged, in the same way as roomsCount.
        val isPayLater = when (val unevaluated = _isPayLater) {
            is Expressible.Value -> unevaluated
            is Expressible.Expression -> {
                val type: java.lang.reflect.Type = object :
                    com.google.gson.reflect.TypeToken<kotlin.Boolean>() {}.type
                Expressible.Value(evaluator.evaluate(unevaluated.expression, type))
            }
        }

        // The arguments are positional, so their order must match the primary constructor:
        // lodging, product, room, roomsCount, refundOptions, trackingProperties, isPayLater.
        return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch(
            lodging,
            product,
            room,
            roomsCount,
            refundOptions,
            trackingProperties,
            isPayLater,
        )
    }
}

/**
 * Returns the runtime Type of the reified T by creating an anonymous TypeToken subclass, the same
 * pattern that _evaluate writes out inline for each field.
 */
private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
