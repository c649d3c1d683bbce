// Facade for the invented name app.converters.Converter = kotlinx.serialization's KSerializer, the serializer
// app/codec2's readers take as a DeserializationStrategy and its writers as a SerializationStrategy.
package app.converters;

import kotlinx.serialization.KSerializer;

public interface Converter extends KSerializer<Object> {
}
