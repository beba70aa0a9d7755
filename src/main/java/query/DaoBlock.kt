/*
 * Runs one icon-request DAO operation on the calling thread through the DAO's own database, insert
 * adapter and shared delete statement. Kind 1 returns the rows as IconRequests, and other kinds
 * return Unit.
 */
package query

import app.dao.IconRequestDaoImpl
import com.cyvinix.iconpack.data.model.IconRequest
import database.IconDatabase
import java.util.concurrent.Callable

/**
 * A body of the icon-request DAO that Room runs on its executors: kind 0 inserts the requests in
 * [arg], 1 reads every row, 2 deletes every row.
 */
class DaoBlock(private val dao: IconDatabase, private val kind: Int, private val arg: Any? = null) : Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        // The dao must be an IconRequestDaoImpl, since the insert adapter and delete statement are
        // read from it.
        val impl = dao as IconRequestDaoImpl
        val db = impl.database
        // The cursor is closed by use even when a column is missing and getColumnIndexOrThrow
        // throws.
        if (kind == 1) return db.query("SELECT * FROM icon_requests ORDER BY id", null).use { c ->
            fun col(name: String) = c.getColumnIndexOrThrow(name)
            val rows = ArrayList<IconRequest>(c.count)
            while (c.moveToNext()) rows.add(IconRequest(
                id = c.getLong(col("id")),
                componentName = c.getString(col("componentName")),
                appName = c.getString(col("appName")),
                packageName = c.getString(col("packageName")),
                activityName = c.getString(col("activityName")),
                isPremium = c.getInt(col("isPremium")) != 0,
                status = if (c.isNull(col("status"))) null else c.getString(col("status")),
                requestedAt = c.getLong(col("requestedAt"))
            ))
            rows
        }
        // arg must be a List of IconRequest, and all of its rows are inserted in one transaction.
        if (kind == 0) return db.runInTransaction(Runnable { impl.insertAdapter.insert(arg as List<IconRequest>) })
        // Any kind other than 0 or 1 falls through to the delete.
        val statement = impl.deleteAllStatement.acquire()
        try {
            db.runInTransaction(Runnable { statement.executeUpdateDelete() })
        } finally {
            // Releasing in finally returns the statement for reuse even when the delete throws.
            impl.deleteAllStatement.release(statement)
        }
        return Unit
    }
}
