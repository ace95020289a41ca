/*
 * Holds a stepper accessory whose initial, minimum and maximum values and action list may each be
 * a literal or an expression. The public properties read through asEvaluatedNonNullable delegates
 * on the matching Expressible fields. _evaluate takes an Evaluator, turns any expression fields
 * into literal values and returns a fresh copy.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action

data class ExpressibleAccessoryAccessoryStepper(
    internal val _initialValue: Expressible<Int>,
    internal val _minValue: Expressible<Int>,
    internal val _maxValue: Expressible<Int>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Accessory.AccessoryStepper() {

    /**
     * Builds a fully literal stepper. The parameters arrive as action, initial, max, min but are
     * passed on in the primary order initial, min, max, action, so positional callers must follow
     * this signature.
     */
    constructor(action: List<Deferred<Action>>, initialValue: Int, maxValue: Int, minValue: Int) :
        this(
            Expressible.Value(initialValue),
            Expressible.Value(minValue),
            Expressible.Value(maxValue),
            Expressible.Value(action)
        )

    public override val initialValue: Int by _initialValue.asEvaluatedNonNullable()
    public override val minValue: Int by _minValue.asEvaluatedNonNullable()
    public override val maxValue: Int by _maxValue.asEvaluatedNonNullable()
    public override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Resolves each field on its own: a Value is reused as is, and an Expression is evaluated
     * against the requested Type and wrapped in a Value. The receiver is left unchanged and a new
     * instance is returned.
     */
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryStepper {
        val _initialValue = when (val exp = this._initialValue) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Int>()
                )
            )
        }
        val _minValue = when (val exp = this._minValue) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Int>()
                )
            )
        }
        val _maxValue = when (val exp = this._maxValue) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Int>()
                )
            )
        }
        // The action list needs its full generic type, List<Deferred<Action>>, which nested
        // getParameterized calls build so the evaluator gets more than a bare List.
        val _action = when (val exp = this._action) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        return ExpressibleAccessoryAccessoryStepper(_initialValue, _minValue, _maxValue, _action)
    }
}

/**
 * The anonymous TypeToken subclass captures the reified T, generic arguments included, as a
 * java.lang.reflect.Type.
 */
private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
