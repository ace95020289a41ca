/*
 * Base screen for resending a confirmation email; subclasses supply the view model and an effect
 * handler. onCreate inflates the data-bound layout into bindings, and onPostCreate links it to the
 * view model's state and sends each emitted effect to consume, so bindings must be set in onCreate
 * before onPostCreate runs.
 */
package com.eldevan.mountainview.booking.covid19.email

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.ActivityResendConfirmationEmailBinding

abstract class BaseResendEmailActivity : HopperCoreActivity() {

    final override val transitionStyle: TransitionStyle get() = TransitionStyle.Push

    abstract val viewModel: ResendEmailViewModel

    lateinit var bindings: ActivityResendConfirmationEmailBinding

    abstract fun consume(effect: Effect)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(this, com.eldevan.mountainview.play.R.layout.activity_resend_confirmation_email)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Without a lifecycle owner, LiveData used in layout expressions would not refresh the
        // views.
        bindings.lifecycleOwner = this
        bindings.setState(viewModel.state)
        viewModel.effect.observe(this, ::consume)
    }
}
