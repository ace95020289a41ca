/*
 * Evaluates a field entry by dispatching it to the _evaluate of its matching Expressible subclass;
 * an entry of any other class comes back unchanged, with no evaluation done.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Shared.FieldEntry._evaluate(evaluator: Evaluator): Shared.FieldEntry = when (this) {
        is ExpressibleSharedFieldEntryText -> this._evaluate(evaluator)
        is ExpressibleSharedFieldEntryDate -> this._evaluate(evaluator)
        is ExpressibleSharedFieldEntryTime -> this._evaluate(evaluator)
        is ExpressibleSharedFieldEntryPicker -> this._evaluate(evaluator)
        is ExpressibleSharedFieldEntryTap -> this._evaluate(evaluator)
        is ExpressibleSharedFieldEntryCreditCard -> this._evaluate(evaluator)
        is ExpressibleSharedFieldEntryPhone -> this._evaluate(evaluator)
    else -> this
}
