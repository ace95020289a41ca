/*
 * Picker value whose displayed text and stored value are both the name of the given input style.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.InputStyle

private class PreviewFieldPickerValue(style: InputStyle) : Shared.FieldEntry.Picker.Value() {
    override val display: String = style.name
    override val value: String = style.name
}
