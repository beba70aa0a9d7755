// Stands for kotlinx-serialization-json 1.6.3: the R8 group of JsonElementSerializer's descriptor
// lambdas ({ JsonPrimitiveSerializer.descriptor } ...), which R8 placed in package coil.
package coil

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Kind 2 JsonPrimitive, 3 JsonNull, 4 JsonLiteral, 5 JsonObject, else JsonArray. */
class b_2(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        2 -> JsonPrimitive.serializer().descriptor
        3 -> JsonNull.serializer().descriptor
        // JsonLiteral's serializer is internal; its descriptor is this one.
        4 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        5 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
