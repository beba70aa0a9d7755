// Stands for kotlinx-serialization-core 1.6.3: ClassSerialDescriptorBuilder and its element(...)
// with the default annotations and optionality.
package app.serial

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorBuilder(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun element(builder: DescriptorBuilder, elementName: String, descriptor: SerialDescriptor) =
            builder.builder.element(elementName, descriptor)
    }
}
