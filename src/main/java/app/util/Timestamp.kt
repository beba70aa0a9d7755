/*
 * An immutable point in time stored as whole seconds plus a nanosecond part, range-checked on
 * construction. Timestamps are ordered by seconds and then by nanoseconds, and they are written to
 * a Parcel as a long followed by an int.
 */
package app.util

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp>, Parcelable {

    /**
     * Example: a Date of -1500 ms gives seconds -2 and nanoseconds 500_000_000, since -2 s + 0.5 s
     * = -1.5 s.
     */
    constructor(date: Date) : this(secondsOf(date), nanosOf(date))

    init { ExecutorFactory.validateTimestamp(nanoseconds, seconds) }

    override fun compareTo(other: Timestamp) = compareBy<Timestamp>(Timestamp::seconds, Timestamp::nanoseconds).compare(this, other)

    /**
     * Equality goes through compareTo, so it matches the ordering exactly and uses the same two
     * fields as hashCode.
     */
    override fun equals(other: Any?): Boolean = other === this || (other is Timestamp && compareTo(other) == 0)

    /**
     * Folds the low and high 32 bits of seconds together, then adds nanoseconds.
     */
    override fun hashCode(): Int = (seconds.toInt() * 1369 + (seconds shr 32).toInt()) * 37 + nanoseconds

    override fun toString() = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    override fun describeContents() = 0
    /**
     * Anything reading this Parcel must read the long before the int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeLong(seconds); dest.writeInt(nanoseconds) }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Timestamp> = TimestampCreator()

        // A negative millisecond remainder borrows one second so the nanoseconds stay positive
        private fun secondsOf(date: Date) = (date.time / 1000L).let { if (date.time % 1000 * 1_000_000 < 0) it - 1 else it }
        private fun nanosOf(date: Date) = (date.time % 1000 * 1_000_000 + if (date.time % 1000 * 1_000_000 < 0) 1_000_000_000 else 0).toInt()
    }
}
