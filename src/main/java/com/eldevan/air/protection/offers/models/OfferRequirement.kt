package com.eldevan.air.protection.offers.models

/**
 * Boolean tree whose leaves are always Choice ids; being sealed, a when over its four cases needs
 * no else.
 */
sealed class OfferRequirement {

    /**
     * An option has been selected by the choice [id]
     */
    data class Choice(val id: String) : OfferRequirement()

    /**
     * All the [conditions] must be verified
     */
    data class And(val conditions: List<OfferRequirement>) : OfferRequirement()

    /**
     * At least one of the [conditions] should be verified
     */
    data class Or(val conditions: List<OfferRequirement>) : OfferRequirement()

    /**
     * Oppose the [condition]
     */
    data class Not(val condition: OfferRequirement) : OfferRequirement()
}
