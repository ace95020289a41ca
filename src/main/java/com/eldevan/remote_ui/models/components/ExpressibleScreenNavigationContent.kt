/*
 * Resolves a navigation content against an Evaluator by handing it to the matching Expressible
 * implementation's own _evaluate, which returns a new content value. Any other content passes
 * through unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Screen.Navigation.Content._evaluate(
    evaluator: Evaluator
): Screen.Navigation.Content {
    // Each branch smart-casts this, so the member _evaluate is called instead of this extension
    // and nothing recurses. The else branch returns the instance as is.
    return when(this) {
        is ExpressibleScreenNavigationContentButtonContent -> this._evaluate(evaluator)
        is ExpressibleScreenNavigationContentLayoutContent -> this._evaluate(evaluator)
        is ExpressibleScreenNavigationContentSpecialize -> this._evaluate(evaluator)
        is ExpressibleScreenNavigationContentSplitTiles -> this._evaluate(evaluator)
        is ExpressibleScreenNavigationContentTitle -> this._evaluate(evaluator)
        is ExpressibleScreenNavigationContentTitleWithSubtitle -> this._evaluate(evaluator)
        is ExpressibleScreenNavigationContentTripDetails -> this._evaluate(evaluator)
        is ExpressibleScreenNavigationContentTwoTitleWithSubtitle -> this._evaluate(evaluator)
        else -> this
    }
}
