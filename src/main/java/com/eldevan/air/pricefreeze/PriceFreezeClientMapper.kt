package com.eldevan.air.pricefreeze

/**
 * Implements the member-less Mapper interface, so it holds no state or logic.
 */
class PriceFreezeClientMapper : PriceFreezeClient.Mapper
