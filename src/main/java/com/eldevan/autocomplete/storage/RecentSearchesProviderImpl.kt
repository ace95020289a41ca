/*
 * Converts between autocomplete LocationOption values and RecentSearchLocationEntity rows kept
 * through RecentSearchLocationsDao. Reads, either one-shot as a Maybe or continuous as a Flowable,
 * pass each DAO entity list through mapToLocationOption, which groups the rows under a single
 * RecentSearches category. Writes map each option's Id subtype to an IdType, a string selection
 * and a region type, then insert the rows on the io scheduler. The save mapping and the read
 * mapping must stay inverse of each other, or stored rows will no longer restore to the same ids.
 */
package com.eldevan.autocomplete.storage

import com.google.gson.JsonParser
import com.eldevan.Opaque
import com.eldevan.autocomplete.Category
import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.RecentSearchesProvider
import com.eldevan.autocomplete.storage.db.IdType
import com.eldevan.autocomplete.storage.db.RecentSearchLocationEntity
import com.eldevan.autocomplete.storage.db.RecentSearchLocationsDao
import com.eldevan.autocomplete.storage.db.RegionType
import com.eldevan.autocomplete.toStringValue
import com.eldevan.location.Region
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class RecentSearchesProviderImpl(
  private val recentSearchLocationsDao: RecentSearchLocationsDao,
) : RecentSearchesProvider {

  override fun getRecentLocationSearches(limit: Int?): Maybe<List<LocationCategory>> {
    // A null limit falls back to getAll; for example, a limit of 5 calls getTop(5).
    val entities =
      limit?.run { recentSearchLocationsDao.getTop(limit) }
        ?: recentSearchLocationsDao.getAll()

    return entities
      .map { it.mapToLocationOption() }
  }

  override fun observeRecentSearches(): Flowable<List<LocationCategory>> {
    // observeTop takes no count, so the DAO decides which rows each emission carries, and every
    // emission is remapped.
    return recentSearchLocationsDao
      .observeTop()
      .map { it.mapToLocationOption() }
  }

  override fun saveLocationToRecentSearches(vararg location: LocationOption): Completable {
    // toSet() drops options that are equal before mapping, so passing the same option twice yields
    // a single entity.
    val entities =
      location.toSet().toList().map { option ->
        val idType = when (option.id) {
          is Id.Flight -> IdType.FLIGHTS
          is Id.Grounds -> IdType.GROUND
          is Id.Lodgings -> IdType.LODGINGS
          is Id.Unknown -> IdType.UNKNOWN
        }
        // Only this string form is stored. On read, Grounds and Lodgings take it back directly,
        // Flight uses it as the region code, and Unknown parses it as JSON.
        val idSelection = option.id.toStringValue()
        // Only flight ids carry a region type. Other ids store INVALID, which the read path
        // rejects only on FLIGHTS rows.
        val flightsRegionType = when (val id = option.id) {
          is Id.Flight -> {
            when (id.code.regionType) {
              Region.Type.City -> RegionType.CITY
              Region.Type.Airport -> RegionType.AIRPORT
            }
          }
          else -> RegionType.INVALID
        }

        // searchDate is stamped with the current time when the row is built, not read from the
        // option.
        RecentSearchLocationEntity(
          idType = idType,
          idSelection = idSelection,
          flightsRegionType = flightsRegionType,
          label = option.label,
          sublabel = option.sublabel,
          searchDate = Date(),
        )
      }

    // Insert runs on the io scheduler and completion is delivered on the main thread. The read
    // methods apply no schedulers of their own.
    return recentSearchLocationsDao
      .insert(ArrayList(entities))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  private fun List<RecentSearchLocationEntity>.mapToLocationOption(): List<LocationCategory> {
    // With no rows the result is an empty list rather than one empty category.
    return if (isEmpty()) {
      emptyList()
    } else {
      val category = Category(CategoryType.RecentSearches, "")

      val options =
        map { entity ->
          val id =
            when (entity.idType) {
              IdType.FLIGHTS -> {
                val regionType =
                  when (entity.flightsRegionType) {
                    RegionType.CITY -> Region.Type.City
                    RegionType.AIRPORT -> Region.Type.Airport
                    // A FLIGHTS row without a valid region type throws an IllegalStateException,
                    // which fails the whole Maybe or Flowable.
                    RegionType.INVALID -> error("Should not be null for FLIGHTS")
                  }
                val region = Region.Id(entity.idSelection, regionType)
                Id.Flight(region)
              }
              IdType.GROUND -> Id.Grounds(entity.idSelection)
              IdType.LODGINGS -> Id.Lodgings(entity.idSelection)
              IdType.UNKNOWN -> {
                // Gson throws on malformed JSON here, which also fails the stream.
                val jsonElement = JsonParser.parseString(entity.idSelection)
                Id.Unknown(Opaque(jsonElement))
              }
            }
          // Thumbnail and tracking properties are not stored, so restored options always have them
          // null.
          LocationOption(
            label = entity.label,
            sublabel = entity.sublabel,
            id = id,
            thumbnail = null,
            trackableProperties = null,
          )
        }

      // When rows exist the result always holds exactly one category.
      listOf(LocationCategory(category, ArrayList(options)))
    }
  }
}
