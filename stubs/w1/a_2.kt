// Stands for androidx.customview:customview-poolingcontainer 1.0.0: PoolingContainerListenerHolder
// (package-private there), the holder stored in a view's pooling-container tag.
package w1

import androidx.customview.poolingcontainer.PoolingContainerListener

class a_2 {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) { listeners.add(listener) }
    fun removeListener(listener: PoolingContainerListener) { listeners.remove(listener) }
    fun onRelease() { for (i in listeners.indices.reversed()) listeners[i].onRelease() }
}
