package com.eldevan.remote_ui.core.flow

import java.util.UUID

/**
 * Reference to a host living in the presentation stack, identified by a random UUID by default.
 */
data class ScreenHost(val uuid: String) {
    /**
     * Every instance made here gets its own random UUID, so two hosts are equal only when their
     * uuids match.
     */
    constructor() : this(UUID.randomUUID().toString())
}
