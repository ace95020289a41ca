/*
 * Declares an interface with no members, which HomesLodgingRefinementsMapperImpl implements.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.homes

interface HomesLodgingRefinementsMapper
