package app.ads

/**
 * Written from its callers; no declaration is in the tree. The guide's ad tasks (AdLoadTask,
 * AdRetryTask, AdSelectionTask) call selectAd with the index they resolved, from their suspend
 * invoke; app.ui.SwitchFunction0 kind 0 hands the repository back to ComposeLambda3's ad list.
 */
interface AdRepository {
    suspend fun selectAd(index: Int)
}
