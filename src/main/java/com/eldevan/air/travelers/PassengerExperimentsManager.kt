package com.eldevan.air.travelers

// ALL THE EXPERIMENTS RELATED TO PASSENGERS HERE /////////////////////

interface PassengerExperimentsManager {
    /**
     * Experiment flag for passengers; true when frequent flyers are available.
     */
    fun isFrequentFlyersAvailable(): Boolean
}
