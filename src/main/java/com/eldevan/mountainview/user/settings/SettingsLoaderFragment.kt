/*
 * Loads settings parameters through the injected view model and sends them to the parent fragment
 * manager as a fragment result under "SettingsLoaderFragmentKey". On success the loaded result is
 * tracked and delivered. On interruption a fallback result is built from the stored currency
 * alone, then tracked and delivered the same way. Both paths use makeBundle, so the receiver reads
 * the same keys either way.
 */
package com.eldevan.mountainview.user.settings

import android.os.Bundle

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.models.v2.currency.SupportedCurrenciesResponse
import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader.Behavior
import com.eldevan.navigation.unsafeInjectScoped

import org.koin.java.KoinJavaComponent
import org.parceler.Parcels

class SettingsLoaderFragment : LoaderFragmentThrowableError<Unit, SettingsParameters, Nothing>() {

    override val tracker: Tracker by unsafeInjectScoped()
    /**
     * Resolved lazily through Koin; only onInterrupted reads it.
     */
    private val settings: Lazy<HopperSettings> = KoinJavaComponent.inject(HopperSettings::class.java)

    interface Tracker : LoaderFragmentThrowableError.Tracker {
        fun trackSettingsOpened(result: SettingsParameters)
    }

    override val viewModel: SettingsLoaderViewModel by unsafeInjectScoped()

    override val coordinator: LoaderCoordinator by unsafeInjectScoped()

    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()

    override val bunnyId: String = "settings"

    override val loadingText: Int?
        get() = null

    override val loadingBehavior: Behavior = Behavior.Cancelable

    /**
     * Domain effects are typed Nothing, so no value can ever reach this method.
     */
    override fun consume(domainEffect: Nothing) {
    }

    /**
     * No fragment result is set here, so on failure the parent receives nothing from this
     * fragment.
     */
    override fun onError(params: Unit, cause: LoaderControlledError<out Throwable>) {
    }

    override fun onSuccess(params: Unit, result: SettingsParameters) {
        tracker.trackSettingsOpened(result)

        val bundle = makeBundle(result)

        parentFragmentManager.setFragmentResult("SettingsLoaderFragmentKey", bundle)
    }

    override fun onInterrupted() {
        super.onInterrupted()

        val currentCurrency = settings.value.getCurrency()
        val currencyCode = currentCurrency.currency.currencyCode
        val displayName = currentCurrency.currency.displayName

        // For example, with a stored currency of EUR this yields a single-entry currency list
        // holding EUR and its display name, with null itineraries.
        val result =
            SettingsParameters(
                SupportedCurrenciesResponse(
                    listOf(SupportedCurrency(currencyCode, displayName))
                ),
                null
            )

        tracker.trackSettingsOpened(result)

        val bundle = makeBundle(result)

        parentFragmentManager.setFragmentResult("SettingsLoaderFragmentKey", bundle)
    }

    companion object {

        @JvmStatic
        fun makeBundle(result: SettingsParameters): Bundle =
            Bundle()
                .apply {
                    putParcelable("settings_parameters_currencies", Parcels.wrap(result.currencies))

                    // The itineraries key is written only when non-null, so readers must allow it
                    // to be absent.
                    result.itineraries
                        ?.run {
                            putParcelable("settings_parameters_itineraries", Parcels.wrap(this))
                        }
                }
    }
}
