/*
 * Concrete info fragment that supplies the adapter its base class declares, through scoped
 * injection given lazily computed context id, activity and fragment values.
 */
package com.eldevan.air.search.flights.list.info

import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class NGSFlightListInfoFragment : BaseNGSFlightListInfoFragment() {

    // Adapter resolved from the scope of the hosting activity's context id
    override val adapter: NGSFlightListInfoAdapter by unsafeInjectScoped(
        NGSFlightListInfoAdapter::class.java,
        lazy {
            // Without a context id, resolving the adapter fails with IllegalStateException.
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${NGSFlightListInfoFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )
}
