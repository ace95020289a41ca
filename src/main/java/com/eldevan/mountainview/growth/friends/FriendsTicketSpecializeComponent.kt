/*
 * Draws a "friends ticket" card in Compose from a remote UI JSON payload. The object exposes a
 * fixed id string, and its build method does the work. It deserializes the payload with Gson into
 * FriendsTicketSpecializeComponentData and turns the two image descriptors into CDN drawable
 * states. It then stacks a full-bleed background image under a right-aligned panel, which holds
 * the left icon and a title/subtitle column. Every value is read from the parsed data on each
 * recomposition, so a new data object changes the whole card.
 */
package com.eldevan.mountainview.growth.friends

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.compose.PainterDrawableState
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.R
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.specializecomponent.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider

object FriendsTicketSpecializeComponent : RemoteUISpecializedComponent {

    /**
     * This fixed id string is the key the component exposes through the
     * RemoteUISpecializedComponent interface; payloads built by this component must carry data
     * matching FriendsTicketSpecializeComponentData.
     */
    override val id: String = "hopper.friends.remoteui.v1.FriendsTicket"

    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        callbacks: RemoteUiCallbackProvider,
        modifier: Modifier
    ) {

        // Parsed once per data object and remembered keyed on it, so a later data object passed
        // to the same composition is re-read. Gson's reflective mapping does not enforce Kotlin non-null
        // types: an absent field leaves a null that fails only when read below.
        val data = remember(data) {
            mutableStateOf(
                gson.fromJson(
                    data,
                    FriendsTicketSpecializeComponentData::class.java
                )
            )
        }

        // Both drawables are rebuilt on every recomposition from the remembered data. A payload
        // lacking an image, its asset or its aspectRatio fails here with a null dereference,
        // before anything is drawn.
        val backgroundImage = DrawableState.Value(
            DrawableResource.CDNImageAsset(
                data.value.backgroundImage.asset,
                CDNImage.AspectRatio(
                    data.value.backgroundImage.aspectRatio.width,
                    data.value.backgroundImage.aspectRatio.height,
                )
            )
        )
        val leftImage = DrawableState.Value(
            DrawableResource.CDNImageAsset(
                data.value.leftImage.asset,
                CDNImage.AspectRatio(
                    data.value.leftImage.aspectRatio.width,
                    data.value.leftImage.aspectRatio.height,
                )
            )
        )
        // Box draws its children in order, so the panel declared second paints over the background
        // image; the height is fixed at COMPONENT_HEIGHT while the width follows the caller's
        // constraints.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(COMPONENT_HEIGHT),
        ) {
            PainterDrawableState(
                value = backgroundImage
            ) { painter ->
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }

            // CenterEnd alignment with a 0.82 width fraction leaves the left 18% of the card
            // showing only background. On a 350dp-wide card the panel is 287dp wide and starts
            // 63dp from the left edge.
            val textBackgroundModifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth(TEXT_BACKGROUND_FRACTIONAL_FILL)
                .fillMaxHeight()
            Box(
                modifier = textBackgroundModifier,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PainterDrawableState(
                        value = leftImage
                    ) { painter ->
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.size(TICKET_ICON_SIZE),
                        )
                    }

                    // Padding comes before the fraction, so the 0.5 applies to the row width left
                    // after the 70dp icon and the 12dp gap. With a 287dp panel that is 287 − 70 −
                    // 12 = 205dp, giving a 102.5dp text column.
                    val textModifier = Modifier
                        .padding(start = ICON_TEXT_PADDING)
                        .fillMaxWidth(TEXT_FRACTIONAL_FILL)
                        .fillMaxHeight()

                    Column(
                        modifier = textModifier,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Title color is resolved from the payload's hex string through the
                        // current context, while the subtitle always uses the gray_40 resource
                        // regardless of payload.
                        Text(
                            text = data.value.title,
                            color = Color(LocalContext.current.getRemoteUiColor(data.value.titleColorHex)),
                            style = VoucherStyles.titleStyle,
                        )
                        Text(
                            text = data.value.subtitle,
                            color = colorResource(R.color.gray_40),
                            style = VoucherStyles.subtitleStyle,
                        )
                    }
                }
            }
        }
    }


    /**
     * Both fractions are relative to the width available at the point they are applied: the card
     * width for the panel, and the remaining row width for the text column.
     */
    private const val TEXT_BACKGROUND_FRACTIONAL_FILL = 0.82f
    private const val TEXT_FRACTIONAL_FILL = 0.5f
    internal val COMPONENT_WIDTH = 350.dp
    internal val COMPONENT_HEIGHT = 175.dp
    internal val HORIZONTAL_EDGE_PADDING = 10.dp
    internal val TICKET_ICON_SIZE = 70.dp
    private val ICON_TEXT_PADDING = 12.dp

}
