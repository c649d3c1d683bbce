/*
 * Pairs with FieldReader for output. It declares typed writes of single fields addressed by an int
 * with a Column or Record, Converter-based object writes, and nested messages opened through
 * openMessage, alongside startMessage and isPresent.
 */
package app.codec2;

import app.records.Record;

import app.columns.Column;

import app.converters.Converter;

public interface FieldWriter {
    void writeBoolean(Record record, int i, boolean z);

    void writeByte(Column column, int i, byte b);

    void writeDouble(Column column, int i, double d);

    void writeFloat(Record record, int i, float f);

    /**
     * Unlike the other writes here, writeIndexed takes two ints first and its Record last.
     */
    void writeIndexed(int i, int i2, Record record);

    void writeObject(Record record, int i, Converter converter, Object obj);

    void writeObjectOrDefault(Record record, int i, Converter converter, Object obj);

    void writeChar(Column column, int i, char c);

    void writeLong(Record record, int i, long j);

    MessageWriter openMessage(Column column, int i);

    void writeShort(Column column, int i, short s);

    boolean isPresent(Record record);

    void startMessage(Record record);

    void writeString(Record record, int i, String str);
}
