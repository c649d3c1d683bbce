/*
 * Declares typed reads that take no field position, plus Converter-based readValue. Its
 * FieldReader or nested MessageReader views are opened per Record.
 */
package app.codec2;

import app.records.Record;

import app.compat.SupportUtils;

public interface MessageReader {
    byte readByte();

    double readDouble();

    float readFloat();

    int getCount();

    int indexOf(Record record);

    long readLong();

    Object readValue(app.converters.Converter converter);

    short readShort();

    char readChar();

    boolean isComplete();

    boolean readBoolean();

    FieldReader openFieldReader(Record record);

    MessageReader subReader(Record record);

    String readString();

    SupportUtils getSupportUtils();
}
