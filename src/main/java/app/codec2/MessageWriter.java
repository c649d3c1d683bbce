/*
 * Declares typed writes that take no field position, plus Converter-based writeValue, setSize,
 * endMessage and skipField. openField, getIndexedWriter and subWriter hand out FieldWriter or
 * nested MessageWriter views for a Record.
 */
package app.codec2;

import app.records.Record;

import app.converters.Converter;

import app.compat.SupportUtils;

public interface MessageWriter {
    void setSize(int i);

    void writeBoolean(boolean z);

    void writeByte(byte b);

    void writeChar(char c);

    void writeDouble(double d);

    void writeFloat(float f);

    void writeLong(long j);

    void writeShort(short s);

    void writeString(String str);

    void writeValue(Converter converter, Object obj);

    void endMessage();

    FieldWriter openField(Record record);

    FieldWriter getIndexedWriter(Record record, int i);

    void skipField(Record record, int i);

    MessageWriter subWriter(Record record);

    SupportUtils getSupportUtils();
}
