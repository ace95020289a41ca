/*
 * Marker type bounding the configuration parameter of MutableLodgingListFilter.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

interface MutableFilterConfiguration
