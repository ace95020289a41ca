/*
 * Models the output of the select-time-and-age step: a pick-up time, a drop-off time and an age,
 * each held as either a literal or an expression. The overridden properties read through delegates
 * built on the backing Expressible fields. _evaluate returns a new copy in which each expression
 * has been resolved by the Evaluator into a literal.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal data class ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput(
    internal val _pickupTime: Expressible<String>,
    internal val _dropoffTime: Expressible<String>,
    internal val _age: Expressible<Int>
) : Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput() {

    override val pickupTime: String by _pickupTime.asEvaluatedNonNullable()
    override val dropoffTime: String by _dropoffTime.asEvaluatedNonNullable()
    override val age: Int by _age.asEvaluatedNonNullable()

    /**
     * This constructor takes only literal values and wraps each one in Expressible.Value, so a
     * later _evaluate keeps all three fields as they are.
     */
    constructor(
            age: Int,
            dropoffTime: String,
            pickupTime: String
    ) : this(
            _pickupTime = Expressible.Value(pickupTime),
            _dropoffTime = Expressible.Value(dropoffTime),
            _age = Expressible.Value(age)
    )

    // Replaces every expression-backed field with its evaluated value.
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput =
        ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput(
            _pickupTime = when (_pickupTime) {
                is Expressible.Value -> _pickupTime
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_pickupTime.expression, typeTokenOf<String>()))
            },
            _dropoffTime = when (_dropoffTime) {
                is Expressible.Value -> _dropoffTime
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_dropoffTime.expression, typeTokenOf<String>()))
            },
            _age = when (_age) {
                is Expressible.Value -> _age
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_age.expression, typeTokenOf<Int>()))
            }
        )
}

/**
 * Because T is reified, the anonymous TypeToken subclass captures the full type. For example,
 * typeTokenOf<Int>() yields the Int type that is passed to the evaluator for _age.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
