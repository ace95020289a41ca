/*
 * Base screen for a frozen price, whose subclasses supply the view model, the loading-dialog
 * factory and the effect handling. onCreate inflates the data-binding layout and gives it a
 * TimeFormatter. onPostCreate then wires the view model's state LiveData into the screen. Only
 * Loaded states reach the binding and the Compose itinerary section, while Loading shows or hides
 * a modal loading dialog. Every effect goes to the abstract consume, and the toolbar is recoloured
 * when it is set up.
 */
package com.eldevan.air.pricefreeze.frozen

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.ActivityFrozenPriceBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import org.koin.android.ext.android.getKoin

abstract class FrozenPriceActivity: HopperCoreActivity() {

    private val priceFreezeExperimentsManager by lazy { getKoin().get<PriceFreezeExperimentsManager>() }

    abstract val viewModel: FrozenPriceViewModel

    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    /**
     * Set in onCreate, so touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: ActivityFrozenPriceBinding

    override val transitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_frozen_price)
        bindings.setTimeFormatter(TimeFormatter(this))
    }

    /**
     * Runs after onCreate, so bindings is assigned and the subclass's viewModel can be read here.
     */
    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The layout's state variable only ever receives Loaded states; other states are filtered
        // out before binding.
        bindings.setState(viewModel.state.mapNotNull { (it as? State.Loaded) })
        // Without a lifecycle owner the binding would not observe the LiveData passed above and
        // the layout would not refresh.
        bindings.lifecycleOwner = this
        // Each state emission maps to true only for Loading, which drives the dialog observer
        // below.
        viewModel.state
            .map { it is State.Loading }
            .observe(this, showLoadingDialog)

        // observeAsState starts as null, so nothing is drawn until a Loaded state carries an
        // itinerary section state.
        bindings.frozenPriceItineraryComposeView.setContent {
            viewModel.state.mapNotNull {
                (it as? State.Loaded)?.exercisePfItinerarySectionState
            }.observeAsState().value?.let { state ->
                ItinerarySectionView(state)
            }
        }

        // Tied to this activity's lifecycle, so effects are consumed only while it is active.
        viewModel.effect
            .observe(this, Observer { effect -> consume(effect) })
    }

    /**
     * If the layout has no toolbar view, findViewById returns null and no styling is applied.
     */
    override fun setupToolbar(navButton: ToolbarNavButton) {
        super.setupToolbar(navButton)
        val toolbar = findViewById<Toolbar>(com.eldevan.mountainview.core.R.id.toolbar)
        toolbar?.let {
            toolbar.background = ColorDrawable(getColor(R.color.teal_50))
            toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
            // Mutating first gives this icon its own drawable state, so the white tint does not
            // spread to other users of the shared drawable.
            toolbar.navigationIcon?.mutate()?.let { upArrowIcon ->
                upArrowIcon.setTint(getColor(R.color.white))
                toolbar.navigationIcon = upArrowIcon
            }
        }
    }

    abstract fun consume(effect: Effect)

    /**
     * dismissDialog runs on every emission, before any show, with the same tag the new dialog
     * uses; false therefore only dismisses.
     */
    private val showLoadingDialog = Observer<Boolean> { show ->
        dismissDialog(DIALOG_LOADING_FROZEN_PRICE)
        if (show) {
            // The same constant is passed to create and used as the fragment tag.
            runningBunnyFactory
                .create(DIALOG_LOADING_FROZEN_PRICE, null, true, Loader.Behavior.Modal)
                .show(supportFragmentManager, DIALOG_LOADING_FROZEN_PRICE)
        }
    }

    protected companion object {
        const val DIALOG_LOADING_FROZEN_PRICE = "frozenPriceLoadingDialog"
    }
}
