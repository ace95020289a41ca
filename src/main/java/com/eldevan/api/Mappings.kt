/*
 * Converts coordinates both ways between the location and API Coordinates types, copying lat and
 * lon.
 */
package com.eldevan.api

fun com.eldevan.location.Coordinates.toApiModel() = Coordinates(lat, lon)
fun Coordinates.toDomainModel() = com.eldevan.location.Coordinates(lat, lon)
