package com.eldevan.launch.singlePageLaunch.search

/**
 * Tracker responsible to track metrics/events related to the Exposed Search Box
 */
interface ExposedSearchTracker {

    /**
     * Tracker to be called when the user viewed an specific [FeatureType]
     */
    fun viewedSearchTab(featureType: FeatureType)

    /**
     * Tracker to be called when the user tapped on the Search Box CTA
     */
    fun tappedSearch(featureType: FeatureType)

    /**
     * Tracker to be called when the user tapped on specific [inputFieldType] component on an
     * specific [FeatureType]
     */
    fun tappedSearchInputField(
        featureType: FeatureType,
        inputFieldType: InputFieldType
    )
}
