/*
 * Holds a lodging exercise action whose fields are each an Expressible: either a literal value or
 * an expression to resolve later. The primary constructor takes these wrapped forms, and the
 * secondary one wraps plain values. The overridden properties read through the asEvaluated
 * delegates. _evaluate builds a new instance with every field turned into Expressible.Value,
 * resolving expressions through the given Evaluator. JSON fields and the nested session response
 * are processed again even when literal, while literal strings pass through unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

data class ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2(

    internal val _cancellationLink: Expressible<JsonObject>,

    internal val _depositAmount: Expressible<String>,

    internal val _voucherId: Expressible<String>,

    internal val _bookingEntryType: Expressible<String>,

    internal val _exerciseSessionResponse: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>,

    internal val _sessionId: Expressible<String>,

    internal val _quoteResponse: Expressible<JsonObject>,

    internal val _carrotCashOfferCopy: Expressible<String?>?,

    ) : Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2() {

    /**
     * Parameters arrive in alphabetical order but are forwarded in the primary constructor's
     * order. Each one becomes Expressible.Value, so carrotCashOfferCopy gets a Value wrapper here
     * rather than a null wrapper, even when its value is null.
     */
    constructor(
        bookingEntryType: String,
        cancellationLink: JsonObject,
        carrotCashOfferCopy: String?,
        depositAmount: String,
        exerciseSessionResponse: Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse,
        quoteResponse: JsonObject,
        sessionId: String,
        voucherId: String,
    ) : this(
        Expressible.Value(cancellationLink),
        Expressible.Value(depositAmount),
        Expressible.Value(voucherId),
        Expressible.Value(bookingEntryType),
        Expressible.Value(exerciseSessionResponse),
        Expressible.Value(sessionId),
        Expressible.Value(quoteResponse),
        Expressible.Value(carrotCashOfferCopy),
    )

    /**
     * Each override reads from the underscored field of the same name. Every field uses the
     * non-nullable delegate except carrotCashOfferCopy, whose wrapper and content may both be
     * null.
     */
    override val cancellationLink: JsonObject by _cancellationLink.asEvaluatedNonNullable()

    override val depositAmount: String by _depositAmount.asEvaluatedNonNullable()

    override val voucherId: String by _voucherId.asEvaluatedNonNullable()

    override val bookingEntryType: String by _bookingEntryType.asEvaluatedNonNullable()

    override val exerciseSessionResponse: Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse by _exerciseSessionResponse.asEvaluatedNonNullable()

    override val sessionId: String by _sessionId.asEvaluatedNonNullable()

    override val quoteResponse: JsonObject by _quoteResponse.asEvaluatedNonNullable()

    override val carrotCashOfferCopy: String? by _carrotCashOfferCopy.asEvaluatedNullable()

    /**
     * Returns a new instance and leaves this one unchanged, so the same expression-bearing action
     * can be evaluated again with another evaluator.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2 {
        return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2(
            _cancellationLink = when (val e = _cancellationLink) {
                is Expressible.Value -> {
                    // A literal JsonObject still goes through evaluateJson instead of being reused
                    // as it stands, unlike the literal strings below.
                    Expressible.Value(evaluator.evaluateJson(e.value))
                }
                is Expressible.Expression -> {
                    // The anonymous TypeToken subclass keeps the full target type available at
                    // runtime, and the evaluator receives it as the type to produce from the
                    // expression.
                    Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<JsonObject>() {}.type))
                }
            },
            _depositAmount = when (val e = _depositAmount) {
                is Expressible.Value -> {
                    // A literal string needs no further work, so the existing wrapper is reused as
                    // is.
                    e
                }
                is Expressible.Expression -> {
                    Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<String>() {}.type))
                }
            },
            _voucherId = when (val e = _voucherId) {
                is Expressible.Value -> {
                    e
                }
                is Expressible.Expression -> {
                    Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<String>() {}.type))
                }
            },
            _bookingEntryType = when (val e = _bookingEntryType) {
                is Expressible.Value -> {
                    e
                }
                is Expressible.Expression -> {
                    Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<String>() {}.type))
                }
            },
            _exerciseSessionResponse = when (val e = _exerciseSessionResponse) {
                is Expressible.Value -> {
                    // The nested response is not a JSON value, so its own _evaluate is called,
                    // which resolves its fields with the same evaluator.
                    Expressible.Value(e.value._evaluate(evaluator))
                }
                is Expressible.Expression -> {
                    Expressible.Value(
                        evaluator.evaluate(
                            e.expression,
                            object : TypeToken<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>() {}.type
                        )
                    )
                }
            },
            _sessionId = when (val e = _sessionId) {
                is Expressible.Value -> {
                    e
                }
                is Expressible.Expression -> {
                    Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<String>() {}.type))
                }
            },
            _quoteResponse = when (val e = _quoteResponse) {
                is Expressible.Value -> {
                    Expressible.Value(evaluator.evaluateJson(e.value))
                }
                is Expressible.Expression -> {
                    Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<JsonObject>() {}.type))
                }
            },
            _carrotCashOfferCopy = when (val e = _carrotCashOfferCopy) {
                is Expressible.Value -> {
                    e
                }
                is Expressible.Expression -> {
                    Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<String?>() {}.type))
                }
                // A null wrapper means the field was never supplied. It becomes Value(null), so
                // the rebuilt instance never holds a null wrapper and its carrotCashOfferCopy
                // reads as null.
                null -> {
                    Expressible.Value(null)
                }
            },
        )
    }
}
