/*
 * Implements HomesLodgingRefinementsMapper with no members or state of its own.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.homes

class HomesLodgingRefinementsMapperImpl : HomesLodgingRefinementsMapper
