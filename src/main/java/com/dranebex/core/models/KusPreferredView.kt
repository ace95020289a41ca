package com.dranebex.core.models

/**
 * The screen the support widget opens with.
 */
enum class KusPreferredView {
    DEFAULT,
    KB_ONLY,
    KNOWLEDGE_BASE_HOME,
    CHAT_HISTORY,
    CHAT_ONLY
}
