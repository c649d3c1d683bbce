/*
 * Wraps a SharedPreferences.Editor. Every put, remove and clear goes straight to the delegate and
 * returns the delegate's editor, so chained calls after the first one bypass this wrapper. apply
 * and commit first check a lazily created pending map and empty it, and only then hand off to the
 * delegate.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.Lazy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BufferedPrefsEditor implements SharedPreferences.Editor {
    public final SharedPreferences.Editor delegate;
    /**
     * Created on first access by ic.l_2.E from b_2.a. Nothing in this class adds entries to it.
     */
    public final Lazy pending;

    public BufferedPrefsEditor(SharedPreferences.Editor delegate) {
        this.delegate = delegate;
        this.pending = ic.l_2.E(b_2.a);
    }

    // Fails on any pending entry that still holds a value, then drops all pending entries.
    public final void validateNoPending() {
        // Keys mapped to null pass the check. The first key mapped to a non-null value throws
        // before anything is cleared or written, so that save does not happen.
        Iterator it = ((Map) this.pending.getValue()).keySet().iterator();
        while (it.hasNext()) {
            if (((Map) this.pending.getValue()).get((String) it.next()) != null) {
                throw new ClassCastException();
            }
        }
        ((Map) this.pending.getValue()).clear();
    }

    @Override
    public final void apply() {
        validateNoPending();
        this.delegate.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        return this.delegate.clear();
    }

    @Override
    public final boolean commit() {
        validateNoPending();
        return this.delegate.commit();
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        return this.delegate.putBoolean(key, value);
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        return this.delegate.putFloat(key, value);
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        return this.delegate.putInt(key, value);
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        return this.delegate.putLong(key, value);
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        return this.delegate.putString(key, value);
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set values) {
        return this.delegate.putStringSet(key, values);
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        return this.delegate.remove(key);
    }
}
