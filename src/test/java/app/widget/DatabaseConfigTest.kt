/*
 * Checks that the five values a DatabaseConfig holds are enough to build a working framework
 * SQLite helper. A version-1 callback creates table t, one row is written through the writable
 * database and counted through the readable one, and the helper reports the configured file name.
 */
package app.widget

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseConfigTest {
    @Test
    fun itsFieldsOpenADatabaseThroughItsCallback() {
        // Version 1 on a new file makes the helper call onCreate on first open, so table t exists
        // before the insert.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t(x)")
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // context is read back with !!, so the test fails with a NullPointerException if
        // DatabaseConfig leaves it null.
        val config = DatabaseConfig(ApplicationProvider.getApplicationContext<Context>(), "config.db", callback, false, true)
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration(config.context!!, config.name, config.callback, config.inMemory, config.allowRecovery))
        helper.writableDatabase.execSQL("INSERT INTO t VALUES (1)")
        assertEquals("config.db", helper.databaseName)
        helper.readableDatabase.query("SELECT count(*) FROM t").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
    }
}
