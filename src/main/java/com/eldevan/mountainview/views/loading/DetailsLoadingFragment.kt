/*
 * Shows a loading screen whose content comes from the fragment's arguments, drawn by a Compose
 * loader inside the layout the parent class inflates. onCreateView lets LoadingFragment build the
 * view, gets its data binding, reads the banner title, progress duration, body details and colors
 * from the arguments, and passes them to RunningBunnyComponent. It then shows the Compose view and
 * hides the running bunny view. The arguments must be set before the view is created, or the
 * required reads throw.
 */
package com.eldevan.mountainview.views.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.views.loading.RunningBunnyBodyDetail
import com.eldevan.compose.views.loading.RunningBunnyComponent
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.databinding.FragmentLoadingBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DetailsLoadingFragment(bunnyId: String = "default") : LoadingFragment(bunnyId) {
    /**
     * Resolved by Koin on first access, with the hosting activity passed as the parameter.
     */
    override val tracker: Loader.LifecycleTracker by inject { parametersOf(activity) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Works only if the parent inflated the view through data binding; otherwise the !!
        // throws.
        val binding: FragmentLoadingBinding = DataBindingUtil.getBinding(view!!)!!
        // A missing array gives an empty list; an element of another type makes the cast throw.
        val bodyDetails: List<RunningBunnyBodyDetail> =
            (arguments?.getParcelableArray("BODY_DETAILS")?.map { it as RunningBunnyBodyDetail }
                ?: emptyList())
        val bannerTitle: String = (arguments?.getString("BANNER_TITLE")
            ?: throw IllegalArgumentException("Banner title should not be null"))
        // Bundle.getInt returns 0 for a missing key, so this throws only when arguments itself is
        // null.
        val progressBarFillDurationMillis = arguments?.getInt("PROGRESS_BAR_FILL_DURATION")
            ?: throw java.lang.IllegalArgumentException("Progress bar fill duration should not be null")
        val screenBackgroundColor = arguments?.getInt("SCREEN_BACKGROUND_COLOR") ?: 0
        // Zero means no color resource, so the layout keeps its own background.
        if (screenBackgroundColor != 0) {
            val color = ContextCompat.getColor(requireContext(), screenBackgroundColor)
            binding.background.setBackgroundColor(color)
        }
        // Nullable only when there are no arguments.
        val bannerColor = arguments?.getInt("BANNER_BACKGROUND_COLOR")
        binding.loadingComposeView.setContent {
            MdcTheme {
                // Fills the screen inside 16dp side and 64dp top and bottom padding, with the
                // loader anchored top-left.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 64.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    RunningBunnyComponent(
                        bannerTitle = TextState.Value(bannerTitle),
                        details = bodyDetails,
                        progressBarFillDurationTicks = progressBarFillDurationMillis,
                        bannerColor = bannerColor
                    )
                }
            }
        }
        // Show the compose loader in place of the running bunny view
        binding.loadingComposeView.visibility = View.VISIBLE
        binding.runningBunnyView.visibility = View.GONE
        return view
    }
}
