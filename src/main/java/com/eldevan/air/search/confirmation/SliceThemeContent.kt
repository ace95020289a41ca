/*
 * Applies the hosting Context's Material Components theme through MdcTheme, then renders the slice
 * screen content inside it.
 */
package com.eldevan.air.search.confirmation

import androidx.compose.runtime.Composable

import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.air.search.confirmation.models.SliceConfirmationView

@Composable
internal fun SliceThemeContent(slice: SliceConfirmationView) {
    MdcTheme {
        SliceScreenContent(slice)
    }
}
