// Facade for the invented name app.records.Record = kotlinx.serialization's SerialDescriptor, the descriptor the
// decoder/encoder interfaces of app/codec2 (FieldReader, FieldWriter, MessageReader, MessageWriter: kotlinx's
// CompositeDecoder, CompositeEncoder, Decoder, Encoder under invented names) take (one declaration instead of a
// type in each of their lines).
package app.records;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Record extends SerialDescriptor {
}
