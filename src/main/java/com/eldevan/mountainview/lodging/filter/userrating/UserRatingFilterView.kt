/*
 * Puts the user-rating filter layout in a FrameLayout and connects it to a
 * UserRatingFilterViewModel. The constructor inflates the data-bound layout, and setViewModel must
 * then be called with a lifecycle owner. It observes state, which is pushed into the binding, and
 * effects, which configure, reset or hide the slider. It also turns slider position changes into
 * SliderMoved intents. Until setViewModel runs, nothing is rendered from the model and no intents
 * are posted.
 */
package com.eldevan.mountainview.lodging.filter.userrating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewUserRatingFilterBinding
import com.eldevan.mountainview.lodging.views.slider.OnSliderMoveListener
import com.eldevan.mountainview.lodging.views.slider.Slider2dView

class UserRatingFilterView : FrameLayout {

    private val userRatingFilterBinding: ViewUserRatingFilterBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // Passing this with attachToRoot true adds the inflated layout as this FrameLayout's
        // child.
        userRatingFilterBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_user_rating_filter, this, true
            )
    }

    fun setViewModel(
        userRatingFilterViewModel: UserRatingFilterViewModel,
        lifecycleOwner: LifecycleOwner
    ) {

        userRatingFilterViewModel.state.observe(lifecycleOwner, { newState: UserRatingFilterViewMvi.State -> this.render(newState) })
        userRatingFilterViewModel.effect.observe(lifecycleOwner, { effect: UserRatingFilterViewMvi.Effect -> this.consume(effect) })

        // Only onNewPosition reaches the view model; the onSliderPlaced callback is ignored.
        findViewById<Slider2dView>(R.id.user_rating_slider).onSliderMoveListener = (object : OnSliderMoveListener {
            override fun onSliderPlaced(selectedValue: Long) {}
            override fun onNewPosition(positionedOnValue: Long) {
                userRatingFilterViewModel.postIntent(UserRatingFilterViewMvi.Action.SliderMoved(positionedOnValue))
            }
        })
        findViewById<Slider2dView>(R.id.user_rating_slider).switchOnThrottle(lifecycleOwner)
    }

    private fun render(state: UserRatingFilterViewMvi.State) {
        // Replacing the binding item lets the layout's data-binding expressions redraw from the
        // new state.
        userRatingFilterBinding.item = state
    }

    private fun consume(effect: UserRatingFilterViewMvi.Effect) {
        when (effect) {
            is UserRatingFilterViewMvi.Effect.ConfigureSlider -> {
                // The new min/max range is applied before the thumb is moved to initialSelection.
                findViewById<Slider2dView>(R.id.user_rating_slider)
                    .reconfigure(
                        effect.minSliderValue,
                        effect.maxSliderValue
                    )
                findViewById<Slider2dView>(R.id.user_rating_slider)
                    .repositionThumb(effect.initialSelection)

            }
            is UserRatingFilterViewMvi.Effect.HideFilter -> {
                // GONE also removes the filter from layout, and no effect in this view makes it
                // visible again.
                visibility = View.GONE
            }
            is UserRatingFilterViewMvi.Effect.SliderReset -> {
                findViewById<Slider2dView>(R.id.user_rating_slider).reset()
            }
        }
    }
}
