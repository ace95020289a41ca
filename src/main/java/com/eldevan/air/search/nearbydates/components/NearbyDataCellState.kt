package com.eldevan.air.search.nearbydates.components

/**
 * Loading and loaded states each split by selection; LoadedNoData has no selection variant.
 */
enum class NearbyDataCellState {
    LoadingNotSelected,
    LoadingSelected,
    LoadedNotSelected,
    LoadedSelected,
    LoadedNoData,
    ;

    /**
     * True for the two loading states, while the cell's price is still being fetched.
     */
    fun isLoading(): Boolean = this == LoadingNotSelected || this == LoadingSelected
}
