package com.cyvinix.iconpack.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One app asked for in an icon request, kept in the icon_requests table. */
@Entity(tableName = "icon_requests")
data class IconRequest(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val componentName: String,
    val appName: String,
    val packageName: String,
    val activityName: String,
    val isPremium: Boolean,
    val status: String?,
    val requestedAt: Long = System.currentTimeMillis()
)
