/*
 * Contract for recording the chosen origin and destination airport suggestions.
 */
package com.eldevan.mountainview.utils.settings;

import com.eldevan.mountainview.models.airport.AirportSuggestion;

public interface SettingsManager {

    void setOrigin(AirportSuggestion airport);

    void setDestination(AirportSuggestion airport);
}
