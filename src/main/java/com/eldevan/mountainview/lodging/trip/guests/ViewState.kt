/*
 * Screen state holding the guest list that the delegate's mapState produces.
 */
package com.eldevan.mountainview.lodging.trip.guests

import com.eldevan.mountainview.lodging.traveler.model.Guest

data class ViewState(val guests: List<Guest>)
