/*
 * Shows the amenities screen as a modal. The activity gets its view model from a scoped injector,
 * inflates a data-binding layout, and hands each emitted State to the binding. Effects are
 * observed through consume. Callers start it with the Intent from intent().
 */
package com.eldevan.mountainview.lodging.details.amenities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityAmenitiesBinding
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class AmenitiesActivity : HopperCoreActivity() {

    private val viewModel: AmenitiesViewModel by injectScoped()

    private lateinit var binding: ActivityAmenitiesBinding

    override val transitionStyle = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check the scope before touching the view model or the layout, so an activity rebuilt
        // without its scope closes instead of injecting into a missing scope.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_amenities)

        // Observing with this activity as lifecycle owner means render only runs while the
        // activity is started, and observation stops on destroy.
        viewModel.state.observe(this) { render(it) }
        viewModel.effect.observe(this, this::consume)
    }

    private fun render(state: State) {
        binding.state = state
    }

    private fun consume(effect: Effect) {

    }

    /**
     * The intent carries no extras, so the screen relies entirely on the injected scope for its
     * data.
     */
    companion object {
        fun intent(context: Context) =
            Intent(context, AmenitiesActivity::class.java)
    }
}
