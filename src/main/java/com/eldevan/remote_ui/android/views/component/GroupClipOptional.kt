/*
 * Optionally clips a modifier to a group's trim shape: a null trim returns the incoming modifier
 * unchanged, otherwise clip is appended.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.eldevan.remote_ui.models.components.Component

private class GroupClipOptional(val value: Component.Group.Style.Full.Trim?) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.run {
        value?.let {
            clip(it.shape)
        } ?: this
    }
}
