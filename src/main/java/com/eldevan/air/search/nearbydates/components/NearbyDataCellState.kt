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
}
