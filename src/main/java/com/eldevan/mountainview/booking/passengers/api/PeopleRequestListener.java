/*
 * Callback handed the list of Person results once a people request completes.
 */
package com.eldevan.mountainview.booking.passengers.api;

import java.util.List;

public interface PeopleRequestListener {
    void onCompleted(List<Person> people);
}
