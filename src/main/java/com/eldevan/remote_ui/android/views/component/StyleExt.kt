/*
 * Maps a remote shadow style to a Compose elevation in dp, and treats Unknown like Hard so
 * unrecognised values still get a shadow.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.HARD_SHADOW
import com.eldevan.compose.dimens.SOFT_SHADOW
import com.eldevan.remote_ui.models.components.Shadow

val Shadow.elevation : Dp get() = when(this) {
    Shadow.Hard,
    Shadow.Unknown -> HARD_SHADOW
    Shadow.Soft -> SOFT_SHADOW
    Shadow.None -> 0.dp
}
