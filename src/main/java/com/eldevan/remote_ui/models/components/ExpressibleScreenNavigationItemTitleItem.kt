/*
 * A text navigation item whose text and actions can each be literal or an Expression. _evaluate
 * returns a copy in which every Expression is replaced by the evaluator's result and the literals
 * are kept.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action

/**
 * A navigation bar item drawn as text. Both fields may be literals or expressions; the actions stay
 * deferred until the item is tapped.
 */
data class ExpressibleScreenNavigationItemTitleItem internal constructor(
    internal val _text: Expressible<String>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Screen.Navigation.Item.TitleItem() {

    /**
     * Takes action before text, the reverse of the primary constructor, and wraps both as Values.
     */
    constructor(action: List<Deferred<Action>>, text: String) : this(
        _text = Expressible.Value(text),
        _action = Expressible.Value(action)
    )

    /**
     * Both overrides read through delegates made from the Expressible fields, so instances built
     * by either constructor expose plain values.
     */
    override val text: String by _text.asEvaluatedNonNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * The text needs only String::class.java, since String has no type arguments. The actions need
     * the parameterized List<Deferred<Action>> type built at runtime.
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Item.TitleItem = ExpressibleScreenNavigationItemTitleItem(
        _text = when (_text) {
            is Expressible.Value -> _text
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_text.expression, String::class.java))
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
        }
    )
}
