/*
 * Shows the full list of help-center items for one trip type, using the view model's state
 * LiveData. onCreate inflates the data-binding layout and sets a Compose support view only for
 * Freeze trips. onPostCreate then derives the title, current items and past items from Loaded
 * states and hands them to the binding. A separate observer turns Loading states into a modal
 * dialog, and effects go to subclasses through consume. bindings must be assigned in onCreate
 * before onPostCreate reads it.
 */
package com.eldevan.helpcenter.views.seeall

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.helpcenter.views.Effect
import com.eldevan.helpcenter.views.HelpCenterViewModel
import com.eldevan.helpcenter.views.R
import com.eldevan.helpcenter.views.State
import com.eldevan.helpcenter.views.TripType
import com.eldevan.helpcenter.views.databinding.ActivityHelpCenterSeeAllBinding
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class HelpCenterSeeAllActivity : HopperCoreActivity() {

    abstract val runningBunnyFactory: RunningBunnyDialogFactory
    abstract val viewModel: HelpCenterViewModel
    /**
     * A null tripType gets the generic help-center title and empty lists in every mapping below.
     */
    abstract val tripType: TripType?

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    lateinit var bindings: ActivityHelpCenterSeeAllBinding

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bindings is assigned here and read later by onPostCreate and by the Freeze mapping, so
        // subclasses must call super first.
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_help_center_see_all)

        if (tripType == TripType.Freeze) {
            bindings.supportComposeView.setContent {
                viewModel.state.mapNotNull {
                    it as? State.Loaded
                }.observeAsState().value?.apply {
                    PriceFreezeHelpCenterSupportView(
                        onFaqClicked = openPriceFreezeFaq,
                        onCallSupportPhoneClicked = callSupport
                    )
                }
            }
        } else {
            // For every non-Freeze trip the header is hidden once here, because only the Freeze
            // branch below ever shows it.
            bindings.activeFreezesHeader.visibility = View.GONE
        }
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val mainTitle = viewModel.state.mapNotNull {
            it as? State.Loaded
        }.map<State.Loaded, TextState> {
            when (tripType) {
                TripType.Air -> it.airSection.title
                // Hotel falls back to the generic title when hotelSection is null, while Air reads
                // airSection.title directly.
                TripType.Hotel -> it.hotelSection?.title ?: getTextValue(R.string.help_center_title)
                TripType.Ground -> getTextValue(R.string.help_center_title)
                TripType.Freeze -> getTextValue(R.string.help_center_price_freeze_all)
                null -> getTextValue(R.string.help_center_title)
            }
        }

        val items = viewModel.state.mapNotNull {
            it as? State.Loaded
        }.map {

            when (tripType) {
                TripType.Air -> it.airSection.allItems
                // A missing hotel or ground section yields an empty list rather than null.
                TripType.Hotel -> it.hotelSection?.allItems ?: emptyList()
                TripType.Ground -> it.groundSection?.allItems ?: emptyList()
                TripType.Freeze -> {
                    // Without active freezes their header is hidden
                    it.activeFreezesSection?.allItems
                        ?.takeIf { it.isNotEmpty() }
                        ?.also { bindings.activeFreezesHeader.visibility = View.VISIBLE }
                        ?: run {
                            // Runs inside the LiveData mapping, so the header is hidden each time
                            // a Loaded state arrives with a null or empty active list. It is
                            // shown again when a later Loaded state has active freezes.
                            bindings.activeFreezesHeader.visibility = View.GONE
                            emptyList()
                        }
                }
                null -> emptyList()
            }
        }

        val pastItems = viewModel.state.mapNotNull {
            it as? State.Loaded
        }.map {

            when (tripType) {
                // Past items are filled only for Freeze trips, and every other trip type binds an
                // empty list.
                TripType.Freeze -> it.pastFreezesSection?.allItems ?: emptyList()
                else -> emptyList()
            }
        }

        bindings.mainTitle = mainTitle
        bindings.items = items
        bindings.pastItems = pastItems

        // The lifecycle owner lets data binding observe the LiveData values assigned above and
        // refresh the views.
        bindings.lifecycleOwner = this

        viewModel
                .state
                .map {
                    // Only Loading maps to true, so any other state, including Loaded, sends false
                    // and dismisses the dialog.
                    it is State.Loading
                }
                .observe(this, showLoadingDialog)

        viewModel.effect.observe(this, Observer {
            consume(it)
        })

    }

    abstract fun consume(effect: Effect)

    private val showLoadingDialog = Observer<Boolean> { isLoading ->
        dismissDialog(TAG_LOADING_DIALOG)
        if (isLoading) {
            val runningBunnyDialog = runningBunnyFactory.create(TAG_LOADING_DIALOG, null, true, Loader.Behavior.Modal)
            runningBunnyDialog.show(supportFragmentManager, TAG_LOADING_DIALOG)
        }
    }

    companion object {
        /**
         * The same tag is used to dismiss and to show the dialog, which ties the two calls to one
         * fragment.
         */
        private const val TAG_LOADING_DIALOG = "HelpCenterSeeAllActivity.loadingFragment"
    }
}
