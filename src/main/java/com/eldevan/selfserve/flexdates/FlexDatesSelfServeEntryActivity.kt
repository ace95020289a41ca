/*
 * Base screen for the flex-dates self-serve entry. It inflates the data-bound layout in onCreate,
 * then in onPostCreate binds the view model's state and routes every emitted Effect to the
 * subclass's consume. Subclasses supply the view model and consume, and onCreate must run first so
 * that bindings is initialized.
 */
package com.eldevan.selfserve.flexdates

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.selfserve.R
import com.eldevan.selfserve.databinding.ActivityFlexdatesSelfserveEntryBinding

abstract class FlexDatesSelfServeEntryActivity : HopperCoreActivity() {

    lateinit var bindings: ActivityFlexdatesSelfserveEntryBinding
    abstract val viewModel: FlexDatesSelfServeEntryViewModel

    abstract fun consume(action: Effect)

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings =
            DataBindingUtil.setContentView(this, R.layout.activity_flexdates_selfserve_entry)
        bindings.setTimeFormatter(TimeFormatter(this))
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Set before the state so that LiveData-backed bindings follow this activity's lifecycle.
        bindings.lifecycleOwner = this
        bindings.setState(viewModel.state)
        viewModel.effect.observe(this, ::consume)
    }
}
