/*
 * Groups constants used by the UI layer: a page size, regex patterns for URLs, markdown images and
 * blank text, and string keys for intents. The intent keys are built from private prefixes at
 * compile time.
 */
package com.dranebex.ui.utils

internal class KusUiConstants {

    object Network {
        const val PAGE_SIZE = 20
    }

    object RegexPattern {
        /**
         * The final character class leaves out '.', ',', ';', ':', '!' and '?', so punctuation
         * that ends a sentence right after a link is not captured.
         */
        const val URL = "(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"

        /**
         * Matches markdown image syntax ![alt](target); the greedy .* can span several images on
         * one line.
         */
        const val IMAGE = "!\\[.*]\\(.*\\)"

        /**
         * Text made only of whitespace, zero-width characters or the byte-order mark counts as
         * blank.
         */
        const val WHITESPACE_ONLY_STRING = "^[\\s\u200B\u200C\u200D\uFEFF]*$"
    }

    object Intent {
        private const val OPEN_ARTICLE = "openArticle"
        private const val OPEN_CATEGORY = "openCategory"
        private const val OPEN_CONVERSATION = "openConversation"

        private const val NEW_CONVERSATION = "NewConversation"

        /**
         * Resolves to "openArticleWithId"; the other OPEN_* keys are built from their prefixes in
         * the same way.
         */
        const val OPEN_ARTICLE_WITH_ID = "${OPEN_ARTICLE}WithId"

        const val OPEN_CATEGORY_WITH_ID = "${OPEN_CATEGORY}WithId"

        const val OPEN_CONVERSATION_WITH_ID = "${OPEN_CONVERSATION}WithId"

        const val OPEN_NEW_CONVERSATION_WITH_DEFAULT_MESSAGE =
            "open${NEW_CONVERSATION}WithDefaultMessage"

        const val OPEN_NEW_CONVERSATION_WITH_TITLE = "open${NEW_CONVERSATION}WithTitle"

        const val OPEN_NEW_CONVERSATION_WITH_DESCRIPTION =
            "open${NEW_CONVERSATION}WithDescription"

        const val OPEN_NEW_CONVERSATION_WITH_ASSISTANT_ID =
            "open${NEW_CONVERSATION}WithAssistantId"

        const val INIT_ERROR_ACTIVITY =
            "INIT_ERROR_ACTIVITY"

        const val MISSING_PROPERTY =
            "MISSING_PROPERTY"

        const val WIDGET_TYPE =
            "widget_type"

        const val SHOW_KB =
            "show_kb"

        const val SHOW_CHAT =
            "show_chat"

        const val FROM_PUSH_NOFICATION =
            "from_push_notification"

        const val PUSH_NOTIFICATION_ID =
            "pushNotificationId"
    }
}
