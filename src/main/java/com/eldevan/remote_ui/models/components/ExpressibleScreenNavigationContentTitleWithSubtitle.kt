/*
 * Holds a navigation title with a subtitle, where the title, the subtitle and the tap actions may
 * each be a literal Value or an unresolved Expression. Reads go through the asEvaluatedNonNullable
 * delegates. _evaluate builds a new instance in which every Expression is replaced by what the
 * Evaluator returns for that field's type, and Values pass through untouched.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleScreenNavigationContentTitleWithSubtitle(
    internal val _title: Expressible<Component.Primary.Text>,
    internal val _subtitle: Expressible<Component.Primary.Text>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Screen.Navigation.Content.TitleWithSubtitle() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(title: Component.Primary.Text, subtitle: Component.Primary.Text, action: List<Deferred<Action>>) : this(
        Expressible.Value(title),
        Expressible.Value(subtitle),
        Expressible.Value(action)
    )

    override val title: Component.Primary.Text by _title.asEvaluatedNonNullable()
    override val subtitle: Component.Primary.Text by _subtitle.asEvaluatedNonNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Content.TitleWithSubtitle {
        // Title and subtitle are resolved separately with the same Component.Primary.Text type. An
        // Expression title can therefore sit next to a literal subtitle, and only the Expression
        // reaches the evaluator.
        val _title: Expressible<Component.Primary.Text> = when (val exp = this._title) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Component.Primary.Text>()
                )
            )
        }
        val _subtitle: Expressible<Component.Primary.Text> = when (val exp = this._subtitle) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Component.Primary.Text>()
                )
            )
        }
        // Built as a parameterized List<Deferred<Action>> type so the evaluator converts each
        // element, not just the list.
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
        // Arguments go in the primary constructor's order of title, subtitle and action. Swapping
        // the two Text fields would still compile, because they share a type.
        return ExpressibleScreenNavigationContentTitleWithSubtitle(_title, _subtitle, _action)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
