/*
 * Supplies the concrete dependencies and arguments for the base location search fragment. Most
 * dependencies are resolved lazily from the scope tied to this screen's context id, with the
 * hosting activity and the fragment passed alongside. The flow coordinator starter comes from the
 * plain Koin container instead. The standalone flag is read back from arguments written by the
 * companion's Fragment.arguments extension, so that extension has to run before those properties
 * are first read.
 */
package com.eldevan.mountainview.homes.location.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocator
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.tordalia.common_location.LocationProvider

import org.koin.android.ext.android.inject

internal class HomesLocationSearchFragment : BaseHomesLocationSearchFragment() {

    override val viewModel: HomesLocationSearchViewModel by injectScoped()

    override val coordinator: HomesLocationSearchCoordinator by injectScoped()

    override val flowCoordinatorStarter: FlowCoordinatorStarter by inject()

    override val locationServiceLocator: LocationServiceLocator by injectScoped()

    override val locationProvider: LocationProvider by injectScoped()

    /**
     * Reads the key that ArgumentsInitializer fills with putBoolean.
     */
    override val isStandAloneLocationSelection: Boolean by requireSerializable("StandAloneLocationSelection")

    // Resolves T in the scope bound to this screen's contextId.
    private inline fun <reified T : Any> injectScoped(): Lazy<T> = unsafeInjectScoped(
        T::class.java,
        lazy {
            // This runs only on the first injection, so the id comes from arguments set before
            // use. A missing id fails at that point, not when the fragment is constructed.
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${HomesLocationSearchFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    companion object {
        /**
         * Writes, through ArgumentsInitializer, the two arguments this fragment reads back. The
         * fragment resolves nothing without a context id, so a null one fails here.
         */
        fun Fragment.arguments(contextId: String?, isStandAloneLocationSelection: Boolean) {
            // Existing arguments are kept and extended rather than replaced.
            val bundle = arguments ?: Bundle()
            ArgumentsInitializer(
                checkNotNull(contextId) { "Missing contextId for ${HomesLocationSearchFragment::class.java}" },
                isStandAloneLocationSelection
            )(bundle)
            arguments = bundle
        }
    }
}
