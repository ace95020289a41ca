/*
 * Parses a milestone payload with Gson and draws the Compose MilestoneProgressBar only when the
 * data passes a consistency check. Otherwise the component emits nothing.
 */
package com.eldevan.growth.common.views.remoteui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.growth.common.api.MilestoneProgressBarData
import com.eldevan.growth.common.views.compose.MilestoneProgressBar
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

object MilestoneProgressBar :
    RemoteUISpecializedComponent {

    override val id: String = "hopper.friends.remoteui.v1.MilestoneProgressBarV2"

    override val isCard = false

    @Composable
    override fun build(gson: Gson, data: JsonObject, modifier: Modifier, environment: RemoteUIEnvironment) {
        // Read through the getValue delegate. The parse reruns only when gson or data changes.
        val milestoneData by remember(gson, data) {
            mutableStateOf(gson.fromJson(data, MilestoneProgressBarData::class.java))
        }

        // Labels and steps must pair one to one, and claimedStep may not pass reachedStep or the
        // last step. The isNotEmpty test comes before the last-element index, so && stops on an
        // empty list instead of throwing. For example, steps [1,3,5] with three labels, reached 4
        // and claimed 3 renders; claimed 6 does not.
        if (milestoneData.milestoneLabels.size == milestoneData.milestoneSteps.size
            && milestoneData.milestoneSteps.isNotEmpty()
            && milestoneData.claimedStep <= milestoneData.reachedStep
            && milestoneData.claimedStep <= milestoneData.milestoneSteps[milestoneData.milestoneSteps.size - 1]) {
            MilestoneProgressBar(
                milestoneLabels = milestoneData.milestoneLabels,
                milestoneSteps = milestoneData.milestoneSteps,
                reachedStep = milestoneData.reachedStep,
                claimedStep = milestoneData.claimedStep,
                modifier = modifier,
            )
        }
        // else fail silently
    }
}
