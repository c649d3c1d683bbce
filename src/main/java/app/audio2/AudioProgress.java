/*
 * Immutable pair of a current playback position and a total duration. Equality and hash use both
 * fields.
 */
package app.audio2;

public final class AudioProgress {
    public final long currentDuration;
    public final long totalDuration;

    public AudioProgress(long currentDuration, long totalDuration) {
        this.currentDuration = currentDuration;
        this.totalDuration = totalDuration;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioProgress)) return false;
        AudioProgress that = (AudioProgress) other;
        return currentDuration == that.currentDuration && totalDuration == that.totalDuration;
    }
    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of currentDuration plus the hash of totalDuration,
        // matching equals, which compares both fields.
        return Long.hashCode(currentDuration) * 31 + Long.hashCode(totalDuration);
    }
    @Override
    public final String toString() {
        return "AudioProgress(currentDuration=" + currentDuration + ", totalDuration=" + totalDuration + ")";
    }
}
