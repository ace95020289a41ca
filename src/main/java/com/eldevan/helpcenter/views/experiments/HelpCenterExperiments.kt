/*
 * Declares one check for whether the help-center search experiment is on.
 */
package com.eldevan.helpcenter.views.experiments

interface HelpCenterExperiments {
    fun isHelpCenterSearchExperimentEnabled(): Boolean
}
