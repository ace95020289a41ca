package com.eldevan.air.missedconnectionrebook.onboarding

import com.eldevan.air.models.IconizedListItem
import com.eldevan.databinding.TextState

sealed class State {

    object Loading : State()

    /**
     * What the onboarding layout binds: the toolbar text, the header, the entries (their links go
     * to detailLinkTapped), the footer and the button.
     */
    data class Loaded(
        val appBarTitle: TextState,
        val header: String,
        val details: List<IconizedListItem>?,
        val detailLinkTapped: (String) -> Unit,
        val footer: TextState,
        val cta: CallToAction,
    ) : State()

    data class CallToAction(
        val text: TextState,
        val tapped: () -> Unit
    )

    /**
     * Title and message may be null; cancel and help are view callbacks.
     */
    data class LoadingError(
        val title: String?,
        val message: String?,
        val cancel: () -> Unit,
        val help: () -> Unit,
    ) : State()
}
