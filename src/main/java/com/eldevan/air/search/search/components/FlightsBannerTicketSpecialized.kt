/*
 * Renders a server-driven banner card from a JSON payload. The payload is parsed into
 * FTBOfferSpecializedComponentData. Two CDN image states are derived from it, and a Box draws the
 * stretched background behind a row holding a ticket icon and a title. The object exposes the id
 * string and isCard flag that RemoteUISpecializedComponent asks for. If the payload carries tap
 * actions, the whole Box becomes clickable and passes those actions, with a tap tracking
 * interaction, to the environment callbacks; otherwise no click handling is attached.
 */
package com.eldevan.air.search.search.components

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.tracking.TrackingInteraction

@Suppress("FunctionName")
object FlightsBannerTicketSpecialized : RemoteUISpecializedComponent {
    override val id: String = "com.eldevan.flights.shopping_bff.v1.FlightsBannerTicket"

    /**
     * These raw floats become dp where they are used: a 42 dp square icon, a 22 dp gap between the
     * icon and the text column, and a 60 dp minimum row height.
     */
    const val TICKET_ICON_SIZE = 42f
    const val ICON_TEXT_PADDING = 22f
    const val MINIMUM_HEIGHT = 60f

    override val isCard: Boolean = true

    @Composable
    @SuppressLint("ComposableNaming")
    override fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment
    ) {
        // Parsed once per data object: remember is keyed on data, so a new data object at the
        // same call site is parsed again.
        val offerComponentData = remember(data) {
            // Parsing runs during composition, so a payload that Gson cannot map onto the data
            // class makes this build fail rather than render a partial banner.
            mutableStateOf(
                gson.fromJson(
                    data,
                    FTBOfferSpecializedComponentData::class.java
                )
            )
        }

        // Image drawn behind the whole banner
        val backgroundImage = remember(offerComponentData) {
            // The key is the state holder, so new data gives a fresh derived state. The payload's
            // aspect-ratio width and height go unchanged into CDNImage.AspectRatio.
            derivedStateOf {
                DrawableState.Value(
                    DrawableResource.CDNImageAsset(
                        offerComponentData.value.backgroundImage.asset,
                        CDNImage.AspectRatio(
                            offerComponentData.value.backgroundImage.aspectRatio.width,
                            offerComponentData.value.backgroundImage.aspectRatio.height,
                        )
                    )
                )
            }
        }

        // Built the same way as the background but from leftImage; its aspect ratio only describes
        // the asset, because the icon is later forced into a fixed square.
        val leftImage = remember(offerComponentData) {
            derivedStateOf {
                DrawableState.Value(
                    DrawableResource.CDNImageAsset(
                        offerComponentData.value.leftImage.asset,
                        CDNImage.AspectRatio(
                            offerComponentData.value.leftImage.aspectRatio.width,
                            offerComponentData.value.leftImage.aspectRatio.height,
                        )
                    )
                )
            }
        }


        // Every child sets its own alignment, so the TopStart content alignment has no effect on
        // the row.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .then(if (offerComponentData.value.tapActions.isNotEmpty()) {
                    // Clicks are attached only when tapActions is non-empty, so an empty list
                    // leaves the banner with no ripple and no handler. The lambda is remembered on
                    // environment and the state holder, which keeps the same instance across
                    // recompositions.
                    Modifier.clickable(
                        onClick = remember(environment, offerComponentData) {
                            {
                                environment.callbacks.perform(
                                    action = offerComponentData.value.tapActions,
                                    interaction = TrackingInteraction.tap()
                                )
                            }
                        })
                } else Modifier),
            contentAlignment = Alignment.TopStart
        ) {

            // The content lambda gets a nullable painter; while it is null nothing is drawn behind
            // the row. Once a painter is present, FillBounds stretches it to the Box size inset by
            // WIDE_MARGIN on each side, ignoring the asset's aspect ratio.
            PainterDrawableState(
                drawableState = backgroundImage.value
            ) {
                it?.let {
                    Image(
                        painter = it,
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .matchParentSize()
                            .padding(horizontal = WIDE_MARGIN)
                    )
                }
            }
            // Icon and text content
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth(fraction = 0.885f)
                    .defaultMinSize(minHeight = MINIMUM_HEIGHT.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon is drawn only when a painter is available. Without one, the Column
                // starts at the Row's left edge, because no 42 dp slot is reserved.
                PainterDrawableState(
                    drawableState = leftImage.value
                ) {
                    it?.let {
                        Image(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier.size(TICKET_ICON_SIZE.dp)
                        )
                    }
                }
                // Main texts
                Column(
                    modifier = Modifier
                        .padding(start = ICON_TEXT_PADDING.dp)
                        .fillMaxWidth(0.82f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title colour comes from the payload's hex string, resolved by
                    // getRemoteUiColor through the current Context into an Int that Color wraps.
                    // The Column holding this text is measured on the width left after the icon.
                    // For example, with a 400 dp Box the Row is 354 dp wide (0.885 × 400) and the
                    // icon leaves 312 dp. The 22 dp start padding is applied before fillMaxWidth,
                    // which leaves 290 dp, so the Column is about 238 dp wide (0.82 × 290).
                    Text(
                        text = offerComponentData.value.title,
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontFamily = ProximaNova,
                            fontWeight = FontWeight.Normal
                        ),
                        color = Color(
                            LocalContext.current.getRemoteUiColor(
                                color = offerComponentData.value.titleColorHex
                            )
                        ),
                        modifier = Modifier
                            .padding(vertical = TINY_MARGIN)
                    )

                }
            }
        }
    }
}
