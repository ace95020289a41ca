/*
 * Position-indexed list of airport suggestions, exposing its first suggestion, exclusion filtering
 * and any auto-detected airport.
 */
package com.eldevan.mountainview.models.airport;

import java.util.ArrayList;

public interface AirportSuggestionGroup
{
	AirportSuggestion get(int position);

	int size();

	AirportSuggestion firstSuggestion();

	void exclude(ArrayList<String> excluded);

	AirportSuggestion getAutoDetectedAirport();
}
