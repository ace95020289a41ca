/*
 * Holds the content text, the info text and the search callback for the screen.
 */
package com.eldevan.air.exchange.ftc.landing

import com.eldevan.databinding.TextResource

data class State(
        val contentString: TextResource,
        val infoString: TextResource,
        val searchAction: () -> Unit)
