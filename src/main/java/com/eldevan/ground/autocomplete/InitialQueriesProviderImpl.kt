/*
 * Holds the starting content for the pickup and drop-off fields, each either free text (Left) or a
 * chosen location (Right). Both setters replace both fields, so whichever was called last wins.
 * The getters turn each field into query text or an optional location.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.Either
import com.eldevan.autocomplete.LocationOption

class InitialQueriesProviderImpl : InitialQueriesProvider {

    /**
     * Null means there is no initial pickup; a Left is typed text and a Right is a resolved
     * location.
     */
    private var initialPickup: Either<String, LocationOption>? = null
    override val initialPickupQuery: String?
        get() = when (val value = initialPickup) {
            null -> null
            is Either.Left -> value.left
            is Either.Right -> value.right.label
        }

    override val initialPickUpLocation: LocationOption?
        get() = when (val value = initialPickup) {
            null -> null
            is Either.Left -> null
            is Either.Right -> value.right
        }

    private var initialDropOff: Either<String, LocationOption>? = null
    override val initialDropOffQuery: String?
        get() = when (val value = initialDropOff) {
            null -> null
            is Either.Left -> value.left
            is Either.Right -> value.right.label
        }

    override val initialDropOffLocation: LocationOption?
        get() = when (val value = initialDropOff) {
            null -> null
            is Either.Left -> null
            is Either.Right -> value.right
        }

    override var focusedField: InitialQueriesProvider.FocusedField? = null
    override var isSameDropOffToggled: Boolean? = null

    override fun setInitialValues(
        pickup: LocationOption?,
        dropOff: LocationOption?,
        focusedField: InitialQueriesProvider.FocusedField?,
        isSameDropOffToggled: Boolean?) {
        // A null argument clears any earlier value, including a query set by setLocationQueries.
        this.initialPickup = pickup?.let { Either.Right(it) }
        this.initialDropOff = dropOff?.let { Either.Right(it) }
        this.focusedField = focusedField
        this.isSameDropOffToggled = isSameDropOffToggled
    }

    override fun setLocationQueries(pickupQuery: String?, dropOffQuery: String?) {
        // Overwrites locations from setInitialValues but leaves focusedField and
        // isSameDropOffToggled unchanged; a null query clears that field.
        this.initialPickup = pickupQuery?.let { Either.Left(it) }
        this.initialDropOff = dropOffQuery?.let { Either.Left(it) }
    }
}
