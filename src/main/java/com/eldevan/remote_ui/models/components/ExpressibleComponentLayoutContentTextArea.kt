/*
 * Models a text-area component whose text, placeholder and action list may each be a literal or an
 * unevaluated expression. The public properties read through the wrapped fields, and _evaluate,
 * given an Evaluator, builds a new instance with every expression resolved to a plain value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * The fields are vals, so evaluation builds a copy rather than changing these wrappers.
 */
internal data class ExpressibleComponentLayoutContentTextArea(
    internal val _text: Expressible<String>,
    internal val _placeholder: Expressible<String>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Component.Layout.Content.TextArea() {

    /**
     * Takes plain values in the order action, placeholder, text and wraps each as
     * Expressible.Value, so _evaluate simply rebuilds such an instance.
     */
    constructor(
        action: List<Deferred<Action>>,
        placeholder: String,
        text: String
    ) : this(
        _text = Expressible.Value(text),
        _placeholder = Expressible.Value(placeholder),
        _action = Expressible.Value(action)
    )

    override val action by _action.asEvaluatedNonNullable()

    override val placeholder by _placeholder.asEvaluatedNonNullable()

    override val text by _text.asEvaluatedNonNullable()

    /**
     * Each field is resolved on its own: a Value passes through, an Expression goes to
     * evaluator.evaluate with its target Type and the result is wrapped in a new Value. For
     * example, with text as Value("Hi") and placeholder as an expression, only the placeholder is
     * evaluated.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.TextArea =
        ExpressibleComponentLayoutContentTextArea(
            _text = when (val expressible = _text) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<String>()))
            },
            _placeholder = when (val expressible = _placeholder) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<String>()))
            },
            _action = when (val expressible = _action) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
            },
        )
}

/**
 * The anonymous TypeToken subclass captures reified T, so the Type keeps its generic arguments.
 */
private inline fun <reified T : Any> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
