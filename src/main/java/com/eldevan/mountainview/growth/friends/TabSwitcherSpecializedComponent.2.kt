package com.eldevan.mountainview.growth.friends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI

@Preview
@Composable
fun TabSwitcherPreview() {
    // Kept in remembered state so the callback's copy() triggers recomposition and the preview
    // switches tabs. selectedTab 0 is the left tab, 1 the right.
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

    val gson = registerRemoteUiAdapters(GsonBuilder(), true).create()
    // Round-trips through JSON so build receives the same JsonObject form it parses in real use.
    val jsonCurrent = gson.fromJson(
        gson.toJson(promoBannerData.value),
        JsonObject::class.java
    )

    TabSwitcherSpecializedComponent.build(
        gson,
        jsonCurrent,
        RemoteUiCallbackProvider(
            { JsonObject() },
            { actions, _, _ ->
                // Select the tab named by the first action's "variable"
                val variable = (actions.firstOrNull() as? Deferred.Json)?.json?.getAsJsonPrimitive("variable")?.asString
                // Any other value selects the right tab, including a null variable from an empty
                // action list or a non-Json action.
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
