/*
 * Reports whether the new SSO login flow is on by checking, on every read, the SSO experiment for
 * the Available variant.
 */
package com.eldevan.sso_views

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant
import com.eldevan.mountainview.sso.SSOExperimentsManager

class SSOExperimentsManagerImpl : SSOExperimentsManager {

    override val useNewSSOLoginFlow: Boolean
        get() = hasVariant(Experiment.VariableName.SSO, Experiment.Variant.Name.Available)
}
