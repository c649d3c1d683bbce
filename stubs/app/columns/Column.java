// Facade for the invented name app.columns.Column = kotlinx.serialization's SerialDescriptor, as app.records.Record
// (the shrinker kept a second name for the descriptor in app/codec2's inline-element members).
package app.columns;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Column extends SerialDescriptor {
}
