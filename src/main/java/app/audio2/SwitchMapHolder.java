/*
 * Lookup table from DownloadItemStatus ordinals to switch case numbers. IDLE maps to 1 and every
 * other status stays 0.
 */
package app.audio2;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$audio2$DownloadItemStatus;

    static {
        int[] is = new int[DownloadItemStatus.values().length];
        try {
            is[DownloadItemStatus.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$audio2$DownloadItemStatus = is;
    }
}
