/*
 * Keeps the current guest count both in shared preferences and in a BehaviorSubject that always
 * holds a value. At construction it reads the stored adult count, child count, child ages and pet
 * flag, and uses the default count when either count key is missing. Each setSelectedGuestsCount
 * call writes the preferences, emits the new count to subscribers, and then forwards it to the
 * exposed search provider, in that order.
 */
package com.eldevan.mountainview.lodging.search.guest

import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionContextProvider
import io.reactivex.subjects.BehaviorSubject

class GuestSelectionContextProviderImpl(private val settings: LodgingSettings,
                                        private val exposedSearchProvider: HotelUserSelectionProvider,
) : GuestSelectionContextProvider {

    override val selectedGuestsCount: BehaviorSubject<LodgingGuestCount>

    init {
        val sharedPref = settings.sharedPref
        // Both count keys must exist. If only one is present, the stored ages and pet flag are
        // ignored and the default is used.
        val guestCount = if (sharedPref.contains("search_adult_count") && sharedPref.contains("search_child_count")) {
            val adultCount = sharedPref.getInt("search_adult_count", 0)
            val childrenCount = sharedPref.getInt("search_child_count", 0)
            // Ages were once stored as a string set; fall back to that format if reading a string fails
            val childrenAges = try {
                // Ages are stored comma-joined, so "3,7" reads back as [3, 7]. Parts that are not
                // numbers are dropped.
                sharedPref.getString("search_child_ages", null)?.split(",")?.mapNotNull { it.toIntOrNull() } ?: emptyList()
            } catch (e: Exception) {
                sharedPref.getStringSet("search_child_ages", null)?.toList()?.mapNotNull { it.toIntOrNull() } ?: emptyList()
            }
            val petFriendly = sharedPref.getBoolean("search_pet_friendly_flag", false)

            LodgingGuestCount(adultCount, childrenCount, petFriendly, childrenAges)
        } else null

        // Seeding the subject gives new subscribers a count immediately, so its value is never
        // null after construction.
        selectedGuestsCount = BehaviorSubject.createDefault(guestCount?: LodgingGuestCount.Companion.default)
    }

    override fun setSelectedGuestsCount(lodgingGuestCount: LodgingGuestCount ) {
        with(settings.sharedPref.edit()) {
            putInt("search_adult_count", lodgingGuestCount.getCount(PassengerType.ADULT))
            putInt("search_child_count", lodgingGuestCount.getCount(PassengerType.CHILD))
            // The ages are joined with commas so the init reader can split them back. An empty
            // list stores an empty string, which reads back as no ages.
            putString("search_child_ages", lodgingGuestCount.childrenAges.joinToString(","))
            putBoolean("search_pet_friendly_flag", lodgingGuestCount.isPetFriendly)
            apply()
        }
        // Subscribers are notified only after the preference edit has been applied.
        selectedGuestsCount.onNext(lodgingGuestCount)
        exposedSearchProvider.setGuests(lodgingGuestCount)
    }
}
