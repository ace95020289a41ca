/*
 * Fills a lazy list with the given sections through the SectionsView extension, using the binding
 * component and no item-height map, in the shape of a LazyListScope content lambda.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.lazy.LazyListScope
import com.eldevan.remote_ui.android.views.component.SectionsView
import com.eldevan.remote_ui.models.components.Screen

internal class SectionsContent(
    private val sections: List<Screen.Section>,
    private val bindingComponent: RemoteUiBindingComponent,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.SectionsView(
            sections = sections,
            dataBindingComponent = bindingComponent,
            itemHeightMap = null,
        )
    }
}
