/*
 * Plain holder of database settings; context and name may be null.
 */
package app.widget

import android.content.Context

import o2.s

class DatabaseConfig constructor(
    val context: Context?,
    val name: String?,
    val callback: s,
    val inMemory: Boolean,
    val allowRecovery: Boolean
)
