/*
 * Concrete text field entry built from constructor values: the input style, return key and return
 * actions are stored as given and exposed through the Shared.FieldEntry.Text overrides.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.InputStyle
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.ReturnKey

private class FieldEntryText(
    returnKey: ReturnKey?,
    override val style: InputStyle,
    returnAction: List<Deferred<Action>>?,
) : Shared.FieldEntry.Text() {
    override val returnKey: ReturnKey? = returnKey
    override val returnAction: List<Deferred<Action>>? = returnAction
}
