// Stands for firebase-components 18.0.0: ComponentFactory and Qualified under minified names.
package s4

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified

typealias q_2<T> = Qualified<T>

/** ComponentFactory with its create under the minified name [d]. */
interface d_2 : ComponentFactory<Any> {
    fun d(container: ComponentContainer): Any

    override fun create(container: ComponentContainer): Any = d(container)

    /** ComponentContainer.get(Qualified) under its minified name. */
    fun <T> ComponentContainer.f(qualified: Qualified<T>): T = get(qualified)
}
