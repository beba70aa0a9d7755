package database

import androidx.room.Dao
import androidx.room.Insert
import com.cyvinix.iconpack.data.model.IconRequest

/** Room DAO of the icon_requests table. */
@Dao
interface IconDatabase {
    @Insert
    suspend fun insertAll(requests: List<IconRequest>)
}
