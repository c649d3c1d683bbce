/*
 * Declares typed reads of single fields, each addressed by an int with either a Column or a
 * Record. It also covers Converter-based object reads, nested access through readMessage, and the
 * Record-taking reset and readIndex.
 */
package app.codec2;

import app.records.Record;

import app.columns.Column;

import app.converters.Converter;

import app.compat.SupportUtils;

public interface FieldReader {
    byte readByte(Column column, int i);

    double readDouble(Column column, int i);

    float readFloat(Record record, int i);

    int readInt(Record record, int i);

    long readLong(Record record, int i);

    Object readObject(Record record, int i, Converter converter, Object obj);

    Object readObjectOrDefault(Record record, int i, Converter converter, Object obj);

    short readShort(Column column, int i);

    char readChar(Column column, int i);

    boolean readBoolean(Record record, int i);

    MessageReader readMessage(Column column, int i);

    String readString(Record record, int i);

    void reset(Record record);

    SupportUtils getSupportUtils();

    int readIndex(Record record);
}
