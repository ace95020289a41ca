/*
 * Previews one text input style: the style's name serves as both title and helper, the placeholder
 * is empty, and the field is padded 7 dp using the preview environment.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.InputStyle

@Composable
private fun PreviewFieldInputStyleItem(style: InputStyle) {
    FieldView(
        field = createFieldComponent(
            createEntryText(style = style),
            title = style.name,
            placeholder = "",
            helper = style.name,
        ),
        modifier = Modifier.padding(7.dp),
        environment = getPreviewRemoteUIEnvironment(),
    )
}
