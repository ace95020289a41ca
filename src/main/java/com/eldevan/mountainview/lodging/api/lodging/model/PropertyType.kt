/*
 * Turns the property type string from JSON into an upper-snake constant through Gson's
 * SerializedName, with UNKNOWN marked by UnknownMember for the SafeEnum interface. It is a
 * separate enum from PropertyKind, so HOTEL here and HOTEL there are different constants.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

enum class PropertyType : SafeEnum {
    @SerializedName("Lodging")
    LODGING,
    @SerializedName("Hotel")
    HOTEL,
    @SerializedName("Motel")
    MOTEL,
    @SerializedName("Resort")
    RESORT,
    @SerializedName("Inn")
    INN,
    /**
     * The annotation is what links the PascalCase JSON to the snake-case constant; without it Gson
     * would accept only "BED_AND_BREAKFAST".
     */
    @SerializedName("BedAndBreakfast")
    BED_AND_BREAKFAST,
    @SerializedName("Guesthouse")
    GUESTHOUSE,
    @SerializedName("Condo")
    CONDO,
    /**
     * ALL_INCLUSIVE here is a property type and has no tie to PopularAmenity.Type.AllInclusive.
     */
    @SerializedName("AllInclusive")
    ALL_INCLUSIVE,
    @SerializedName("Cabin")
    CABIN,
    @SerializedName("Chalet")
    CHALET,
    @SerializedName("Cottage")
    COTTAGE,
    /**
     * HOSTEL and HOSTAL further down are both kept, and their JSON names differ by one letter.
     */
    @SerializedName("Hostel")
    HOSTEL,
    @SerializedName("Ranch")
    RANCH,
    @SerializedName("Villa")
    VILLA,
    @SerializedName("Lodge")
    LODGE,
    @SerializedName("Apartment")
    APARTMENT,
    @SerializedName("VacationHome")
    VACATION_HOME,
    @SerializedName("Houseboat")
    HOUSEBOAT,
    @SerializedName("Ryokan")
    RYOKAN,
    @SerializedName("TreeHouse")
    TREE_HOUSE,
    @SerializedName("Aparthotel")
    APARTHOTEL,
    @SerializedName("CondominiumResort")
    CONDOMINIUM_RESORT,
    @SerializedName("Campsite")
    CAMPSITE,
    @SerializedName("Riad")
    RIAD,
    @SerializedName("Hostal")
    HOSTAL,
    @SerializedName("CountryHouse")
    COUNTRY_HOUSE,
    @SerializedName("Pension")
    PENSION,
    @SerializedName("Pousada")
    POUSADA,
    @SerializedName("Residence")
    RESIDENCE,
    @SerializedName("TownHouse")
    TOWN_HOUSE,
    @SerializedName("Castle")
    CASTLE,
    @SerializedName("Safari")
    SAFARI,
    @SerializedName("Palace")
    PALACE,
    @SerializedName("AgritourismProperty")
    AGRITOURISM_PROPERTY,
    @SerializedName("Cruise")
    CRUISE,
    @SerializedName("HolidayPark")
    HOLIDAY_PARK,
    @SerializedName("HopperHome")
    HOPPER_HOME,
    @UnknownMember UNKNOWN,
}
