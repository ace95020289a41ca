package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Dispatches to each Expressible entry's own _evaluate. Any other Entry is returned unchanged.
 */
internal fun Component.Primary.Field.Entry._evaluate(evaluator: Evaluator): Component.Primary.Field.Entry = when (this) {
        is ExpressibleComponentPrimaryFieldEntryText -> this._evaluate(evaluator)
        is ExpressibleComponentPrimaryFieldEntryDate -> this._evaluate(evaluator)
        is ExpressibleComponentPrimaryFieldEntryTime -> this._evaluate(evaluator)
        is ExpressibleComponentPrimaryFieldEntryPicker -> this._evaluate(evaluator)
        is ExpressibleComponentPrimaryFieldEntryTap -> this._evaluate(evaluator)
        is ExpressibleComponentPrimaryFieldEntryCreditCard -> this._evaluate(evaluator)
        is ExpressibleComponentPrimaryFieldEntryPhone -> this._evaluate(evaluator)
    else -> this
}
