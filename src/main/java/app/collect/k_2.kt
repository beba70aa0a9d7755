package app.collect

import kotlinx.coroutines.flow.Flow

/** A source of items, read through [a]. */
interface k_2 {
    fun a(): Flow<Any?>
}
