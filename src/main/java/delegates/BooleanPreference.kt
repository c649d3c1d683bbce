package delegates

import android.content.SharedPreferences
import app.prefs.PreferenceSpec
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A boolean preference of a PreferenceSpec under the property's name; the argument is its default (0 = false). */
class BooleanPreference(private val defaultValue: Int) : ReadWriteProperty<PreferenceSpec, Boolean> {
    override fun getValue(thisRef: PreferenceSpec, property: KProperty<*>): Boolean =
        (thisRef.lazyStore.value as SharedPreferences).getBoolean(property.name, defaultValue != 0)

    override fun setValue(thisRef: PreferenceSpec, property: KProperty<*>, value: Boolean) {
        (thisRef.lazyStore.value as SharedPreferences).edit().putBoolean(property.name, value).apply()
    }
}
