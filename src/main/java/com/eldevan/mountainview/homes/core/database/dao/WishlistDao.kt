/*
 * Declares Room access for wishlists and the listings saved in them, two tables linked by
 * wishlist_id. The observe methods return coroutine Flows that emit again when their tables
 * change. The remaining methods run once, blocking the caller, to insert with replace, patch
 * single columns, or delete rows.
 */
package com.eldevan.mountainview.homes.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistEntity
import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistListingEntity

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

@Dao
interface WishlistDao {

    /**
     * Utils
     */
    @Query("SELECT * FROM WishlistEntity WHERE id = :id")
    fun getWishlist(id: String): WishlistEntity?

    @Query("SELECT * FROM WishlistEntity ORDER BY wishlist_index")
    fun getWishlists(): ArrayList<WishlistEntity>

    @Transaction
    @Query("SELECT * FROM WishlistEntity ORDER BY wishlist_index")
    fun observeWishlists(): Flow<ArrayList<WishlistEntity>>

    /**
     * Emits null while no wishlist has this id, and emits again when the table changes.
     */
    @Transaction
    @Query("SELECT * FROM WishlistEntity WHERE id = :wishlistId")
    fun observerWishlist(wishlistId: String): Flow<WishlistEntity?>

    @Transaction
    @Query("SELECT * FROM WishlistListingEntity WHERE wishlist_id = :wishlistId")
    fun observeWishlistListings(wishlistId: String): Flow<ArrayList<WishlistListingEntity>>

    /**
     * Unfiltered, so it emits listings from every wishlist at once.
     */
    @Transaction
    @Query("SELECT * FROM WishlistListingEntity")
    fun observerWishlistListings(): Flow<ArrayList<WishlistListingEntity>>

    /**
     * Insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListing(listing: WishlistListingEntity)

    /**
     * REPLACE overwrites a wishlist whose key already exists, replacing every column rather than
     * merging fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateWishlist(wishlist: WishlistEntity)

    @Query("UPDATE WishlistEntity SET adult_guest = :adults, children_guest = :children, infant_guest = :infants WHERE id = :wishlistId")
    fun updateGuests(wishlistId: String, adults: Int, children: Int, pets: Int)

    /**
     * Remove/Delete
     */
    @Query("DELETE FROM WishlistEntity WHERE id NOT IN (:wishlistIds)")
    fun keepWishlists(wishlistIds: List<String>)

    /**
     * Removes the listing from one wishlist only. The one-argument overload below removes it from
     * every wishlist.
     */
    @Query("DELETE FROM WishlistListingEntity WHERE listing_id = :listingId AND wishlist_id = :wishlistId")
    fun deleteListing(wishlistId: String, listingId: String)

    @Query("DELETE FROM WishlistListingEntity WHERE wishlist_id = :wishlistId")
    fun replaceListings(wishlistId: String, listingIds: List<String>)

    @Query("DELETE FROM WishlistListingEntity WHERE listing_id = :listingId")
    fun deleteListing(listingId: String)

    /**
     * The query names only WishlistEntity, so listing rows are removed by their own delete
     * methods.
     */
    @Query("DELETE FROM WishlistEntity WHERE id = :wishlistId")
    fun deleteWishlist(wishlistId: String)

    /**
     * Empties the wishlist table in one statement, and clearWishlistListings does the same for
     * listings.
     */
    @Query("DELETE FROM WishlistEntity")
    fun clearWishlists()

    @Query("DELETE FROM WishlistListingEntity")
    fun clearWishlistListings()

    /**
     * Sets both dates in one statement. An id with no row updates nothing.
     */
    @Query("UPDATE WishlistEntity SET start_date = :startDate, end_date = :endDate WHERE id = :wishlistId")
    fun updateDates(wishlistId: String, startDate: LocalDate, endDate: LocalDate)

    /**
     * Changes only the name column, and updates nothing when no wishlist has this id.
     */
    @Query("UPDATE WishlistEntity SET name = :name WHERE id = :wishlistId")
    fun updateName(wishlistId: String, name: String)
}
