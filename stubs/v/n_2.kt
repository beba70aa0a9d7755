// Stands for compose-ui 1.7.6: throwIllegalArgumentException (InlineClassHelper, internal there).
package v

object n_2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalArgumentException(message)
}
