package com.eldevan.launch.singlePageLaunch.list

/**
 * Describes the search header's buttons, their column count and button style.
 */
interface SearchHeader {
    val columnCount: Int
    val entryPointControls: List<HomeEntryPointButton>

    /**
     * Whether the entry point buttons use the separate buttons style.
     */
    val useSeparateButtonsStyle: Boolean
}
