package app.notifications

import android.app.PendingIntent

/** The notification (id 19797) that asks to re-apply the icons; MainActivity cancels it. */
object ReapplyNotifier {
    /** The flags of the notification's PendingIntent to MainActivity. */
    @JvmField val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
