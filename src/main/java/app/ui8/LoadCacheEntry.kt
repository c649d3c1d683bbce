/*
 * Loads the cache entry for la through the view model's repository, then passes it to
 * ItemCountEmitter.
 */
package app.ui8

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 通过视图模型的仓库按 la 加载缓存条目，再切换到主线程交给 ItemCountEmitter 处理
suspend fun loadCacheEntry(viewModel: BibleViewModel, la: String): Unit {
    val entry = viewModel.repository.loadCacheEntry(viewModel.app(), la)
    // The emitter runs on the main dispatcher, and only after loading has finished.
    withContext(Dispatchers.Main) {
        app.ui8.ItemCountEmitter(viewModel, entry).invoke()
    }
}
