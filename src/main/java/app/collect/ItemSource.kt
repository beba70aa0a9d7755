package app.collect

import kotlinx.coroutines.flow.Flow

/** A source of items, read through [items]. */
interface ItemSource {
    fun items(): Flow<Any?>
}
