package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.ground.model.AvailabilitySearchParams
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Every field is nullable, so a partly filled selection can be held. Equality is by value across
 * all seven fields, not by identity.
 */
class Cars(
    val pickUpLocation: AvailabilitySearchParams.LocationId?,
    val dropOffLocation: AvailabilitySearchParams.LocationId?,
    val isSameDropOff: Boolean?,
    val pickUpDate: LocalDate?,
    val dropOffDate: LocalDate?,
    val pickUpTime: LocalTime?,
    val dropOffTime: LocalTime?,
) {
     companion object {
         /**
          * Equals any Cars whose seven fields are all null, because equals compares each field.
          */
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

     /**
      * Uses the same seven fields as equals. Keep both in step, or equal selections could hash
      * differently. A null field adds 0.
      */
     override fun hashCode(): Int {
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
