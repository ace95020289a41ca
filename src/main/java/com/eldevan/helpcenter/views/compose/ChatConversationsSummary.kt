/*
 * Renders a help-center chat summary: a column of remotely defined header components followed by
 * at most five conversation rows. ChatConversationsSummary draws each header Component through
 * ComponentContainerView, then sorts the conversations and hands each one to ConversationRow.
 * ConversationRow works out the closed state, the unread state and the last-message time of one
 * KusConversation, then picks the subtitle strings and flags it passes to
 * HelpCenterConversationRow. A click sends the conversation id back out through onChatRowClick.
 */
package com.eldevan.helpcenter.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.textValue
import com.eldevan.helpcenter.views.R
import com.eldevan.mountainview.core.R as CoreR
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.component.ComponentContainerView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.TextPreview
import org.joda.time.DateTime

/**
 * The header is drawn in list order above the rows; an empty header or empty chatRows list simply
 * draws nothing for that part.
 */
@Composable
fun ChatConversationsSummary(
    header: List<Component>,
    environment: RemoteUIEnvironment,
    chatRows: List<KusConversation>,
    onChatRowClick: (conversationId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Below the header, compareBy sorts false before true, so open chats come before closed ones,
    // then unread before read, and the negated lastMessageAt millis puts the newest first. For
    // example, a read open chat from yesterday still comes before a closed chat with unread
    // messages.
    Column(
        modifier.background(PRIMARY, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index gives each wrapped header component its own id, so two equal components still
        // get distinct ids.
        header.forEachIndexed { index, component ->
            ComponentContainerView(
                ExpressibleComponentContainer(
                    component,
                    null,
                    null,
                    "chat-conversations-summary-header-component-$index",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                environment,
                LayoutContext(
                    ComponentContext.Content.Horizontal,
                    false,
                    false,
                    environment.specializedRegistry
                ),
                Modifier.padding(bottom = SMALL_MARGIN)
            )
        }
        // Only the first five conversations are shown
        chatRows.sortedWith(
            compareBy(
                { it.isConversationClosed() },
                { it.unreadMessageCount == 0 },
                { -DateTime(it.lastMessageAt).millis }
            )
        )
            .take(5)
            .forEach { kusConversation ->
                ConversationRow(
                    kusConversation = kusConversation,
                    onChatRowClick = onChatRowClick,
                )
            }
    }
}

@Composable
fun ConversationRow(
    kusConversation: KusConversation,
    onChatRowClick: (conversationId: String) -> Unit,
) {
    val isClosed = kusConversation.isConversationClosed()
    // A count of zero or less counts as read, which matches the unreadMessageCount == 0 sort key
    // for non-negative counts.
    val isUnread = kusConversation.unreadMessageCount > 0
    val time = DateTime(kusConversation.lastMessageAt)
    // The title and avatar are the same for every row; only the subtitles and the two flags vary.
    HelpCenterConversationRow(
        CoreR.drawable.thumb_support_bear,
        R.string.ghc_chat_row_title.textValue(),
        when {
            // Closed wins over unread, so a closed chat with unread messages still shows the
            // closed wording. Passing a null locale to getAsText uses the default locale, and
            // "h:mm a" gives 12-hour time such as 3:05 PM.
            isClosed -> R.string.ghc_chat_row_subtitle_1_closed_format.textValue(
                TextResource.FormatArg.GeneralArg(time.monthOfYear().getAsText(null)),
                TextResource.FormatArg.GeneralArg(time.dayOfMonth().getAsText(null)),
                TextResource.FormatArg.GeneralArg(time.toLocalTime().toString("h:mm a"))
            )
            // The unread count comes first, followed by month, day and time, so the string
            // resource must accept four arguments in that order.
            isUnread -> R.string.ghc_chat_row_subtitle_1_unread_format.textValue(
                TextResource.FormatArg.GeneralArg(kusConversation.unreadMessageCount),
                TextResource.FormatArg.GeneralArg(time.monthOfYear().getAsText(null)),
                TextResource.FormatArg.GeneralArg(time.dayOfMonth().getAsText(null)),
                TextResource.FormatArg.GeneralArg(time.toLocalTime().toString("h:mm a"))
            )
            else -> R.string.ghc_chat_row_subtitle_1_open_format.textValue(
                TextResource.FormatArg.GeneralArg(time.dayOfWeek().getAsText(null)),
                TextResource.FormatArg.GeneralArg(time.monthOfYear().getAsText(null)),
                TextResource.FormatArg.GeneralArg(time.dayOfMonth().getAsText(null)),
                TextResource.FormatArg.GeneralArg(time.toLocalTime().toString("h:mm a"))
            )
        },
        when {
            // Open read rows show the text of the preview only when it is a TextPreview; any other
            // preview type gives a null second subtitle.
            isClosed -> R.string.ghc_chat_row_subtitle_2_closed_format.textValue()
            isUnread -> R.string.ghc_chat_row_subtitle_2_unread_format.textValue()
            else -> (kusConversation.preview as? TextPreview)?.text?.textValue
        },
        isClosed,
        isUnread,
        { onChatRowClick(kusConversation.id) },
    )
}
