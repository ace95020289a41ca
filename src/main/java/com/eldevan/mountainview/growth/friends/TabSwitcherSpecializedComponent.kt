/*
 * Renders a remote-UI two-tab switcher from server JSON and reports taps on either tab back
 * through the host's callbacks. `build` decodes the JSON into
 * `TabSwitcherSpecializedComponentData` once per `data`/`gson` pair. It then draws a bordered
 * frame with two equal halves, colouring the half picked by `selectedTab`. Tapping a half sends
 * that half's action list to `callbacks.onAction`. The component never changes `selectedTab`
 * itself, so the highlight moves only when the host supplies new `data`. The preview shows that
 * loop by writing the selection back into its own state.
 */
package com.eldevan.mountainview.growth.friends

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.R
import com.eldevan.remote_ui.android.specializecomponent.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import androidx.compose.ui.tooling.preview.Preview
import com.google.gson.GsonBuilder
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI

object TabSwitcherSpecializedComponent : RemoteUISpecializedComponent {

    /**
     * Registry key for the component; it also prefixes the `pageuid` of both tap tracking events.
     */
    override val id = "hopper.friends.remoteui.v1.FriendsTabs"
    /**
     * The Surface frame and the Card share this size and corner radius, so the border lines up
     * exactly with the tab halves.
     */
    private val COMPONENT_WIDTH = 220.dp
    private val COMPONENT_HEIGHT = 40.dp
    private val BORDER_WIDTH = 2.5.dp
    private val CORNER_RADIUS = 16.dp
    /**
     * Empty width placed after the switcher; with centred arrangement it shifts the switcher left
     * of the Row's centre.
     */
    private val HEADER_END_SPACING = 66.dp


    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        callbacks: RemoteUiCallbackProvider,
        modifier: Modifier
    ) {
        // Keyed on `data` and `gson`, so JSON is parsed again only when the host passes a new
        // object; nothing writes this state, so the selection shown always mirrors the last
        // `data`.
        val tabData by remember(data, gson) {
            mutableStateOf(
                gson.fromJson(
                    data,
                    TabSwitcherSpecializedComponentData::class.java
                )
            )
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Box stacks its children in order, so the Card is drawn over the bordered Surface
            // within the same 220×40 bounds.
            Box(
                modifier = Modifier
            ) {
                // Outlined frame drawn behind the tab card
                Surface(
                    modifier = Modifier
                        .width(COMPONENT_WIDTH)
                        .height(COMPONENT_HEIGHT)
                        .border(
                            BORDER_WIDTH,
                            color = colorResource(id = R.color.gray_20),
                            shape = RoundedCornerShape(CORNER_RADIUS)
                        )
                        .background(Color.Transparent)
                ) {
                }
                // Transparent background and zero elevation leave only the two coloured halves and
                // the frame's border visible.
                Card(
                    modifier = Modifier
                        .width(COMPONENT_WIDTH)
                        .height(COMPONENT_HEIGHT),
                    shape = RoundedCornerShape(CORNER_RADIUS),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ) {
                    Row(
                        modifier = Modifier.fillMaxHeight()
                    ) {
                        val colorAccent = colorResource(id = R.color.accent_color)
                        val transparentColor = Color.Transparent
                        // Both halves use weight 1f, so each gets half of the 220.dp width, i.e.
                        // 110.dp.
                        val leftSide = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .weight(1f)
                            .background(if (tabData.selectedTab == 0) colorAccent else transparentColor)
                        // Only `selectedTab == 0` selects the left half; 1 or any other value
                        // highlights this right half instead.
                        val rightSize = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .weight(1f)
                            .background(if (tabData.selectedTab == 0) transparentColor else colorAccent)


                        val colorWhite = Color.White
                        val colorGray = colorResource(id = R.color.gray_40)

                        // The selected half gets white text on the accent colour, and the other
                        // gets gray text on a transparent background.
                        val leftSideTextColor = if (tabData.selectedTab == 0) {
                            colorWhite
                        } else {
                            colorGray
                        }

                        val rightSideTextColor = if (tabData.selectedTab == 0) {
                            colorGray
                        } else {
                            colorWhite
                        }
                        // Taps pass the left action list, an empty JsonObject as the second
                        // argument, and a Tap event whose pageuid is the id plus "_left".
                        Box(modifier = leftSide.clickable {
                            callbacks.onAction.invoke(tabData.leftActions, JsonObject(), TrackingInteraction(
                                pageuid = id+ "_left",
                                type= TrackingInteraction.InteractionType.Tap,
                                value = null
                            ))
                        }, contentAlignment = Alignment.Center) {
                            Text(
                                text = tabData.leftLabel,
                                color = leftSideTextColor,
                                textAlign = TextAlign.Center,
                                style = TabSwitcherStyles.textStyle,
                            )
                        }
                        // Same as the left half, but with the right action list and pageuid ending
                        // in "_right".
                        Box(modifier = rightSize.clickable {
                            callbacks.onAction.invoke(tabData.rightActions, JsonObject(), TrackingInteraction(
                                pageuid = id+ "_right",
                                type= TrackingInteraction.InteractionType.Tap,
                                value = null
                            ))
                        }, contentAlignment = Alignment.Center) {
                            Text(
                                text = tabData.rightLabel,
                                color = rightSideTextColor,
                                textAlign = TextAlign.Center,
                                style = TabSwitcherStyles.textStyle,
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.width(HEADER_END_SPACING))
        }

    }
}

/**
 * Preview that wires the tab callback back into local state, so taps visibly switch the
 * highlighted tab.
 */
@Preview
@Composable
fun TabSwitcherPreview() {
    // Holds the data the preview renders; writing `value` here recomposes the preview and rebuilds
    // the JSON below.
    val promoBannerData = remember {
        mutableStateOf(
            TabSwitcherSpecializedComponentData(
                leftTabText = "Share",
                rightTabText = "Rewards",
                leftTabAction = listOf(
                    Deferred.Value(
                        ExpressibleActionUpdateFromUI(
                            "left"
                        )
                    ) as Deferred<Action>
                ),
                rightTabAction = listOf(
                    Deferred.Value(
                        ExpressibleActionUpdateFromUI(
                            "right"
                        )
                    ) as Deferred<Action>
                ),
                selectedTab = 0
            )
        )
    }

    // Uses the remote-UI adapters so the `Deferred` action lists survive the round trip to JSON.
    val gson = registerRemoteUiAdapters(GsonBuilder(), true).create()
    // Converts the data to JSON and back into a JsonObject, giving `build` the same input shape it
    // receives from the server.
    val jsonCurrent = gson.fromJson(
        gson.toJson(promoBannerData.value),
        JsonObject::class.java
    )

    // The second lambda handles actions; the first returns an empty JsonObject and the last two do
    // nothing.
    TabSwitcherSpecializedComponent.build(
        gson,
        jsonCurrent,
        RemoteUiCallbackProvider(
            { JsonObject() },
            { actions, _, _ ->
                // Select the tab named by the first action's "variable"
                val variable = (actions.firstOrNull() as? Deferred.Json)?.json?.getAsJsonPrimitive("variable")?.asString
                // Anything other than "left" selects tab 1. That includes no actions, a first
                // action that is not `Deferred.Json`, or a missing "variable".
                if (variable == "left") {
                    promoBannerData.value =
                        promoBannerData.value.copy(selectedTab = 0)
                } else {
                    promoBannerData.value =
                        promoBannerData.value.copy(selectedTab = 1)
                }
            },
            { },
            { }
        ),
        Modifier
    )
}
