/*
 * Routes evaluation and variable filling to the title or image implementation by runtime type; any
 * other style is returned as is.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Screen.Navigation.Item.Style._evaluate(evaluator: Evaluator): Screen.Navigation.Item.Style {
    return if (this is ExpressibleScreenNavigationItemStyleTitle) this._evaluate(evaluator)
    else if (this is ExpressibleScreenNavigationItemStyleImage) this._evaluate(evaluator)
    else this
}

internal fun Screen.Navigation.Item.Style._fillVariables(evaluator: Evaluator) {
    // After the smart cast, the unqualified call resolves to the member function rather than
    // recursing into this extension.
    if (this is ExpressibleScreenNavigationItemStyleTitle) _fillVariables(evaluator)
    else if (this is ExpressibleScreenNavigationItemStyleImage) _fillVariables(evaluator)
}
