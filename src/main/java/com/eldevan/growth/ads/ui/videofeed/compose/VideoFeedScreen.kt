package com.eldevan.growth.ads.ui.videofeed.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$VideoFeedScreenKt` {
    /**
     * Emits nothing, for slots that need content but stay empty.
     */
    val lambda_1: @Composable () -> Unit = {}
}
