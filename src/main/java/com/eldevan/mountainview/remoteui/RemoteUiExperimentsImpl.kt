/*
 * Answers the RemoteUI feature flags from experiment assignments. Each property asks hasVariant
 * whether its own experiment variable is on the Available variant.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant
import com.eldevan.remote_ui.core.RemoteUiExperiments

class RemoteUiExperimentsImpl : RemoteUiExperiments {

    /**
     * The getter has no backing field, so every read calls hasVariant again rather than reusing an
     * earlier answer.
     */
    override val isComposeEnabled: Boolean
        get() = hasVariant(
            Experiment.VariableName.PlatformRemoteUIJetpackCompose,
            Experiment.Variant.Name.Available
        )

    override val fallbackPhoneNumberAutofillWithDeprecatedApi: Boolean
        get() = hasVariant(
            Experiment.VariableName.PlatformRemoteUIFallbackPhoneNumberAutofillWithDeprecatedApi,
            Experiment.Variant.Name.Available
        )

    override val fireImpressionEvents: Boolean
        get() = hasVariant(
            Experiment.VariableName.RemoteUIImpressionEvents,
            Experiment.Variant.Name.Available
        )
}
