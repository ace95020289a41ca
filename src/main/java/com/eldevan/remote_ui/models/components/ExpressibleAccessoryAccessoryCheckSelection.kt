/*
 * Holds a check-selection accessory whose text, selected flag and action list can each be a
 * literal or an expression. The overridden properties read through delegates on the Expressible
 * fields. _evaluate builds a new instance in which every field is a Value, sending each Expression
 * to the Evaluator with the Java Type it should yield.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleAccessoryAccessoryCheckSelection(
    internal val _text: Expressible<String>,
    internal val _selected: Expressible<Boolean>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Accessory.AccessoryCheckSelection() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(text: String, selected: Boolean, action: List<Deferred<Action>>) : this(
        Expressible.Value(text),
        Expressible.Value(selected),
        Expressible.Value(action)
    )

    /**
     * All three properties are non-null, so each uses asEvaluatedNonNullable and no field has an
     * absent case.
     */
    override val text: String by _text.asEvaluatedNonNullable()
    override val selected: Boolean by _selected.asEvaluatedNonNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryCheckSelection {
        // text, selected and action are resolved in that order; if evaluate throws on text, the
        // other two are not evaluated.
        val _text: Expressible<String> = when (val exp = this._text) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
        }
        val _selected: Expressible<Boolean> = when (val exp = this._selected) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Boolean>()
                )
            )
        }
        // getParameterized nests Deferred<Action> inside List, keeping both type arguments in the
        // Type sent to the Evaluator.
        val _action: Expressible<List<Deferred<Action>>> = when (val exp = this._action) {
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
        // Passing Expressible arguments selects the primary constructor, so the Values are stored
        // as they are rather than wrapped again.
        return ExpressibleAccessoryAccessoryCheckSelection(_text, _selected, _action)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
