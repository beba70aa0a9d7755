package com.cyvinix.iconpack.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An icon of the free pack unlocked on this device, kept in the unlocked_icons table. */
@Entity(tableName = "unlocked_icons")
data class UnlockedIcon(@PrimaryKey val drawableName: String, val unlockedAt: Long)
