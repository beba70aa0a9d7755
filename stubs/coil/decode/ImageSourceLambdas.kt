// Stands for coil-base 2.7.0: the private cache-directory lambdas of coil.decode.ImageSources
// (ImageSource$lambda$0/1, { context.safeCacheDir }). The real ImageSources is a file facade, so this
// name is a property: a class of that name would clash with it.
package coil.decode

import android.content.Context
import java.io.File

object ImageSourceLambdas {
    /** The context's cache directory, created if missing. */
    @JvmStatic fun a(context: Context): File = checkNotNull(context.cacheDir) { "cacheDir == null" }.apply { mkdirs() }
    @JvmStatic fun b(context: Context): File = a(context)
}

val ImageSources: ImageSourceLambdas get() = ImageSourceLambdas
