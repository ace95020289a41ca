/*
 * Heart image view driven by a watch model: setModel picks the icon, the enabled flag and the
 * click listener from the model's watch state, and setStyle stores the style and redraws from the
 * current model. Clicks go through WatchClickListener or UnwatchClickListener to the companion
 * functions, which call the model.
 */
package com.eldevan.mountainview.lodging.views.watch

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.watch.model.WatchState

/**
 * Heart button that shows a lodging's watch state and forwards taps to its WatchButtonViewModel:
 * a tap watches an unwatched lodging and unwatches a watched one; taps are ignored while an update
 * is in progress.
 */
class WatchButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class WatchButtonStyle {
        FlatHeart,
        RoundedCover
    }

    private var style: WatchButtonStyle = WatchButtonStyle.FlatHeart
    private var model: WatchButtonViewModel? = null

    fun setStyle(style: WatchButtonStyle) {
        this.style = style
        // Before any model is set the style is only stored and takes effect on the first setModel.
        model?.let { setModel(it) }
    }

    fun setModel(model: WatchButtonViewModel) {
        this.model = model
        // A lodging being added already counts as watched, so it shows the solid heart.
        val watched = model.watchState == WatchState.WATCHING || model.watchState == WatchState.UPDATING_ADDING
        setImageResource(
            when {
                watched -> R.drawable.ic_heart_solid
                // The style changes only the unwatched icon; a watched heart is solid in both
                // styles.
                style == WatchButtonStyle.RoundedCover -> R.drawable.ic_heart_outline
                else -> R.drawable.ic_heart_unselected
            }
        )
        // Disabled whenever the watch state reports isUpdating.
        isEnabled = !model.watchState.isUpdating()
        // Only NOT_WATCHING and WATCHING get a listener; any other state passes null, which
        // removes the previous one.
        setOnClickListener(
            when (model.watchState) {
                WatchState.NOT_WATCHING -> WatchClickListener(model, this)
                WatchState.WATCHING -> UnwatchClickListener(model, this)
                else -> null
            }
        )
    }

    /**
     * color is a color resource id, resolved against this view's context.
     */
    fun setIconTint(@ColorRes color: Int) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    }

    companion object {
        @JvmStatic
        fun onWatchClick(model: WatchButtonViewModel, view: WatchButtonView) {
            model.onWatchClicked()
        }

        @JvmStatic
        fun onUnwatchClick(model: WatchButtonViewModel, view: WatchButtonView) {
            model.onUnwatchClicked()
        }
    }
}
