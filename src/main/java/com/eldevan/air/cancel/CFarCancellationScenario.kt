/*
 * Models cancellation outcomes: a single Page, a Multiple whose options each hold a Page, and four
 * title-and-body variants grouped under Invalid.
 */
package com.eldevan.air.cancel

import com.eldevan.hopper_ui.model.Badge
import com.eldevan.tracking.event.Trackable

sealed class CFarCancellationScenario {

    /**
     * Shared by NonCfar, ContactSupport, Pending and Unknown, so callers can read title and body
     * without matching each case.
     */
    interface Invalid {
        val title: String
        val body: String
    }

    /**
     * One cancellation offer ready to show; tracking and opaqueParameters may be null.
     */
    data class Page(
        val title: String,
        val header: String,
        val body: String,
        val details: String,
        val buttonText: String,
        val needsPaypal: Boolean,
        val tracking: Trackable?,
        val opaqueParameters: String?,
    ) : CFarCancellationScenario()

    data class Multiple(
        val options: ArrayList<ScenarioOption>,
        val tracking: Trackable?,
    ): CFarCancellationScenario()

    /**
     * One entry of Multiple, pairing its display text with the Page it stands for.
     */
    data class ScenarioOption(
        val badge: Badge?,
        val header: String,
        val items: List<DescriptionItem>,
        val cta: String,
        val scenario: Page,
        val tracking: Trackable?
    )

    data class NonCfar(
        override val title: String,
        override val body: String
    ) : CFarCancellationScenario(), Invalid

    data class ContactSupport(
        override val title: String,
        override val body: String
    ) : CFarCancellationScenario(), Invalid

    data class Pending(
        override val title: String,
        override val body: String
    ) : CFarCancellationScenario(), Invalid

    data class Unknown(
        override val title: String,
        override val body: String
    ) : CFarCancellationScenario(), Invalid

}
