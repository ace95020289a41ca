/*
 * Holds what the user has entered in each vertical's search form as value objects. Each subclass
 * hand-writes equals, hashCode and toString over all of its fields, in the way a data class would,
 * so a selection rebuilt with equal fields equals the old one and hashes the same. A null field
 * means nothing is chosen for that input. In mergeHomesTabContent, for example, a null Homes field
 * falls back to the recent search and then to the defaults. Flight, Homes and Cars offer an EMPTY
 * instance; Hotel has none.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * What the user last chose for each vertical's search (flights, hotels, homes, cars), as the user
 * selection providers publish it.
 */
sealed class UserSelection {

    /**
     * multiCityRoutes is the only non-null field here. It is compared with list equality, so the
     * element order and each route's own equals both count.
     */
    class Flight(
        val route: Route?,
        val travelDates: com.eldevan.air.models.TravelDates?,
        val passengers: TravelersCount?,
        val multiCityRoutes: List<MultiCityRoute>,
    ) : UserSelection() {
        companion object {
            /**
             * One shared instance, built when the companion is first used, so startingEntries runs
             * only once for it. Any new Flight with three nulls and an equal list also equals
             * EMPTY.
             */
            val EMPTY = Flight(
                null,
                null,
                null,
                MultiCityRoute.startingEntries(),
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Flight) return false
            if (route != other.route) return false
            if (travelDates != other.travelDates) return false
            if (passengers != other.passengers) return false
            if (multiCityRoutes != other.multiCityRoutes) return false

            return true
        }

        /**
         * Follows the usual 31-multiplier scheme, with a null field counting as 0. For an all-null
         * Flight, result stays 0 through the first three steps, so the hash equals
         * multiCityRoutes.hashCode(). It uses exactly the fields that equals compares, which keeps
         * the two consistent.
         */
        override fun hashCode(): Int {
            var result = route?.hashCode() ?: 0
            result = 31 * result + (travelDates?.hashCode() ?: 0)
            result = 31 * result + (passengers?.hashCode() ?: 0)
            result = 31 * result + multiCityRoutes.hashCode()
            return result
        }

        override fun toString(): String {
            return "Flight(route=$route, travelDates=$travelDates, passengers=$passengers, multiCityRoutes=$multiCityRoutes)"
        }
    }

    /**
     * The location and dates types come from the lodging packages, so they are distinct from the
     * Homes types of the same names.
     */
    class Hotel(
        val location: com.eldevan.mountainview.lodging.search.model.LocationWithType?,
        val dates: com.eldevan.mountainview.lodging.calendar.model.TravelDates?,
        val guests: LodgingGuestCount?,
    ) : UserSelection() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hotel) return false

            if (location != other.location) return false
            if (dates != other.dates) return false
            if (guests != other.guests) return false

            return true
        }

        override fun hashCode(): Int {
            var result = location?.hashCode() ?: 0
            result = 31 * result + (dates?.hashCode() ?: 0)
            result = 31 * result + (guests?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Hotel(location=$location, dates=$dates, guests=$guests)"
        }
    }

    class Homes(
        val location: com.eldevan.mountainview.homes.model.autocomplete.LocationWithType?,
        val dates: com.eldevan.mountainview.homes.model.search.TravelDates?,
        val guests: HomesGuests?,
    ) : UserSelection() {
        companion object {
            /**
             * With all three fields null, mergeHomesTabContent takes dates and guests from the
             * recent search or the defaults. Location stays null unless a recent search has one.
             */
            val EMPTY = Homes(null, null, null)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Homes) return false

            if (location != other.location) return false
            if (dates != other.dates) return false
            if (guests != other.guests) return false

            return true
        }

        override fun hashCode(): Int {
            var result = location?.hashCode() ?: 0
            result = 31 * result + (dates?.hashCode() ?: 0)
            result = 31 * result + (guests?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Homes(location=$location, dates=$dates, guests=$guests)"
        }
    }

    /**
     * isSameDropOff is nullable, so it has three states. Null means not chosen, and equals treats
     * it as different from false.
     */
    class Cars(
        val pickUpLocation: AvailabilitySearchParams.LocationId?,
        val dropOffLocation: AvailabilitySearchParams.LocationId?,
        val isSameDropOff: Boolean?,
        val pickUpDate: LocalDate?,
        val dropOffDate: LocalDate?,
        val pickUpTime: LocalTime?,
        val dropOffTime: LocalTime?,
    ) : UserSelection() {
         companion object {
             val EMPTY = Cars(null, null, null, null, null, null, null)
         }

         override fun equals(other: Any?): Boolean {
             if (this === other) return true
             if (other !is Cars) return false
             if (pickUpLocation != other.pickUpLocation) return false
             if (dropOffLocation != other.dropOffLocation) return false
             if (isSameDropOff != other.isSameDropOff) return false
             if (pickUpDate != other.pickUpDate) return false
             if (dropOffDate != other.dropOffDate) return false
             if (pickUpTime != other.pickUpTime) return false
             if (dropOffTime != other.dropOffTime) return false

             return true
         }

         override fun hashCode(): Int {
             // The same scheme over seven fields in declaration order. Reordering these lines
             // changes the hash values but not equality.
             var result = pickUpLocation?.hashCode() ?: 0
             result = 31 * result + (dropOffLocation?.hashCode() ?: 0)
             result = 31 * result + (isSameDropOff?.hashCode() ?: 0)
             result = 31 * result + (pickUpDate?.hashCode() ?: 0)
             result = 31 * result + (dropOffDate?.hashCode() ?: 0)
             result = 31 * result + (pickUpTime?.hashCode() ?: 0)
             result = 31 * result + (dropOffTime?.hashCode() ?: 0)
             return result
         }

         override fun toString(): String {
             return "Cars(pickUpLocation=$pickUpLocation, dropOffLocation=$dropOffLocation, isSameDropOff=$isSameDropOff, pickUpDate=$pickUpDate, dropOffDate=$dropOffDate, pickUpTime=$pickUpTime, dropOffTime=$dropOffTime)"
         }


     }
}
