package com.eldevan.location

/** Represents a collection of airports or a specific high-level location, such as a city or a single airport. */
sealed class Region {
    /**
     * Id equality covers code and type, so a city and airport sharing a code differ.
     */
    abstract val id: Id
    abstract val name: String

    /** A list of IATA city or airport codes that can be filtered on and provide context. Including the parent airport
     * when the region itself is an airport.
     */
    abstract val containedAirports: List<String>
    abstract val labels: List<String>

    /** The identifier for a region. */
    data class Id(val code: String, val regionType: Type)

    enum class Type {
        City,
        Airport,
    }

    data class Airport(
        override val id: Id,
        override val name: String,
        override val labels: List<String>,
        val coordinates: Coordinates,
    ) : Region() {
        /**
         * Derived from id, so it always holds exactly one code: the airport's own.
         */
        override val containedAirports: List<String> = listOf(id.code)
    }

    data class City(
        override val id: Id,
        override val name: String,
        /** The list of contained airport IATA codes that make up a city */
        override val containedAirports: List<String>,
        override val labels: List<String>,
    ) : Region()
}
