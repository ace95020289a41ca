/*
 * Pairs each screen constant with a title string. Titles are not unique, so a title alone cannot
 * pick out one constant. Casing is mixed: most titles are snake_case, but Rooms, Confirmation and
 * Homescreen are capitalised.
 */
package com.eldevan.mountainview.lodging.tracking

enum class Screen(val title: String) {
    /**
     * LodgingList and LodgingListMap share the title collection_list.
     */
    LodgingList("collection_list"),
    LodgingListMap("collection_list"),
    LodgingMap("map"),
    LodgingFilters("hotel_filters"),
    AccommodationTypeFilter("accommodation_type_filter"),
    BudgetTypeFilter("budget_filter"),
    WouldYouStayHere("would_you_stay_here"),
    LodgingFavorites("favorites_list"),
    HotelsCalendar("hotels_calendar"),
    /**
     * Rooms, CfarInfo and CfarTakeover all carry the same title, Rooms.
     */
    Rooms("Rooms"),
    CfarInfo("Rooms"),
    CfarTakeover("Rooms"),
    HotelDetails("hotel_details"),
    HotelImageGallery("hotel_image_gallery"),
    HotelImageCarousel("hotel_image_carousel"),
    LodgingLocation("lodging_location"),
    CvvEntry("cvv_entry"),
    ReviewPayment("review_payment"),
    UPC("upc"),
    SelectRoom("select_room"),
    PostSelectRoom("post_select_room"),
    LocationPicker("location_picker"),
    GuestCount("guest_count"),
    PersonSelect("guest_select"),
    CompleteBuy("Confirmation"),
    HomeScreen("Homescreen"),
    RoomMedia("room_media"),
    RoomInfo("room_info"),
    SecretGiftTakeover("secret_gift_takeover"),
    LodgingInsurance("lodging_insurance"),
    AlternateLodgingProviders("alternate_lodging_providers"),
}
