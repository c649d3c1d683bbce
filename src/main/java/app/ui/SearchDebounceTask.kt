/*
 * Debounces a search query by 200 ms, then hands the current query to onValue and clears the
 * loading flag.
 */
package app.ui

import androidx.compose.runtime.MutableState as W_2
import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchDebounceTask(
    val onValue: Function1<String, Unit>,
    val onLoading: Function1<Boolean, Unit>,
    val query: W_2<String>,
    val lastQuery: W_2<String>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Empty queries and queries equal to lastQuery return at once, so onLoading(false) is not
     * called for them.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (TextUtils.isEmpty(query.value) || query.value == lastQuery.value) return
        delay(200L)
        // Reads query again after the delay, so the value passed is the latest one typed.
        onValue.invoke(query.value)
        onLoading.invoke(false)
    }
}
