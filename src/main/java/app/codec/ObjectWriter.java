/*
 * Declares a chainable writer that records typed values against Firebase encoder field
 * descriptors. Each write method returns an ObjectWriter, which lets calls be strung together, and
 * any of them may throw IOException.
 */
package app.codec;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ObjectWriter {
    ObjectWriter writeObject(FieldDescriptor field, Object value) throws IOException;

    ObjectWriter writeInt(FieldDescriptor field, int value) throws IOException;

    ObjectWriter writeLong(FieldDescriptor field, long value) throws IOException;

    ObjectWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;
}
