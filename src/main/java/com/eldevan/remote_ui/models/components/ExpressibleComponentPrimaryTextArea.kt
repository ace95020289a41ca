/*
 * Models a primary text-area component whose text, placeholder and action list can each be a
 * literal or an expression. The secondary constructor wraps plain values in Expressible.Value.
 * _evaluate returns a copy in which each expression is replaced by the Evaluator's result for that
 * field's type, and literals are reused as they are. None of the fields is nullable, so evaluation
 * has no null branch.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action

data class ExpressibleComponentPrimaryTextArea(
    internal val _text: Expressible<String>,
    internal val _placeholder: Expressible<String>,
    internal val _action: Expressible<List<Deferred<Action>>>,
) : Component.Primary.TextArea() {

    override val text: String by _text.asEvaluatedNonNullable()
    override val placeholder: String by _placeholder.asEvaluatedNonNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * The parameters arrive as action, placeholder, text, but they are passed positionally in the
     * primary order text, placeholder, action, so any reordering must keep the two lists aligned.
     */
    constructor(
        action: List<Deferred<Action>>,
        placeholder: String,
        text: String
    ) : this(Expressible.Value(text), Expressible.Value(placeholder), Expressible.Value(action))

    /**
     * Only the list-level expression is resolved, typed as List<Deferred<Action>> through nested
     * getParameterized calls. The Deferred items inside the list are returned as they are and are
     * not evaluated here.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.TextArea =
        ExpressibleComponentPrimaryTextArea(
            _text = when (_text) {
                is Expressible.Value -> _text
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_text.expression, object : TypeToken<String>() {}.type)
                )
            },
            _placeholder = when (_placeholder) {
                is Expressible.Value -> _placeholder
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_placeholder.expression, object : TypeToken<String>() {}.type)
                )
            },
            _action = when (_action) {
                is Expressible.Value -> _action
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _action.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
            },
        )
}
