/*
 * Configures one inflated tile button from a button-row component and the data for a single tile.
 * bind reads the row style: Secondary rows get zero weight, the smaller sizes and the secondary
 * background, and other rows get weight 1, default sizes and a shadow or plain background. It then
 * sets the badge, the title's line limit, the icon size and a touch handler, and flushes pending
 * data bindings. createBinding inflates the tile layout, and its result is what bind fills.
 */
package com.eldevan.remote_ui.android.buttonrow

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.databinding.ItemTileButtonBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class TileButtonBinding {
    companion object {
        /**
         * These are title lengths that still fit on one line: 10 characters in Secondary rows and
         * 13 in others.
         */
        private const val MAX_ONE_LINE_LENGTH_SMALL = 10
        private const val MAX_ONE_LINE_LENGTH_LARGE = 13
        fun bind(
            container: ItemTileButtonBinding,
            componentContainer: GenericComponentContainer<Component.Primary.ButtonRow>,
            buttonData: Component.Primary.ButtonRow.TileButton,
            callbacks: RemoteUiCallbackProvider
        ) {
            val style = componentContainer.component.style
            val resources = container.text.resources
            val iconContainer = container.iconContainer
            // This is null when the container's params are not LinearLayout params, and then the
            // weight is left as it is.
            val layoutParams = container.container.layoutParams as? LinearLayout.LayoutParams
            val isSecondary = style is Component.Primary.ButtonRow.ButtonRowStyle.Secondary

            val height: Float
            val iconHeight: Float
            if (isSecondary) {
                if (layoutParams != null) {
                    layoutParams.weight = 0f
                    // The params are assigned back so the view requests a layout with the changed
                    // weight.
                    container.container.layoutParams = layoutParams
                }
                height = resources.getDimension(R.dimen.tile_button_heightmany_items)
                iconHeight = resources.getDimension(R.dimen.tile_button_icon_many_items)
                iconContainer.background = ContextCompat.getDrawable(
                    container.root.context,
                    R.drawable.button_row_secondary_states
                )
            } else {
                if (layoutParams != null) {
                    // With weight 1, tiles in a default row share the row's free space instead of
                    // sizing to their content.
                    layoutParams.weight = 1f
                    container.container.layoutParams = layoutParams
                }
                height = resources.getDimension(R.dimen.tile_button_height_default)
                iconHeight = resources.getDimension(R.dimen.tile_button_icon_height_default)
                // A component-level shadow selects the shadow drawable for every tile in the row.
                iconContainer.background = if (componentContainer.component.shadow != null) {
                    ContextCompat.getDrawable(
                        container.root.context,
                        R.drawable.button_row_shadow_states
                    )
                } else {
                    ContextCompat.getDrawable(
                        container.root.context,
                        R.drawable.button_row_states
                    )
                }
            }

                container.item = buttonData

                // The dot view is shown for DOT and TEXT badges, and any other badge value, null
                // included, hides it.
                container.dotVisibility =
                    if (buttonData.badge != Component.Primary.ButtonRow.ButtonBadge.DOT &&
                        buttonData.badge != Component.Primary.ButtonRow.ButtonBadge.TEXT
                    ) View.GONE else View.VISIBLE

                // Without a decoration colour, the badge falls back to the coral_50 resource.
                val badgeColor = buttonData.badgeDecoration?.color
                if (badgeColor != null) {
                    val context = container.root.context
                    container.dot.background.setTint(context.getRemoteUiColor(badgeColor))
                } else {
                    container.dot.background.setTint(
                        ContextCompat.getColor(
                            container.root.context,
                            R.color.coral_50
                        )
                    )
                }

                if (buttonData.badge == Component.Primary.ButtonRow.ButtonBadge.DOT) {
                    // DOT badges clear the text so that only the dot shows.
                    container.textBadge.text = ""
                }

                val iconLayoutParams = container.iconContainer.layoutParams
                // The row-style height goes on the icon container, while the icon itself is sized
                // separately to iconHeight further down.
                iconLayoutParams.height = height.toInt()
                container.iconContainer.layoutParams = iconLayoutParams

                (container.iconContainer.parent as? ViewGroup)?.setOnTouchListener { v, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        // On ACTION_UP the action, if there is one, runs through callbacks scoped
                        // to this container with a tap tracked by contentId, and performClick
                        // follows even when there is no action.
                        buttonData.action?.let {
                            callbacks.inContainer(componentContainer)
                                .perform(it, TrackingInteraction.Companion.tap(buttonData.contentId))
                        }
                        v.performClick()
                    }
                    // The tile counts as pressed only while the last event is ACTION_DOWN, and
                    // returning true consumes every touch event.
                    v.isPressed = motionEvent.action == MotionEvent.ACTION_DOWN
                    return@setOnTouchListener true
                }

                val maxLength = if (isSecondary) MAX_ONE_LINE_LENGTH_SMALL else MAX_ONE_LINE_LENGTH_LARGE

                // A null title is shown as empty text and gets one line.
                val title = buttonData.title ?: ""

                container.text.text = title
                when {
                    // For example, "Go home" has a space and gets 2 lines. "Notifications" (13
                    // characters) fits on one line in a default row but exceeds 10 in a Secondary
                    // row, so it gets 2 lines there.
                    title.contains(' ') || title.contains("\n") || title.length > maxLength ->
                        container.text.maxLines = 2
                    else ->
                        container.text.maxLines = 1
                }

                val iconLayout = container.icon.layoutParams
                // The icon is square, with both sides set to iconHeight.
                iconLayout.width = iconHeight.toInt()
                iconLayout.height = iconHeight.toInt()
                container.icon.layoutParams = iconLayout


            // The item and visibility values are applied now instead of at the next frame.
            container.executePendingBindings()
        }

        fun createBinding(
            container: ViewGroup,
            dataBindingComponent: DataBindingComponent
        ): ItemTileButtonBinding {
            val inflater = LayoutInflater.from(container.context)
            // attachToRoot is false, so the parent only supplies layout params and the caller adds
            // the view.
            return DataBindingUtil.inflate(
                inflater,
                R.layout.item_tile_button,
                container,
                false,
                dataBindingComponent
            )
        }
    }
}
