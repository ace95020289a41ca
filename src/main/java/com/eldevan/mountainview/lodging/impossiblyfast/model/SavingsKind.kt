/*
 * Four savings categories; Savings.type holds a list of these, or null.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

enum class SavingsKind { CarrotCash, BetterDeal, BundleDeal, HopperPickDeal }
