// Stand-in for work-runtime's default-executor thread factory under its shrunk name androidx.work.a_2 (CONVENTIONS
// 2.2); the library's is private to its Configuration. Threads are named as work 2.9 names them: "WM.task-N" for
// the task executor, "androidx.work-N" for the others.
package androidx.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class a_2(private val isTaskExecutor: Boolean) : ThreadFactory {
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (isTaskExecutor) "WM.task-" else "androidx.work-"
        return Thread(runnable, prefix + threadCount.incrementAndGet())
    }
}
