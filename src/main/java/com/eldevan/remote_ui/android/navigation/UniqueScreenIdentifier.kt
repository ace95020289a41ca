/*
 * Pairs a screen identifier with a fresh random UUID, forming a per-instance tag.
 */
package com.eldevan.remote_ui.android.navigation

import java.util.UUID

data class UniqueScreenIdentifier(val identifier: String) {
    val uuid: UUID = UUID.randomUUID()
    val tag: String = "${identifier}_$uuid"
}
