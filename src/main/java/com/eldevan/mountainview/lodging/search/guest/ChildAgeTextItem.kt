/*
 * Composable item that renders a ChildAgePick's text in the shared body1 text style.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

class ChildAgeTextItem(
    private val pick: ChildAgePick
    ) {

    /**
     * As a RowScope extension operator, it can only be invoked as item() inside a Row's content.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = pick.text,
            style = TextStyles.body1
        )
    }
}
