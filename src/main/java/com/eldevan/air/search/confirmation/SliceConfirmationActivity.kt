/*
 * Hosts a modal confirmation screen for one flight slice. onCreate inflates the data-bound layout,
 * then onPostCreate connects the subclass's view model: loaded state goes to the layout, and
 * one-off effects go to the subclass's consume. Banner state is pushed into the same binding.
 */
package com.eldevan.air.search.confirmation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.ActivityConfirmationSliceBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.hopper_ui.views.banners.BannersStateCapable
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

abstract class SliceConfirmationActivity<ConfirmationType> :
    HopperCoreActivity(),
    BannersStateCapable,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    lateinit var bindings: ActivityConfirmationSliceBinding

    abstract val viewModel: SliceConfirmationViewModel<ConfirmationType>

    init {
        // Runs in the constructor, before any lifecycle callback, so navigation is set up before
        // onCreate.
        initialize(this, getLogger(javaClass.simpleName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(
            this,
            R.layout.activity_confirmation_slice
        )
        TimeFormatter(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The binding is assigned in onCreate, which has already run. A lifecycle owner is needed
        // for LiveData set on the binding to update the layout.
        bindings.lifecycleOwner = this

        // Loading fails the cast and yields null, so only Loaded values reach the layout.
        bindings.state = viewModel.state.mapNotNull { state -> state as? State.Loaded }

        // Effects are observed with this activity's lifecycle and handed to the subclass one by
        // one.
        viewModel.effect.observe(this) { consume(it) }

        observeForBannerCapability()
    }

    /**
     * Called through the banner capability started in onPostCreate; it needs bindings to be
     * assigned already.
     */
    override fun setBannerStateBinding(state: com.eldevan.hopper_ui.views.banners.State) {
        bindings.banners = state.banners
    }

    abstract fun consume(effect: Effect<out ConfirmationType>)

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal
}
