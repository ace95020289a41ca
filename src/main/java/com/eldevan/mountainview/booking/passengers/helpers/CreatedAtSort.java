/*
 * Orders people by creation time, earliest first, comparing millisecond timestamps so older
 * entries sort ahead.
 */
package com.eldevan.mountainview.booking.passengers.helpers;

import com.eldevan.mountainview.booking.passengers.api.Person;

import java.util.Comparator;

public class CreatedAtSort implements Comparator<Person> {

    @Override
    public int compare(Person lhs, Person rhs) {
        return Long.compare(lhs.getCreatedAt().getMillis(), rhs.getCreatedAt().getMillis());
    }
}
