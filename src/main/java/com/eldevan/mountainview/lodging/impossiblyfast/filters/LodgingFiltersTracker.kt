package com.eldevan.mountainview.lodging.impossiblyfast.filters

/**
 * Analytics hooks for the filters screen. Chart and choice parameters are nullable;
 * LodgingFiltersTrackerImpl leaves a null value out of the event rather than sending it.
 */
interface LodgingFiltersTracker {

    /**
     * Track when the filters screen is displayed
     */
    fun onFiltersScreenDisplayed()

    /**
     * Track when the user selects or unselects a predefined list in impossibly fast
     */
    fun onListSelectionsChanged(
        label: String,
        selectionLabels: List<String>
    )

    /**
     * Track when the user triggers changes to a slider range in impossibly fast
     */
    fun onSliderExperimentalSelectionChanged()

    /**
     * Track when the user triggers changes to a stepper in impossibly fast
     */
    fun onStepperExperimentalSelectionChanged()

    /**
     * Track when the user triggers changes to a slider range in impossibly fast
     */
    fun onChartSelectionChanged(
        identifier: String?,
        minLabel: String?,
        maxLabel: String?
    )

    /**
     * Track when the user triggers changes to a choice selection in impossibly fast
     */
    fun onChoiceSelectionChanged(identifier: String?, minLabel: String?)

    /**
     * Track when the user clicks the reset filters button in impossibly fast
     */
    fun onResetFiltersClicked()

    /**
     * Track when the user clicks the apply filters button in impossibly fast
     */
    fun onApplyFiltersClicked()
}
