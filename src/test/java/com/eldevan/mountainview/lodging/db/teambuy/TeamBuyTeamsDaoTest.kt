/*
 * Checks that the team DAO of an in-memory lodging database skips a row whose stored times it
 * cannot parse. One team goes in through the DAO and one through raw SQL. Reading the bad row by
 * id then gives null, and listing all returns only the row that parses.
 */
package com.eldevan.mountainview.lodging.db.teambuy

import android.app.Application
import androidx.room.Room
import com.eldevan.mountainview.lodging.db.LodgingDatabase
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamBuyTeamsDaoTest {

    @Test
    fun `a team whose stored times do not parse is read as no team and the others still list`() {
        // The database is in memory, so each run starts empty. Main-thread queries are allowed
        // because Robolectric runs the test on the main thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LodgingDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.teamBuyTeamsDao()
        // Written through the DAO, so its times are stored in the form the DAO reads back.
        dao.insert(TeamBuyTeam("team-1", "Ann", DateTime(2030, 1, 2, 10, 0), DateTime(2029, 12, 1, 9, 0)))
        // Times kept in SQL's own text form, which the ISO parser does not read.
        db.openHelper.writableDatabase.execSQL("INSERT INTO TableTeamBuyTeamEntity VALUES ('team-2', 'Bo', '2030-01-03 10:00:00', '2029-12-02 09:00:00')")

        // The unparsable team-2 row is left out of the list rather than making getAll fail.
        assertEquals(listOf("team-1"), dao.getAll().map { it.teamId })
        assertNull(dao.getTeamById("team-2"))
        db.close()
    }
}
