/*
 * Holds one nullable Boolean start-muted flag; it stays null until set, so callers that unbox it
 * must check for null first.
 */
package app.video;

public final class VideoConfig {
    private Boolean startMuted;

    public final Boolean getStartMuted() {
        return this.startMuted;
    }

    public final void setStartMuted(Boolean startMuted) {
        this.startMuted = startMuted;
    }
}
