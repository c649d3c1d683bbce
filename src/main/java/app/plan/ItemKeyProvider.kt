package app.plan

import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListScope
import app.plan3.PlanHistoryBean

/** Plan history rows keyed by record id (the row index when it is empty), then a trailing item. */
fun LazyListScope.planItems(
    list: PlanHistoryBean,
) {
    // Empty ids are keyed by their row index, so those rows keep a stable identity between
    // recompositions.
    items(
        count = list.planHistoryList.size,
        key = { index ->
            val record = list.planHistoryList[index].planRecordBean
            if (TextUtils.isEmpty(record.id)) index else record.id
        },
    ) { index ->
        PlanHistoryItem(list, index)
    }

    item {
        ExitComposableCache()
    }
}
