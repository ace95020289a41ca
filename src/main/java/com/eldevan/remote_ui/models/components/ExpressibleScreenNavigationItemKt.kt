package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Dispatches to each Expressible item's own _evaluate. Any other item is returned unchanged.
 */
internal fun Screen.Navigation.Item._evaluate(evaluator: Evaluator): Screen.Navigation.Item = when (this) {
    is ExpressibleScreenNavigationItemImageItem -> this._evaluate(evaluator)
    is ExpressibleScreenNavigationItemTitleItem -> this._evaluate(evaluator)
    is ExpressibleScreenNavigationItemLayout -> this._evaluate(evaluator)
    else -> this
}
