package app.bible.bean;

/**
 * The two daily prayers a prayer record's pray_type tells apart: DAY (1, the morning prayer) and NIGHT (2).
 * DayRecordInitCoroutine reads the constants' table as the decompiled enum access left it ($VALUES) and
 * writes 1 or 2; written from that caller.
 */
public final class ReminderType {
    public static final ReminderType DAY = new ReminderType(1);
    public static final ReminderType NIGHT = new ReminderType(2);
    public static final ReminderType[] $VALUES = {DAY, NIGHT};

    public final int type;

    private ReminderType(int type) {
        this.type = type;
    }
}
