/*
 * Previews one return key: a text entry using that key, titled Title with helper Helper, passes
 * the key's name positionally after the title, padded 7 dp with the preview environment.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.ReturnKey

@Composable
private fun PreviewFieldReturnKeyItem(key: ReturnKey) {
    FieldView(
        field = createFieldComponent(
            createEntryText(returnKey = key),
            "Title",
            key.name,
            helper = "Helper",
        ),
        modifier = Modifier.padding(7.dp),
        environment = getPreviewRemoteUIEnvironment(),
    )
}
