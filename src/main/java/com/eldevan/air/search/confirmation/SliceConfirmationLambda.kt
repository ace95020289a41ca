package com.eldevan.air.search.confirmation

import androidx.compose.runtime.Composable
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.air.search.confirmation.compose.SliceConfirmationScreen
import com.eldevan.air.search.confirmation.models.SliceConfirmationView

// Content that shows the slice confirmation screen inside the MDC theme.
internal fun sliceConfirmationLambda(
    slice: SliceConfirmationView,
): @Composable () -> Unit = {
    MdcTheme {
        // Inside MdcTheme, the screen takes its colours and typography from the Material
        // Components theme.
        SliceConfirmationScreen(slice)
    }
}
