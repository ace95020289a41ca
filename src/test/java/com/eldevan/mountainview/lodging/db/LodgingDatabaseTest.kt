package com.eldevan.mountainview.lodging.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.eldevan.mountainview.lodging.db.favorites.FavoritesDao
import com.eldevan.mountainview.lodging.db.favorites.FavoritesEntity
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsDao
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/**
 * The hotel favourites and recent searches job: the app's lodging database module opens the Room
 * database (a new one, or one that an older install left at version 1) and its DAOs keep the rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LodgingDatabaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    // A test class before may leave the app's own (global) Koin container running.
    private fun koin() = stopKoin().let { startKoin { androidContext(app); modules(koinModule) }.koin }

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    private fun favourite(price: String) =
        FavoritesEntity("hotel-1", LocalDate(2030, 1, 2), LocalDate(2030, 1, 5), LocalDateTime(), null, null, price, null, false, false)

    @Test
    fun `a saved favourite reads back and saving it again replaces it`() {
        val favorites = koin().get<FavoritesDao>()

        val rows = offMain {
            favorites.insert(favourite("120"))
            favorites.insert(favourite("99"))
            favorites.getAll()
        }

        assertEquals(listOf("99"), rows.map { it.hopperPrice })
    }

    @Test
    fun `a version 1 database is migrated to the current schema when opened`() {
        app.getDatabasePath("recent_searches_database").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("recent_searches_database"), null).apply {
            execSQL("CREATE TABLE RecentPeriodsEntity (location_id TEXT NOT NULL, label TEXT NOT NULL, tracking_properties TEXT NOT NULL, start_date INTEGER NOT NULL, end_date INTEGER NOT NULL, search_date INTEGER NOT NULL, PRIMARY KEY(location_id, start_date, end_date))")
            version = 1
            close()
        }
        val koin = koin()

        val counts = offMain { koin.get<RecentPeriodsDao>().getTotalCount() to koin.get<FavoritesDao>().getAll().size }

        assertEquals(0 to 0, counts)
    }
}
