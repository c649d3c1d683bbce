package app.codec;

import java.io.IOException;

/**
 * Every write returns an ObjectWriter, so writes of one field after another can be chained.
 */
public interface ObjectWriter {
    ObjectWriter writeObject(FieldKey field, Object value) throws IOException;

    ObjectWriter writeInt(FieldKey field, int value) throws IOException;

    ObjectWriter writeLong(FieldKey field, long value) throws IOException;

    ObjectWriter writeBoolean(FieldKey field, boolean value) throws IOException;
}
