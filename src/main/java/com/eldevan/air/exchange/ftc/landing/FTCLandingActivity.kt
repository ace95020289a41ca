/*
 * Base landing screen that inflates its layout through data binding and connects a ViewModel
 * supplied by a subclass. onCreate must run before onPostCreate, because onPostCreate uses
 * bindings. onPostCreate pushes state updates into the layout and hands each effect to the
 * subclass's consume.
 */
package com.eldevan.air.exchange.ftc.landing

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.ActivityFtcLandingBinding
import com.eldevan.mountainview.air.selfserve.ftc.landing.ViewModel
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle

abstract class FTCLandingActivity : HopperCoreActivity()  {
    final override val transitionStyle: TransitionStyle = TransitionStyle.Push
    abstract val viewModel: ViewModel
    lateinit var bindings: ActivityFtcLandingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_ftc_landing)
    }

    /**
     * Final, so subclasses cannot skip this wiring; viewModel is read here and must therefore be
     * ready by this point.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindings.lifecycleOwner = this

        viewModel.state.observe(this, Observer { state -> bindings.setState(state) })
        viewModel.effect.observe(this, Observer { consume(it) })
    }

    abstract fun consume(effect: Effect)
}
