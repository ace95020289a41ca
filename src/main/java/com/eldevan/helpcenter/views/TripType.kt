/*
 * Lists the four trip categories: air, hotel, ground and freeze.
 */
package com.eldevan.helpcenter.views

enum class TripType { Air, Hotel, Ground, Freeze }
