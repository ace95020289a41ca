/*
 * Optionally pads a modifier: null padding values return the incoming modifier unchanged,
 * otherwise the given padding is appended to it.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class GroupPaddingOptional(val value: PaddingValues?) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.run {
        value?.let {
            padding(it)
        } ?: this
    }
}
