/*
 * View state: which details mode to show, plus the learn-more click callback.
 */
package com.eldevan.air.search.common.bestprice.view

data class State(
    val visible: DetailsViewState,
    val learnMore: () -> Unit
)
