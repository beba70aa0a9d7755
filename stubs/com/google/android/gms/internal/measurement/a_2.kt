// Stands for Compose runtime 1.7.6: the outlined Int branch of Updater.set (R8 placed it here).
package com.google.android.gms.internal.measurement

object a_2 {
    @JvmStatic
    fun s(remembered: Int, composer: Any?, value: Int, setter: Any?) {
        val c = Q.s.real(composer)
        c.updateRememberedValue(remembered)
        c.apply(value, Y.a_2.fn<Any?.(Any?) -> Unit>(setter))
    }
}
