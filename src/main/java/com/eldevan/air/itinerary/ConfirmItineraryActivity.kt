/*
 * Hosts the confirm-itinerary Compose screen and passes view-model output to subclasses. onCreate
 * sets the Compose content. onPostCreate then observes the effects of both view models and hands
 * them to the abstract consume handlers. It also shows or dismisses a modal loading dialog as the
 * main state enters or leaves Loading. A fragment lifecycle callback resets showTakeover, which
 * ConfirmItineraryContent reads and clears to limit how often the VIP takeover sheet opens.
 */
package com.eldevan.air.itinerary

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged

import com.eldevan.air.pricefreeze.entryPoint.Effect as PFEntryEffect
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.tracking.components.NamedScreen

/**
 * Base for the confirm-itinerary screen. Subclasses supply the view models, dialog factory,
 * tracker and effect handlers, and this class wires them to the Compose content.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
abstract class ConfirmItineraryActivity : HopperCoreActivity(), NamedScreen {

    abstract val viewModel: ConfirmItineraryViewModel
    abstract val priceFreezeEntryViewModel: PriceFreezeEntryViewModel
    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory

    abstract val tracker: ConfirmItineraryTracker

    abstract fun consume(event: Effect)
    abstract fun consumePFEntryEffects(event: PFEntryEffect)

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push
    /**
     * This flag is shared with ConfirmItineraryContent, whose effect opens the VIP sheet only
     * while it is true and then sets it to false. It is a plain var rather than Compose state, so
     * the content sees a change only on its next recomposition.
     */
    var showTakeover: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ConfirmItineraryContent(this)() }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        viewModel.effect.observe(this) { consume(it) }
        priceFreezeEntryViewModel.effect.observe(this) { consumePFEntryEffects(it) }

        // Mapping the state to a Boolean and applying distinctUntilChanged means the dialog reacts
        // only when loading starts or stops. It does not react to every new state emission.
        viewModel.state.map { it is State.Loading }.distinctUntilChanged()
            .observe(this) { isLoading ->
                dismissDialog(RUNNING_BUNNY_DIALOG_TAG)
                if (isLoading) {
                    runningBunnyDialogFactory.create(RUNNING_BUNNY_DIALOG_TAG, null, true, Loader.Behavior.Modal)
                        .show(supportFragmentManager, RUNNING_BUNNY_DIALOG_TAG)
                }
            }

        // Passing false means only fragments of this manager trigger the callback, not fragments
        // in nested child managers.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
                // Let the takeover show again whenever a fragment is attached
                showTakeover = true
            }
        }, false)
    }

    companion object {
        /**
         * One tag is used for show and for dismissDialog, which lets the observer find and close
         * the dialog it opened.
         */
        private const val RUNNING_BUNNY_DIALOG_TAG = "confirmItineraryLoadingDialog"
    }

}
