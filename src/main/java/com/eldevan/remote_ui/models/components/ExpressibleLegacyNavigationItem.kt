/*
 * Models a legacy navigation item with a deferred action and a style that may be literal or an
 * expression, and _evaluate returns a copy whose style is a literal value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

data class ExpressibleLegacyNavigationItem(
    override val action: Deferred<Action>,
    internal val _style: Expressible<Legacy.NavigationItem.Style>,
) : Legacy.NavigationItem() {
    constructor(action: Deferred<Action>, style: Legacy.NavigationItem.Style) : this(action = action, _style = Expressible.Value(style))

    override val style: Legacy.NavigationItem.Style by asEvaluatedNonNullable(_style)

    /**
     * The action is copied over unevaluated, so it stays deferred; a literal style still calls its
     * own _evaluate, while an expression style is resolved by the evaluator.
     */
    internal fun _evaluate(evaluator: Evaluator): Legacy.NavigationItem = ExpressibleLegacyNavigationItem(
        action = this@ExpressibleLegacyNavigationItem.action,
        _style = when (_style) {
            is Expressible.Value -> Expressible.Value(_style.value._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Legacy.NavigationItem.Style>(_style.expression, typeTokenOf<Legacy.NavigationItem.Style>()))
        },
    )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
