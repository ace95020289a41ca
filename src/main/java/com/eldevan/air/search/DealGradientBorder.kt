package com.eldevan.air.search

/**
 * The gradient drawn around the tile of a deal in the flight list; the list only passes it on.
 */
class DealGradientBorder
