/*
 * CacheManagerImpl coordinates clearing and reloading of the app's caches on logout, login, locale
 * change, purchases, and for the prediction-and-shop cache alone. At construction it subscribes to
 * UserStore.logoutSubject, so logout clearing runs without any caller. It also copies the injected
 * UserManagedCache instances into a list and hands each of them the logout and login events. The
 * logout, login and purchase flows clear the in-memory stores and then erase or reload groups of
 * SavedItem. Remote UI offline expiry runs as a coroutine on externalScope, and the homes wishlist
 * is cleared inside a database transaction.
 */
package com.eldevan.mountainview.cache.manager

import androidx.lifecycle.LifecycleCoroutineScope

import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.book.AirCacheManager
import com.eldevan.cache.AutomaticCacheRegister
import com.eldevan.cache.UserManagedCache
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManager
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.mountainview.homes.core.database.transaction.TransactionExecutor
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.locale.LocaleCacheManager
import com.eldevan.mountainview.lodging.booking.LodgingCacheManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManagerImpl
import com.eldevan.mountainview.models.saveditem.SavedItemType
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.TaggedSavedItemModels
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.priceFreeze.crossDomain.CrossDomainPriceFreezeCache
import com.eldevan.remote_ui.core.flow.CacheManager
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager

import io.reactivex.subjects.BehaviorSubject

import java.io.IOException
import java.util.Collections

import kotlinx.coroutines.launch

class CacheManagerImpl(
    val watchesStore: LodgingWatchManagerImpl.LodgingWatchesStore,
    val predictionAndShopCachedAdapter: PredictionAndShopCachedAdapter,
    val homePageDataManager: HomePageDataManager,
    val lodgingWatchManager: LodgingWatchManager,
    val crossDomainPriceFreezeCache: CrossDomainPriceFreezeCache,
    val remoteUIOfflineManager: RemoteUIOfflineManager,
    val externalScope: LifecycleCoroutineScope,
    val homesWishlistStore: HomesWishlistStore,
    val homesTransactionExecutor: TransactionExecutor,
    val taggedSavedItems: TaggedSavedItems,
    userManagedCaches: ArrayList<@JvmSuppressWildcards UserManagedCache>,
) : CacheManager,
    LodgingCacheManager,
    AirCacheManager,
    UserCacheManager,
    LocaleCacheManager,
    AutomaticCacheRegister {

    /**
     * Copy of the injected caches; clearUserCacheOnLogout and refreshUserCacheOnLogin call each
     * entry in list order.
     */
    val userManagedCacheEntities: ArrayList<UserManagedCache> = ArrayList()

    init {
        // Subscribed before the copy loop below runs, so an emission delivered during subscribe
        // would reach an empty userManagedCacheEntities.
        UserStore.logoutSubject.subscribe({
            clearUserCacheOnLogout()
        })

        // Copies by index, so entries keep the order they were injected in.
        var i = 0
        while (i < userManagedCaches.size) {
            userManagedCacheEntities.add(userManagedCaches[i])
            i++
        }
    }

    override fun clearPredictionAndShopCache() {
        predictionAndShopCachedAdapter.clear()
    }

    fun clearUserCacheOnLogout() {
        watchesStore.clear()
        predictionAndShopCachedAdapter.clear()
        crossDomainPriceFreezeCache.clear()

        // Expirable items are erased, while saved user items are reloaded rather than dropped.
        SavedItem.expirableSavedItems.value.forEach { it.erase() }
        SavedItem.savedUserItems.value.forEach { it.reload() }
        lodgingWatchManager.refreshWatches()
        homePageDataManager.forceRefresh()
        userManagedCacheEntities.forEach{
            it.clearUserCacheOnLogout()
        }

        // Runs asynchronously, so this method returns before expiry finishes; it passes true here,
        // whereas refreshPurchasedProducts passes false.
        externalScope.launch {
            remoteUIOfflineManager.expire(true)
        }

        // The wishlist clear runs through the transaction executor instead of being called
        // directly.
        homesTransactionExecutor.executeInTransaction {
            homesWishlistStore.clear()
        }
    }


    override fun eraseOnLocaleChange() {

        // Only the Regions type is truncated and reset here; other tagged types are left as they
        // are.
        val type = SavedItemType.Regions
        @Suppress("UNCHECKED_CAST")
        val subject = taggedSavedItems.subjects[type] as BehaviorSubject<Any>?
        if (subject != null) {
            // Truncate the stored file for this type
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces the existing contents, so writing
                // zero bytes leaves the file empty.
                taggedSavedItems.context.openFileOutput(TaggedSavedItems.getFilenameForType(type), 0).use { stream ->
                    stream.write(ByteArray(0))
                    stream.flush()
                }
            } catch (e: IOException) {
                // An IOException is only logged, and the subject below is still reset.
                taggedSavedItems.logger.e("Failed to clear a TaggedSavedItem: " + type.name, e)
            }
            try {
                // Emits an empty TaggedRegions so subscribers see no regions. Any failure is
                // rethrown wrapped, which skips the clearUserCacheOnLogout call below.
                subject.onNext(TaggedSavedItemModels.TaggedRegions(null, Collections.emptyList()))
            } catch (e: Exception) {
                throw TaggedSavedItems.ProvideFromStateBackpressureError(
                    "Failed to update subject on saved item type: " + type.name,
                    e
                )
            }
        }

        // Reload user items
        clearUserCacheOnLogout()
    }

    override fun refreshLoggedInItems() {
        //refresh logged in items
        SavedItem.loggedInItems.value.forEach {
            // Each erase failure is caught and logged, so one failing item does not stop the rest.
            try {
                it.erase()
            } catch (e: Exception) {
                getLogger(CacheManagerImpl::class.java.simpleName).e("could not erase $it", e)
            }
            // Inside the loop, so the cache is cleared once per logged-in item: three items give
            // three clears, and none give zero.
            crossDomainPriceFreezeCache.clear()
        }

        // Home page data is refreshed on its own, and the reload below uses the list that leaves
        // out home screen items.
        homePageDataManager.forceRefresh()
        SavedItem.loggedInItemsMinusHomeScreenItems.value.forEach {
            it.reload()
        }
    }

    override fun refreshPurchasedProducts() {
        SavedItem.expirableSavedItems.value.forEach { savedItem ->
            savedItem.erase()
        }
        // Stores are cleared after expirable items are erased, then the specific purchased-product
        // items are reloaded.
        watchesStore.clear()
        predictionAndShopCachedAdapter.clear()
        crossDomainPriceFreezeCache.clear()

        // refresh specific items
        SavedItem.Alerts.value.reload()
        SavedItem.FareLocks.value.reload()
        SavedItem.Itineraries.value.reload()
        SavedItem.Reservations.value.reload()
        SavedItem.HomesReservations.value.reload()
        SavedItem.HomeScreenModels.value.reload()
        // The user's travellers and cards, erased above, are what the next booking reads.
        SavedItem.loggedInItemsMinusHomeScreenItems.value.forEach { it.reload() }
        homesTransactionExecutor.executeInTransaction {
            homesWishlistStore.clear()
        }
        externalScope.launch {
            // Passes false, unlike the logout path, which passes true.
            remoteUIOfflineManager.expire(false)
        }
    }

    override fun refreshUserCacheOnLogin() {
        watchesStore.clear()
        predictionAndShopCachedAdapter.clear()
        crossDomainPriceFreezeCache.clear()

        // Loads user's logged in content
        SavedItem.expirableSavedItems.value.forEach { it.erase() }
        // Reservations are left out of this reload, so the list is compared against
        // SavedItem.Reservations.value on each item.
        SavedItem.loggedInItems.value.filter { it != SavedItem.Reservations.value }.forEach { it.reload() }

        SavedItem.savedUserItems.value.forEach { it.reload() }
        lodgingWatchManager.refreshWatches()

        homePageDataManager.forceRefresh()

        // Passes the login event to each injected cache after the built-in stores are refreshed.
        userManagedCacheEntities.forEach{
            it.refreshUserCacheOnLogin()
        }
    }
}
