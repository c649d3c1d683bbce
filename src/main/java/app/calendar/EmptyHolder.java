/*
 * Final class with no fields or methods; its instances carry no state.
 */
package app.calendar;

public final class EmptyHolder {}
