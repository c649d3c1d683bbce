package app.ui8

import app.plan3.PlanDayChapterBean
import app.reminder2.BibleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its one caller (AdvanceItemJob, which steps to a plan day's next chapter): that chapter,
 * loaded as the plan loader loads it (PlanViewModel.loadPlan), is shown in the reader.
 */
suspend fun ShowChapterJob(viewModel: BibleViewModel, chapter: PlanDayChapterBean) =
    viewModel.showChapter(withContext(Dispatchers.IO) { BibleRepository().loadChapter(chapter) })
