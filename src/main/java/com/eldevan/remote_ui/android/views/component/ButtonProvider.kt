/*
 * Supplies Compose preview parameters: the button lists that previewButtons builds for no margin
 * and for a zero margin, flattened into one sequence.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleMargin

private class ButtonProvider : PreviewParameterProvider<List<ExpressibleComponentPrimaryButton>> {
    override val values: Sequence<List<ExpressibleComponentPrimaryButton>> = arrayOf(
        previewButtons(null),
        previewButtons(ExpressibleMargin(0, 0, 0, 0))
    ).asSequence().flatten()
}
