/*
 * Lets a component report the current number of passengers.
 */
package com.eldevan.mountainview.utils;

public interface PassengerCountController {

    int getPassengerCount();

}
