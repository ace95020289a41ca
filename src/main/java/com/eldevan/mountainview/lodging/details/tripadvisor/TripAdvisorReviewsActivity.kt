/*
 * Shows TripAdvisor reviews for a loaded lodging in a data-bound layout, driven by a scoped view
 * model. onCreate finishes early when the navigation scope is invalid. Otherwise it inflates the
 * binding, paints a white status bar with dark icons, and observes two streams: state rebinds the
 * item, and effects close the screen when there is no TripAdvisor data.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityTripAdvisorReviewsBinding
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class TripAdvisorReviewsActivity : HopperCoreActivity() {

    private lateinit var binding: ActivityTripAdvisorReviewsBinding

    // Resolved from the scope bound to this activity's context id
    private val viewModel: TripAdvisorViewModel by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked first so that, with an invalid scope, the activity finishes before the binding
        // is created or the view model is observed.
        if (isScopeInvalid()) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_advisor_reviews)

        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Dark status bar icons are needed because the bar is painted white on the next line.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = Color.WHITE
        }

        binding.tripAdvisorView.apply {
            isNestedScrollingEnabled = false
        }

        viewModel.state.observe(this) {
            it.render()
        }

        viewModel.effect.observe(this) {
            it.consume()
        }
    }

    fun State.render() {
        // Binds through the core module's BR id, so the layout must declare a variable named item.
        binding.setVariable(com.eldevan.mountainview.core.BR.item, tripAdvisorViewItem)
    }

    fun Effect.consume() {
        when (this) {
            is Effect.NoTripAdvisorData -> {
                finish()
            }
        }.exhaustive
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, TripAdvisorReviewsActivity::class.java)
    }
}
