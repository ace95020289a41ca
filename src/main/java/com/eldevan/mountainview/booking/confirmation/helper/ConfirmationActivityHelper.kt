package com.eldevan.mountainview.booking.confirmation.helper

import com.eldevan.hopper_ui.api.level3.RemoteUILink

/**
 * Converts the core link to the level3 link, treating a missing idempotent flag as false.
 */
private fun com.eldevan.remote_ui.core.models.RemoteUILink.toLvl3Link(): RemoteUILink =
    RemoteUILink(
        this.url,
        this.idempotent ?: false,
        this.body
    )
