/*
 * Converts car rental domain models into their GroundParcelable counterparts, and converts a
 * parcelable location back into a domain Location. The list mapper builds each rental field by
 * field, reusing Location.toParcelable for both pick-up and drop-off. It then wraps the mapped
 * list in CarRentals. Coordinates are optional both ways, and null stays null.
 */
package com.eldevan.ground.parcelable

import com.eldevan.ground.model.CarRental
import com.eldevan.ground.model.Location
import com.eldevan.ground.model.Status
import com.eldevan.location.Coordinates

/**
 * Order is kept, and an empty list yields CarRentals around an empty list.
 */
fun List<CarRental>.toParcelable(): GroundParcelable.CarRentals =
    map { rental ->
        rental.run {
            GroundParcelable.CarRental(
                groundBookingId = id,
                status = when (status) {
                    Status.Cancelled -> GroundParcelable.Status.Cancelled
                    Status.Pending -> GroundParcelable.Status.Pending
                    Status.Confirmed -> GroundParcelable.Status.Confirmed
                    Status.Failure -> GroundParcelable.Status.Failure
                    Status.NotConfirmed -> GroundParcelable.Status.NotConfirmed
                    Status.Unknown -> GroundParcelable.Status.Unknown
                },
                pickUpLocation = pickUpLocation.toParcelable(),
                dropOffLocation = dropOffLocation.toParcelable(),
                pickUpDateTime = pickUpDateTime,
                dropOffDateTime = dropOffDateTime,
                vehicle = vehicle.run {
                    GroundParcelable.Vehicle(
                        images = images.run {  GroundParcelable.Images(illustrations) },
                        kind = kind,
                        label = label
                    )
                },
                vendorName = vendorName,
                supplierName = supplierName
            )
        }
    }.run(GroundParcelable::CarRentals)

fun Location.toParcelable() =
    GroundParcelable.Location(
        name = name,
        address = address,
        city = city,
        country = country,
        airportCode = airportCode,
        coordinates =
        coordinates
            ?.run { GroundParcelable.Coordinates(lat, lon) }
    )

/**
 * Inverse of Location.toParcelable: all six fields copy straight across, so a round trip keeps
 * them.
 */
fun GroundParcelable.Location.toDomainModel(): Location =
    Location(
        name = name,
        address = address,
        city = city,
        country = country,
        airportCode = airportCode,
        coordinates = coordinates?.run {
            Coordinates(lat, lon)
        }
    )
