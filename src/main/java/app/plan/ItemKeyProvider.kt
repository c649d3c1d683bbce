package app.plan

import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListScope
import app.plan3.PlanHistoryBean
import java.util.UUID

/** Plan history rows keyed by record id (a random key when it is empty), then a trailing item. */
fun LazyListScope.planItems(
    list: PlanHistoryBean,
) {
    // Empty ids get a new random key on every call, so those rows keep no stable identity between
    // recompositions.
    items(
        count = list.planHistoryList.size,
        key = { index ->
            val record = list.planHistoryList[index].planRecordBean
            if (TextUtils.isEmpty(record.id)) UUID.randomUUID().toString() else record.id
        },
    ) { index ->
        PlanHistoryItem(list, index)
    }

    item {
        ExitComposableCache()
    }
}
