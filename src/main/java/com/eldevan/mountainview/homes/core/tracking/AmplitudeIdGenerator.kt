/*
 * Declares an empty class with no members or behavior.
 */
package com.eldevan.mountainview.homes.core.tracking

class AmplitudeIdGenerator
