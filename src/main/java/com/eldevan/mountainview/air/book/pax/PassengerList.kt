/*
 * Names a String-to-Int HashMap type with no added state or behaviour.
 */
package com.eldevan.mountainview.air.book.pax

import java.util.HashMap

class PassengerList : HashMap<String, Int>()
