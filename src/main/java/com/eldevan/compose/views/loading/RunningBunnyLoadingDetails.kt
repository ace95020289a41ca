/*
 * Holds one loading step: an optional image id plus unresolved title and body text.
 */
package com.eldevan.compose.views.loading

import com.eldevan.databinding.TextState

data class RunningBunnyLoadingDetails(
    val bodyImageId: Int?,
    val bodyTitle: TextState.Value,
    val bodyText: TextState.Value,
)
