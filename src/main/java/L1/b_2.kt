package L1

import android.content.SharedPreferences
import app.prefs.PreferenceSpec
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A string preference of a PreferenceSpec (the shrunk name PreferenceSpec builds; its callers pass the default first,
 * then the key): read from and written to the spec's store; commit writes at once, else apply.
 */
class b_2(private val defaultValue: String, private val key: String, private val commit: Boolean) :
    ReadWriteProperty<PreferenceSpec, String> {
    override fun getValue(thisRef: PreferenceSpec, property: KProperty<*>): String =
        (thisRef.lazyStore.value as SharedPreferences).getString(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: PreferenceSpec, property: KProperty<*>, value: String) {
        val editor = (thisRef.lazyStore.value as SharedPreferences).edit().putString(key, value)
        if (commit) editor.commit() else editor.apply()
    }
}
