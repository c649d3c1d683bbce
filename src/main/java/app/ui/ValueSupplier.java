/*
 * No-argument supplier that derives one value from a stored string according to the variant.
 * Variant 0 passes a membership test against the keys of BookFilter to T.q_2.M, variant 1 passes
 * the string itself to T.q_2.M, variant 2 returns the raw string, and any other variant returns
 * gi.l of the string.
 */
package app.ui;

import com.inmobi.media.gi;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int variant;
    public final String $value;

    public ValueSupplier(String str, int i) {
        this.variant = i;
        this.$value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BookFilter[] bookFilterArrValues = BookFilter.values();
                // The key list is rebuilt on every call, so it always reflects the current
                // BookFilter constants.
                ArrayList arrayList = new ArrayList(bookFilterArrValues.length);
                for (BookFilter bookFilter : bookFilterArrValues) {
                    arrayList.add(bookFilter.key);
                }
                // Example: if $value equals the key of some BookFilter constant, contains yields
                // true; a string matching no key yields false.
                return T.q_2.M(arrayList.contains(this.$value), T.Q_2.e);
            case 1:
                return T.q_2.M(this.$value, T.Q_2.e);
            case 2:
                return this.$value;
            default:
                return gi.l(this.$value);
        }
    }
}
