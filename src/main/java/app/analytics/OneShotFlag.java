/*
 * Keeps one boolean that tryAcquire sets and reset clears, each under the object's monitor, and
 * reports the same boolean to coil's HardwareBitmapService checks. allowHardwareMainThread and
 * allowHardwareWorkerThread read the flag directly and do not lock.
 */
package app.analytics;

import coil.size.Size;
import coil.util.HardwareBitmapService;

public final class OneShotFlag implements HardwareBitmapService {
    public boolean acquired;
    /**
     * Selects the switch branch in reset and tryAcquire, but both branches of each method run the
     * same code, so every value behaves alike.
     */
    public final int state;

    public OneShotFlag() {
        this.state = 0;
        this.acquired = false;
    }

    /**
     * acquired is not assigned here and keeps its default of false.
     */
    public OneShotFlag(int i) {
        this.state = i;
    }

    public OneShotFlag(boolean z, int i) {
        this.state = i;
        this.acquired = z;
    }

    @Override
    public boolean allowHardwareMainThread(Size size) {
        // Returns the current flag and does not consult the Size argument.
        return this.acquired;
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        return this.acquired;
    }

    public final void reset() {
        switch (state) {
            case 2:
                synchronized (this) {
                    this.acquired = false;
                }
                return;
            default:
                synchronized (this) {
                    this.acquired = false;
                }
                return;
        }
    }

    // Sets the flag and wakes waiting threads; returns false if it was already set.
    public final boolean tryAcquire() {
        switch (state) {
            case 2:
                synchronized (this) {
                    if (this.acquired) {
                        return false;
                    }
                    this.acquired = true;
                    // Wakes every thread blocked in wait on this object's monitor, after the flag
                    // is set and while the lock is still held.
                    notifyAll();
                    return true;
                }
            default:
                synchronized (this) {
                    if (this.acquired) {
                        return false;
                    }
                    this.acquired = true;
                    notifyAll();
                    return true;
                }
        }
    }
}
