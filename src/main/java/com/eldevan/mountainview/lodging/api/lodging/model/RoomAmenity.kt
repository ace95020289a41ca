/*
 * Lists the room amenity codes that Gson maps from JSON strings, with one extra member marked as
 * the unknown member for values outside the list.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

/**
 * Each SerializedName matches its constant's name, so renaming a constant leaves the JSON name
 * unchanged, and a new server value needs its own constant and annotation.
 */
enum class RoomAmenity : SafeEnum {
    @SerializedName("Accessibility")
    Accessibility,

    @SerializedName("AirConditioning")
    AirConditioning,

    @SerializedName("Bar")
    Bar,

    @SerializedName("Childcare")
    Childcare,

    @SerializedName("CoffeeMaker")
    CoffeeMaker,

    @SerializedName("CoffeeTea")
    CoffeeTea,

    @SerializedName("FitnessCenter")
    FitnessCenter,

    @SerializedName("HairDryer")
    HairDryer,

    @SerializedName("Heating")
    Heating,

    @SerializedName("HotTub")
    HotTub,

    @SerializedName("KitchenEssentials")
    KitchenEssentials,

    @SerializedName("Laundry")
    Laundry,

    @SerializedName("OutdoorSpace")
    OutdoorSpace,

    @SerializedName("Pool")
    Pool,

    @SerializedName("FreeWifi")
    FreeWifi,

    @SerializedName("RoomWifi")
    RoomWifi,

    @SerializedName("Workspace")
    Workspace,

    @SerializedName("BreakfastIncluded")
    BreakfastIncluded,

    /**
     * UNKNOWN has no SerializedName, which keeps it apart from every listed JSON code.
     */
    @SafeEnum.UnknownMember
    UNKNOWN;
}
