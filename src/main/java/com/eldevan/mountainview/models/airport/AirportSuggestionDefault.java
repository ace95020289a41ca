/*
 * Builds the list shown before the user types an airport query: one flat, position-indexed list
 * that mixes group-header label entries with airport entries. The static factories collect recent
 * airports from the local recent-suggestion store. They pair these with either a built-in
 * top-airport list parsed from JSON or the caller's auto-detected origins, then pass both to the
 * constructor. The constructor tags each airport with its header and merges the sections so
 * recents come first and a duplicated airport appears only under recents. Callers then read the
 * result by index through the AirportSuggestionGroup methods and can trim it in place with
 * exclude.
 */
package com.eldevan.mountainview.models.airport;

import com.google.common.collect.ImmutableList;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.helpers.RecentSuggestionDbHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AirportSuggestionDefault implements AirportSuggestionGroup
{
	/**
	 * Flat display list in which each section is its label entry followed by that section's
	 * airports. After construction it is either empty or holds a label at index 0, and
	 * firstSuggestion and position-based callers rely on that layout.
	 */
	ArrayList<AirportSuggestion> defaults = new ArrayList<AirportSuggestion>();

	/**
	 * Merges up to two sections into defaults: the given defaults under groupLabel, then recents
	 * under RecentLabel moved to the top. Example with defaults [A, B] and recents [B]: defaults
	 * becomes [Top, A, B], then [Top, A] after removal, then [B, Top, A], and finally [Recent, B,
	 * Top, A]. Both input lists have their elements' groupName overwritten, so the caller's
	 * objects are changed too.
	 */
	AirportSuggestionDefault(List<AirportSuggestion> recentAirportSuggestions, List<AirportSuggestion> defaultList,
			AirportSuggestion groupLabel)
	{
		// A null or empty default list adds no section at all, not even its label, so the list
		// never holds a header with nothing under it.
		if (defaultList != null && defaultList.size() > 0)
		{
			for (AirportSuggestion airport : defaultList)
			{
				// Tags each airport with the header it is listed under; the same label object is
				// also inserted as a list entry just below.
				airport.groupName = groupLabel;
			}

			defaults.add(groupLabel);
			defaults.addAll(defaultList);
		}

		// With no recents the result is just the default section (or empty), and the deduplication
		// and reordering below are skipped.
		if (recentAirportSuggestions != null && recentAirportSuggestions.size() > 0)
		{
			for (AirportSuggestion airport : recentAirportSuggestions)
			{
				// This runs after the default loop, so an object that sits in both lists ends up
				// tagged as recent, which matches where it stays after deduplication.
				airport.groupName = AirportSuggestion.RecentLabel;
			}

			// Remove suggestions that are duplicated as recent previously.
			defaults.removeAll(recentAirportSuggestions);

			// If the contents were all already present as recent, the only thing left is the group title.
			if (defaults.size() == 1)
			{
				// Example: defaults [Top, A] with recents [A] leaves [Top], so the lone label is
				// dropped and the result is just [Recent, A]. If the default list was empty,
				// defaults is still empty here and the size check does not fire.
				defaults.remove(0);
			}

			// Place recents as first.
			defaults.addAll(0, recentAirportSuggestions);
			// Inserted after the recents so that the label lands at index 0, directly above them.
			defaults.add(0, AirportSuggestion.RecentLabel);

		}
	}

	/**
	 * Chooses the second section for an origin field. The top-origins list is used only when there
	 * are neither auto-detected airports nor recent origins. Otherwise the auto-detected list is
	 * used under NearbyLabel, even if it is empty.
	 */
	public static AirportSuggestionGroup defaultSuggestionsOrigin(List<AirportSuggestion> autoDetectedOrigin)
	{
		// Read first because the branch below depends on whether any recent origins exist.
		List<AirportSuggestion> recentSuggestions = gatherRecentAirportSuggestions(true);

		if ((autoDetectedOrigin == null || autoDetectedOrigin.size() == 0)
				&& (recentSuggestions == null || recentSuggestions.size() == 0))
		{
			// The parsed top list is used here only when recentSuggestions is empty, so the
			// resulting group holds just the Top section.
			List<AirportSuggestion> suggestions = gatherTopAirportOriginSuggestions();
			return new AirportSuggestionDefault(recentSuggestions, suggestions,
					AirportSuggestion.TopLabel);
		}
		else
		{
			// If autoDetectedOrigin is empty but recents exist, the constructor skips the empty
			// nearby section and the result holds only the Recent section.
			return new AirportSuggestionDefault(recentSuggestions, autoDetectedOrigin,
					AirportSuggestion.NearbyLabel);
		}
	}

	/**
	 * Destination defaults always pair recent destinations with the built-in top-destination list,
	 * since there is no nearby section here.
	 */
	public static AirportSuggestionGroup defaultSuggestionsDestination()
	{
		// Passing false asks the recent-suggestion store for destination rather than origin
		// entries.
		List<AirportSuggestion> recentSuggestions = gatherRecentAirportSuggestions(false);
		List<AirportSuggestion> suggestions = gatherTopAirportDestinationsSuggestions();
		return new AirportSuggestionDefault(recentSuggestions, suggestions, AirportSuggestion.TopLabel);
	}

	/**
	 * Parses a built-in JSON array of airport suggestions whose field names are mapped onto
	 * AirportSuggestion by the application-wide Gson instance.
	 */
	private static List<AirportSuggestion> gatherTopAirportDestinationsSuggestions()
	{
		String json = "[{\"labels\":[\"Las Vegas\",\"Las Vegas, Nevada\",\"McCarran International Airport\"],\"id\":\"LAS\",\"suggest_type\":\"airport\",\"rank\":0.998000025749207,\"terms\":[\"McCarran International Airport\",\"LAS\",\"Las Vegas\",\"Nevada\"],\"airport_iata_codes\":[\"LAS\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Las Vegas\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Las Vegas, Nevada\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"McCarran International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Orlando\",\"Orlando, Florida\",\"Orlando International Airport\"],\"id\":\"MCO\",\"suggest_type\":\"airport\",\"rank\":0.996999979019165,\"terms\":[\"Orlando International Airport\",\"MCO\",\"Orlando\",\"Florida\"],\"airport_iata_codes\":[\"MCO\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Orlando\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Orlando, Florida\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Orlando International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Honolulu\",\"Honolulu, Hawaii\",\"Honolulu International Airport\"],\"id\":\"HNL\",\"suggest_type\":\"airport\",\"rank\":0.991999983787537,\"terms\":[\"Honolulu International Airport\",\"HNL\",\"Honolulu\",\"Oahu\"],\"airport_iata_codes\":[\"HNL\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Honolulu\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Honolulu, Hawaii\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Honolulu International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Fort Lauderdale\",\"Fort Lauderdale, Florida\",\"Fort Lauderdale Hollywood International Airport\"],\"id\":\"FLL\",\"suggest_type\":\"airport\",\"rank\":0.991999983787537,\"terms\":[\"Fort Lauderdale Hollywood International Airport\",\"FLL\",\"Fort Lauderdale\",\"Florida\"],\"airport_iata_codes\":[\"FLL\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Fort Lauderdale\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Fort Lauderdale, Florida\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Fort Lauderdale Hollywood International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Los Angeles\",\"Los Angeles, California\",\"Los Angeles International Airport\"],\"id\":\"LAX\",\"suggest_type\":\"airport\",\"rank\":0.999000012874603,\"terms\":[\"Los Angeles International Airport\",\"LAX\",\"Los Angeles\",\"California\"],\"airport_iata_codes\":[\"LAX\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Los Angeles\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Los Angeles, California\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Los Angeles International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"San Francisco\",\"San Francisco, California\",\"San Francisco International Airport\"],\"id\":\"SFO\",\"suggest_type\":\"airport\",\"rank\":0.996999979019165,\"terms\":[\"San Francisco International Airport\",\"SFO\",\"San Francisco\",\"California\"],\"airport_iata_codes\":[\"SFO\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"San Francisco\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"San Francisco, California\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"San Francisco International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"New York City\",\"New York City, New York\",\"John F Kennedy International Airport\"],\"id\":\"JFK\",\"suggest_type\":\"airport\",\"rank\":1.0,\"terms\":[\"John F Kennedy International Airport\",\"JFK\",\"New York City\",\"New York\"],\"airport_iata_codes\":[\"JFK\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"New York City\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"New York City, New York\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"John F Kennedy International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Chicago\",\"Chicago, Illinois\",\"Chicago O'Hare International Airport\"],\"id\":\"ORD\",\"suggest_type\":\"airport\",\"rank\":0.998000025749207,\"terms\":[\"Chicago O'Hare International Airport\",\"ORD\",\"Chicago\",\"Illinois\"],\"airport_iata_codes\":[\"ORD\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Chicago\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Chicago, Illinois\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Chicago O'Hare International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Miami\",\"Miami, Florida\",\"Miami International Airport\"],\"id\":\"MIA\",\"suggest_type\":\"airport\",\"rank\":0.992999970912933,\"terms\":[\"Miami International Airport\",\"MIA\",\"Miami\",\"Florida\"],\"airport_iata_codes\":[\"MIA\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Miami\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Miami, Florida\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Miami International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Tampa\",\"Tampa, Florida\",\"Tampa International Airport\"],\"id\":\"TPA\",\"suggest_type\":\"airport\",\"rank\":0.990000009536743,\"terms\":[\"Tampa International Airport\",\"TPA\",\"Tampa\",\"Florida\"],\"airport_iata_codes\":[\"TPA\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Tampa\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Tampa, Florida\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Tampa International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"New York City\",\"New York City, New York\",\"La Guardia Airport\"],\"id\":\"LGA\",\"suggest_type\":\"airport\",\"rank\":0.998000025749207,\"terms\":[\"La Guardia Airport\",\"LGA\",\"New York City\",\"New York\"],\"airport_iata_codes\":[\"LGA\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"New York City\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"New York City, New York\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"La Guardia Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Denver\",\"Denver, Colorado\",\"Denver International Airport\"],\"id\":\"DEN\",\"suggest_type\":\"airport\",\"rank\":0.994000017642975,\"terms\":[\"Denver International Airport\",\"DEN\",\"Denver\",\"Colorado\"],\"airport_iata_codes\":[\"DEN\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Denver\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Denver, Colorado\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Denver International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]}]";

		// Each call deserializes fresh objects, so the constructor's groupName writes never carry
		// over between groups. Arrays.asList returns a fixed-size view, which is fine because the
		// constructor only iterates it and copies its elements into defaults.
		return Arrays.asList(MountainViewApplication.getGson().fromJson(json,
				AirportSuggestion[].class));
	}

	/**
	 * Same parsing path as the destination list, but with a different built-in set of airports
	 * used for origin fields.
	 */
	private static List<AirportSuggestion> gatherTopAirportOriginSuggestions()
	{
		String json = "[{\"labels\":[\"New York City\",\"New York City, New York\",\"John F Kennedy International Airport\"],\"id\":\"JFK\",\"suggest_type\":\"airport\",\"rank\":1.0,\"terms\":[\"John F Kennedy International Airport\",\"JFK\",\"New York City\",\"New York\"],\"airport_iata_codes\":[\"JFK\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"New York City\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"New York City, New York\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"John F Kennedy International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"San Juan\",\"San Juan, Puerto Rico\",\"Luis Munoz Marin International Airport\"],\"id\":\"SJU\",\"suggest_type\":\"airport\",\"rank\":0.989000022411346,\"terms\":[\"Luis Munoz Marin International Airport\",\"SJU\",\"San Juan\",\"Puerto Rico\"],\"airport_iata_codes\":[\"SJU\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"San Juan\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"San Juan, Puerto Rico\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Luis Munoz Marin International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Chicago\",\"Chicago, Illinois\",\"Chicago O'Hare International Airport\"],\"id\":\"ORD\",\"suggest_type\":\"airport\",\"rank\":0.998000025749207,\"terms\":[\"Chicago O'Hare International Airport\",\"ORD\",\"Chicago\",\"Illinois\"],\"airport_iata_codes\":[\"ORD\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Chicago\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Chicago, Illinois\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Chicago O'Hare International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"San Francisco\",\"San Francisco, California\",\"San Francisco International Airport\"],\"id\":\"SFO\",\"suggest_type\":\"airport\",\"rank\":0.996999979019165,\"terms\":[\"San Francisco International Airport\",\"SFO\",\"San Francisco\",\"California\"],\"airport_iata_codes\":[\"SFO\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"San Francisco\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"San Francisco, California\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"San Francisco International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Boston\",\"Boston, Massachusetts\",\"Logan International Airport\"],\"id\":\"BOS\",\"suggest_type\":\"airport\",\"rank\":0.995999991893768,\"terms\":[\"Logan International Airport\",\"BOS\",\"Boston\",\"Massachusetts\"],\"airport_iata_codes\":[\"BOS\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Boston\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Boston, Massachusetts\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Logan International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Calgary\",\"Calgary, Alberta\",\"Calgary International Airport\"],\"id\":\"YYC\",\"suggest_type\":\"airport\",\"rank\":0.943000018596649,\"terms\":[\"Calgary International Airport\",\"YYC\",\"Calgary\",\"Calgary Metro\"],\"airport_iata_codes\":[\"YYC\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Calgary\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Calgary, Alberta\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Calgary International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Los Angeles\",\"Los Angeles, California\",\"Los Angeles International Airport\"],\"id\":\"LAX\",\"suggest_type\":\"airport\",\"rank\":0.999000012874603,\"terms\":[\"Los Angeles International Airport\",\"LAX\",\"Los Angeles\",\"California\"],\"airport_iata_codes\":[\"LAX\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Los Angeles\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Los Angeles, California\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Los Angeles International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"San Jose\",\"San Jose, Costa Rica\",\"Juan Santamaria International Airport\"],\"id\":\"SJO\",\"suggest_type\":\"airport\",\"rank\":0.958999991416931,\"terms\":[\"Juan Santamaria International Airport\",\"SJO\",\"San Jose\",\"Costa Rica\"],\"airport_iata_codes\":[\"SJO\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"San Jose\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"San Jose, Costa Rica\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Juan Santamaria International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Vancouver\",\"Vancouver, British Columbia\",\"Vancouver International Airport\"],\"id\":\"YVR\",\"suggest_type\":\"airport\",\"rank\":0.959999978542328,\"terms\":[\"Vancouver International Airport\",\"YVR\",\"Vancouver\",\"British Columbia\"],\"airport_iata_codes\":[\"YVR\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Vancouver\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Vancouver, British Columbia\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Vancouver International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Toronto\",\"Toronto, Ontario\",\"Lester B. Pearson International Airport\"],\"id\":\"YYZ\",\"suggest_type\":\"airport\",\"rank\":0.976000010967255,\"terms\":[\"Lester B. Pearson International Airport\",\"YYZ\",\"Toronto\",\"Ontario\"],\"airport_iata_codes\":[\"YYZ\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Toronto\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Toronto, Ontario\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Lester B. Pearson International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Newark\",\"Newark, New Jersey\",\"Newark Liberty International Airport\"],\"id\":\"EWR\",\"suggest_type\":\"airport\",\"rank\":0.999000012874603,\"terms\":[\"Newark Liberty International Airport\",\"EWR\",\"Newark\",\"New Jersey\"],\"airport_iata_codes\":[\"EWR\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Newark\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Newark, New Jersey\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Newark Liberty International Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]},{\"labels\":[\"Detroit\",\"Detroit, Michigan\",\"Detroit Metro Airport\"],\"id\":\"DTW\",\"suggest_type\":\"airport\",\"rank\":0.992999970912933,\"terms\":[\"Detroit Metro Airport\",\"DTW\",\"Detroit\",\"Michigan\"],\"airport_iata_codes\":[\"DTW\"],\"typed_labels\":[{\"label_type\":\"entity_name\",\"label_text\":[\"Detroit\"]},{\"label_type\":\"contextual_entity\",\"label_text\":[\"Detroit, Michigan\"]},{\"label_type\":\"airport_name\",\"label_text\":[\"Detroit Metro Airport\"]},{\"label_type\":\"airport_aka\",\"label_text\":[]}]}]";
		// Fresh objects on each call, as with the destination list, so the tags set by one group
		// do not affect another.
		return Arrays.asList(MountainViewApplication.getGson().fromJson(json,
				AirportSuggestion[].class));
	}

	/**
	 * Thin wrapper so both factories fetch recents the same way; the constructor accepts a null or
	 * empty result.
	 */
	private static List<AirportSuggestion> gatherRecentAirportSuggestions(boolean isOrigin)
	{
		return RecentSuggestionDbHelper.selectRecentAirports(isOrigin);
	}

	@Override
	public AirportSuggestion get(int position)
	{
		// Takes an immutable snapshot of defaults on each call. An index at or beyond the size
		// returns null, while a negative index is not guarded and throws from the list's get.
		List<AirportSuggestion> copy = ImmutableList.copyOf(defaults);
		if (position < copy.size())
		{
			return copy.get(position);
		}
		// Out-of-range positions at the high end yield null rather than an exception.
		return null;
	}

	@Override
	public int size()
	{
		// The count includes the label entries as well as airports, matching the positions
		// accepted by get.
		return defaults.size();
	}

	@Override
	public AirportSuggestion firstSuggestion()
	{
		// Index 1 skips the header at index 0 and returns the first airport of the top section,
		// which is a recent if any exist. A list with fewer than two entries throws
		// IndexOutOfBoundsException.
		return defaults.get(1);
	}

	@Override
	public void exclude(ArrayList<String> excluded)
	{
		// Hands over the live backing list rather than a copy, so whatever purgeExcluded removes
		// is reflected in later size, get and firstSuggestion calls.
		AirportSuggestionResults.purgeExcluded(defaults, excluded);
	}

	@Override
	public AirportSuggestion getAutoDetectedAirport()
	{
		// This group never reports an auto-detected airport, even when it was built from
		// auto-detected origins shown under NearbyLabel.
		return null;
	}
}
