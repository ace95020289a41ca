/*
 * Draws one chat message as a row that holds a bubble. User messages sit at the right edge on
 * SLATE_20. All other messages sit at the left on PRIMARY, with a chatbot icon before them. The
 * bubble shows its content as markdown, and any group components in the deeplink actions are drawn
 * below it through the remote UI container view, using the same environment.
 */
package com.eldevan.help.views.ghc

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.colors.SLATE_20
import com.eldevan.help.ghc.model.VoyagerChatMessage
import com.eldevan.help.views.R
import com.eldevan.mountainview.composable.HopperMarkdownText
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.component.ComponentContainerView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer

val messages = listOf(
    "Hello, what can you do?",
    "I can help you plan your trip. What are you interested in?",
    "Would you please suggest me a 3-day trip to Singapore? I’d love to find some nature tourist spots, and I’ll travel with my parents.",
    "Day 1: Arrival and Gardens by the Bay. Explore the iconic Gardens by the Bay, featuring stunning futuristic Supertrees and the Cloud Forest and Flower Dome conservatories.\n" +
            "Day 2: Sentosa Island. Spend a day at Sentosa Island, a resort island with various attractions and beautiful beaches.\n" +
            "Day 3: Singapore Zoo and River Safari. Explore the Singapore Zoo, known for its open and immersive habitats.\nLet me know if anything else I can help!"
)

@Composable
fun VoyagerChatMessageView(
    data: VoyagerChatMessage,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // For example, a message with isUserBubble false gets PRIMARY here, Start arrangement in the
    // row below and the icon branch.
    val bubbleBackgroundColor = if (data.isUserBubble) SLATE_20 else PRIMARY
    // Filling the full width gives the arrangement room to act; without it the row would wrap its
    // children and End would not push user bubbles to the right.
    Row(
        horizontalArrangement = if (data.isUserBubble) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
        modifier = modifier.fillMaxWidth(),
    ) {
        if (!data.isUserBubble) {
            val voyagerIcon = ImageBitmap.imageResource(id = R.drawable.ic_chatbot)
            val voyagerIconDescription = stringResource(R.string.voyager_icon_description)
            // Keyed on the bitmap, so the painter is rebuilt only when the loaded image changes
            // rather than on every recomposition.
            val painter = remember(voyagerIcon) { BitmapPainter(voyagerIcon) }

            // Padding is applied after the 32dp size, so the icon is drawn at 24 by 24dp and the
            // 8dp gaps fall between it and the bubble and below it.
            Image(
                painter = painter,
                contentDescription = voyagerIconDescription,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Bottom)
                    .padding(end = 8.dp, bottom = 8.dp)
            )
        }
        // Caps the bubble and its action cards at 290dp, so long text wraps instead of spanning
        // the screen.
        Column(
            modifier = Modifier.widthIn(max = 290.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The background is set before the padding, so the rounded 20dp fill also covers the
            // 16dp horizontal and 8dp vertical inset around the text.
            HopperMarkdownText(
                text = data.content,
                modifier = Modifier
                    .background(bubbleBackgroundColor, RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
            // A null or empty list draws nothing beyond the bubble. Each group is wrapped in a
            // container whose identifier is built from its content id, so content id 7 gives
            // "component-container-7". Every card gets a layout context with isFirst and isLast
            // both false and the environment's specialized registry, plus 12dp of space below it.
            data.deeplinkActions?.forEach { deeplinkCard ->
                // Only group components are rendered as action cards
                (deeplinkCard as? Component.Group)?.let { group ->
                    ComponentContainerView(
                        componentContainer = ExpressibleComponentContainer(
                            group,
                            group.contentId,
                            null,
                            "component-container-${group.contentId}",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                        ),
                        environment = environment,
                        layoutContext = LayoutContext(
                            context = ComponentContext.Content.Default,
                            isFirst = false,
                            isLast = false,
                            specializedRegistry = environment.specializedRegistry,
                        ),
                        modifier = Modifier.padding(bottom = 12.dp),
                    )
                }
            }
        }
    }
}
