/*
 * Two states for a details view: Gone or BestPrice.
 */
package com.eldevan.air.search.common.bestprice.view

enum class DetailsViewState {
    Gone,
    BestPrice
}
