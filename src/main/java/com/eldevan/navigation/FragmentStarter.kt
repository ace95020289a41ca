package com.eldevan.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starter that can be used for navigation between activities and fragments.
 */
interface FragmentStarter {

    /**
     * Close the calling fragment (or fallback to maybe closing the containing activity)
     * Specify the 'presentation' parameter, so that the coordinator can reveal the
     * fragment that is underneath (this will only apply when the context is not an activity).
     */
    fun close(
        presentation: NavigationPresentation,
        contextId: String
    )

    /**
     * Allows starting fragments and activities.
     * The [presentation] describes how the fragment should be displayed.
     *
     * Parameter [init] provides a hook to inject arguments for the new fragment without having
     * to drop down to the lower-level Android API.
     */

    fun startFragment(
        fragment: Fragment, presentation: NavigationPresentation,
        init: Bundle.() -> Unit
    )
}
