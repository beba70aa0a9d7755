/*
 * Implements the icon-request DAO by handing each operation to CoroutinesRoom with a DaoBlock
 * whose kind selects the body. Kind 0 inserts the given requests, kind 1 reads all rows, and kind
 * 2 deletes them.
 */
package app.dao

import androidx.room.CoroutinesRoom
import app.shared.IconInsertAdapter
import app.shared.IconStatement
import com.cyvinix.iconpack.data.db.AppDatabase_Impl
import com.cyvinix.iconpack.data.model.IconRequest
import database.IconDatabase
import kotlinx.coroutines.flow.Flow
import query.DaoBlock

/** The icon-request DAO as Room 2.6.1 generates it; its bodies are DaoBlock kinds 0 to 2. */
class IconRequestDaoImpl(database: AppDatabase_Impl) : IconDatabase(database) {
    @JvmField val insertAdapter = IconInsertAdapter(database, 0)
    @JvmField val deleteAllStatement = IconStatement(database, 0)

    override suspend fun insertAll(requests: List<IconRequest>) {
        // Both writes pass true for the transaction flag, while the query flow passes false.
        CoroutinesRoom.execute(database, true, DaoBlock(this, 0, requests))
    }

    /**
     * The flow re-queries whenever icon_requests changes, because that is the only table it
     * watches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeAll(): Flow<List<IconRequest>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("icon_requests"), DaoBlock(this, 1)) as Flow<List<IconRequest>>

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, DaoBlock(this, 2))
    }
}
