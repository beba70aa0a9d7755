package app.actions

import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.Wallpaper
import com.cyvinix.iconpack.launcher.KustomProvider
import app.animation.Fades
import app.animspec.AnimationSpecs
import app.apps.AppInfo
import app.resources.IconEntry
import app.serial.DescriptorBuilder
import app.serialjson.DeferredDescriptor
import kotlin.random.Random
import kotlin.random.asJavaRandom
import kotlinx.coroutines.CoroutineDispatcher

/** Small single-argument lambdas, selected by [kind]. */
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * Picks one behaviour per call from the kind fixed at construction. Kinds 0 to 3 ignore the
     * argument and build fades: kinds 0 and 2 fade in over 150, kinds 1 and 3 fade out over 100.
     * Kinds 4, 12, 14, 16 and 18 read a single field from a model object. Any kind outside 0 to 18
     * falls into the else branch.
     */
    override fun invoke(o1: Any?): Any? = when (kind) {
        18 -> (o1 as Wallpaper).url
        // Java's formatter turns a negative Byte into its unsigned value before printing in hex,
        // so -1 gives "ff" and 10 gives "0a".
        17 -> "%02x".format(o1 as Byte)
        16 -> (o1 as IconEntry).resourceId
        // Returns the constant 250L whatever the argument is.
        15 -> 250L
        14 -> (o1 as Icon).drawableName
        13 -> o1 as Int
        12 -> (o1 as Icon).drawableName
        // The safe cast yields null instead of throwing when the argument is not a
        // CoroutineDispatcher.
        11 -> o1 as? CoroutineDispatcher
        // A blank string shorter than 2 becomes two spaces, a longer blank string is returned
        // unchanged, and any other string gets two leading spaces. For example "" gives "  ", "
        // " stays "   ", and "ab" gives "  ab".
        10 -> {
            val s1 = o1 as String
            if (s1.isBlank()) {
                if (s1.length < 2) "  " else s1
            } else {
                "  ".plus(s1)
            }
        }
        9 -> o1
        8 -> o1 == null
        // nextInt(2147418112) returns 0 to 2147418111, so after adding 65536 the result runs from
        // 65536 up to Int.MAX_VALUE.
        7 -> Random.Default.asJavaRandom().nextInt(2147418112) + 65536
        6 -> KustomProvider.formatName(o1 as String?)
        5 -> KustomProvider.formatMatch(o1 as MatchResult?)
        4 -> (o1 as AppInfo).drawableName
        3 -> Fades.fadeOut(AnimationSpecs.tween(100, 6, null), 2)
        2 -> Fades.fadeIn(AnimationSpecs.tween(150, 6, null), 2)
        1 -> Fades.fadeOut(AnimationSpecs.tween(100, 6, null), 2)
        0 -> Fades.fadeIn(AnimationSpecs.tween(150, 6, null), 2)
        else -> {
            // The argument is cast to DescriptorBuilder, and five element names are added to it in
            // a fixed order.
            val builder = o1 as DescriptorBuilder
            DescriptorBuilder.element(builder, "JsonPrimitive", DeferredDescriptor(coil.b_2(2)))
            DescriptorBuilder.element(builder, "JsonNull", DeferredDescriptor(coil.b_2(3)))
            DescriptorBuilder.element(builder, "JsonLiteral", DeferredDescriptor(coil.b_2(4)))
            DescriptorBuilder.element(builder, "JsonObject", DeferredDescriptor(coil.b_2(5)))
            DescriptorBuilder.element(builder, "JsonArray", DeferredDescriptor(coil.b_2(6)))
            Unit
        }
    }
}
