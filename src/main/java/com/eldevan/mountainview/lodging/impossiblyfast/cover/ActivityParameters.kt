package com.eldevan.mountainview.lodging.impossiblyfast.cover

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.parametersOf

/**
 * Class for the lazy creation of the DefinitionParameters retaining a reference to the activity
 */
internal class ActivityParameters(private val activity: FragmentActivity) : () -> Any {
    /**
     * Builds new parameters on each call, so the activity is wrapped only when they are requested.
     */
    override fun invoke(): Any = parametersOf(activity)
}
