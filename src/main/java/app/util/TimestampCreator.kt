package app.util

import android.os.Parcel
import android.os.Parcelable

/** Reads a [Timestamp] back in the order writeToParcel wrote it: seconds, then nanoseconds. */
class TimestampCreator : Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel) = Timestamp(source.readLong(), source.readInt())

    override fun newArray(size: Int) = arrayOfNulls<Timestamp>(size)
}
