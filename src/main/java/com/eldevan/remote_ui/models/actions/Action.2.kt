/*
 * Defines the closed set of UI action kinds as a sealed hierarchy. Each kind is an open or
 * abstract subclass whose fields are getters returning unsupported(), so this file fixes only the
 * shape of each action. Subclasses such as ExpressibleActionAnalytics override those getters with
 * real data. ExpressibleAction._evaluate branches on these types to turn an instance into its
 * evaluated form.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Sealed, so every direct subclass is declared here and a when over Action can check them all.
 * Still, the open nested classes can be extended elsewhere, and only Noop is a singleton.
 */
sealed class Action {
    /**
     * As in the classes below, this base gives each field only an unsupported() getter, so a
     * usable instance must come from a subclass that overrides id.
     */
    open class ScrollTo : Action() {
        open val id: String get() = unsupported()
    }

    /**
     * Unlike the others, SetValues is abstract with an abstract values map, so the compiler forces
     * every subclass to supply it. No ExpressibleAction branch names SetValues.
     */
    abstract class SetValues : Action() {
        abstract val values: Map<String, Any?>
    }

    open class Submit : Action() {
        open val screenId: String get() = unsupported()
        open val name: String get() = unsupported()
        open val preserveTransientFields: Boolean get() = unsupported()
    }

    open class ResetUsage : Action() {
        open val option: String get() = unsupported()
        open val newPrice: Double? get() = unsupported()
    }

    open class Analytics : Action() {
        open val event: String get() = unsupported()
        open val properties: JsonObject? get() = unsupported()
    }

    open class TrackingPing : Action() {
        open val interval: Int get() = unsupported()
        open val lifetime: Int? get() = unsupported()
        open val event: String get() = unsupported()
        open val properties: JsonObject? get() = unsupported()
    }

    open class TrackUsage : Action() {
        open val travelerId: String get() = unsupported()
        open val travelerFirstName: String get() = unsupported()
        open val travelerLastName: String get() = unsupported()
        open val offerId: String get() = unsupported()
        open val bookingId: String get() = unsupported()
        open val itineraryId: String get() = unsupported()
        open val refundToHopperCreditUSD: Double? get() = unsupported()
        open val refundToHopperCreditCAD: Double? get() = unsupported()
        open val refundable: Boolean? get() = unsupported()
        open val ifReason: String get() = unsupported()
    }

    /**
     * TearDown has no fields, so the type alone carries its meaning.
     */
    open class TearDown : Action()

    open class Offline : Action() {
        open val enabled: Boolean get() = unsupported()
    }

    open class CopyToClipboard : Action() {
        open val value: String get() = unsupported()
    }

    open class OpenURL : Action() {
        open val url: String get() = unsupported()
    }

    /**
     * Native wraps one value from the nested sealed FlightsAction set, which holds only the
     * PriceDropExplainer singleton.
     */
    open class Native : Action() {
        open val value: FlightsAction get() = unsupported()

        sealed class FlightsAction {
            object PriceDropExplainer : FlightsAction()
        }
    }

    /**
     * Present extends Push rather than Action, so it inherits screenId and values, and any is Push
     * check also matches a Present. Put Present checks first where order matters.
     */
    open class Present : Push() {
        open val anchor: Anchor? get() = unsupported()
    }

    open class UpdateAppPreferences : Action() {
        open val setValues: JsonObject get() = unsupported()
        open val removeValues: List<String>? get() = unsupported()
    }

    open class UpdateFromUI : Action() {
        open val model: String get() = unsupported()
        open val orIfNil: JsonElement? get() = unsupported()
        open val values: Map<String, JsonElement> get() = unsupported()
    }

    open class Specialize : Action() {
        open val screenId: String get() = unsupported()
        open val values: Map<String, JsonElement> get() = unsupported()
    }

    open class Push : Action() {
        open val screenId: String get() = unsupported()
        open val values: Map<String, JsonElement> get() = unsupported()
    }

    open class Perform : Action() {
        open val name: String get() = unsupported()
        open val values: Map<String, JsonElement> get() = unsupported()
    }

    open class PublishValue : Action() {
        open val ids: String get() = unsupported()
        open val values: Map<String, JsonElement?> get() = unsupported()
    }

    open class Update : Action() {
        open val ids: List<String> get() = unsupported()
        open val values: Map<String, JsonElement> get() = unsupported()
    }

    /**
     * Noop is a stateless singleton that matches no Expressible branch, so
     * ExpressibleAction._evaluate falls to its else branch and returns it as is.
     */
    object Noop : Action()

}
