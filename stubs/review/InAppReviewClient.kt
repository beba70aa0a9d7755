// Stands for play review 2.0.2: the ReviewManager implementation (obfuscated there) as ActionHandler reads
// it, through the handler its results are delivered on. A plain stand-in (no Play Store runs here).
package review

import android.os.Handler

class InAppReviewClient(@JvmField val handler: Handler)
