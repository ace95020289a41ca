package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleScreenNavigationItemLayout(
    internal val _layout: Expressible<Component.Layout>
) : Screen.Navigation.Item.Layout() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(layout: Component.Layout) : this(
        Expressible.Value(layout)
    )

    override val layout: Component.Layout by _layout.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Item.Layout {
        val _layout: Expressible<Component.Layout> = when (val exp = this._layout) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Component.Layout>()
                )
            )
        }
        return ExpressibleScreenNavigationItemLayout(_layout)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
