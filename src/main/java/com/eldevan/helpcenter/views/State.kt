/*
 * Models the help center screen as either still loading or loaded with its content; being sealed,
 * a when expression over State must cover both cases.
 */
package com.eldevan.helpcenter.views

import com.eldevan.databinding.TextState
import kotlin.Unit

sealed class State {

    object Loading : State()

    /**
     * Only airSection is non-nullable; the header, search bar, other sections and both callbacks
     * may be null.
     */
    data class Loaded(
        val header: HelpCenterHeader?,
        val conversationsSection: HelpCenterSection?,
        val activeFreezesSection: HelpCenterSection?,
        val pastFreezesSection: HelpCenterSection?,
        val airSection: HelpCenterSection,
        val hotelSection: HelpCenterSection?,
        val groundSection: HelpCenterSection?,
        val openPriceFreezeFaq: (() -> Unit)?,
        val callSupport: (() -> Unit)?,
        val articles: List<HelpCenterArticles>,
        val helpCenterSearchBar: HelpCenterSearchBar?
    ) : State() {
        /**
         * Carries partial and full item lists side by side, with an optional seeAll callback.
         */
        data class HelpCenterSection(
            val title: TextState,
            val partialItems: List<HelpCenterItem>,
            val allItems: List<HelpCenterItem>,
            val seeAll: (() -> Unit)?
        )
    }
}
