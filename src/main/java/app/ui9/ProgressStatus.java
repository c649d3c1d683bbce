/*
 * Immutable value that pairs a progress-visibility flag with a text resource id, compared and
 * hashed by both fields.
 */
package app.ui9;

/**
 * 进度条状态
 */
public final class ProgressStatus {
    public final boolean showProgress;
    public final int textResId;

    public ProgressStatus(boolean showProgress, int textResId) {

        this.showProgress = showProgress;
        this.textResId = textResId;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        // instanceof rejects null and other types, so equals(null) returns false.
        if (!(other instanceof ProgressStatus)) return false;
        ProgressStatus otherStatus = (ProgressStatus) other;
        if (this.showProgress != otherStatus.showProgress) return false;
        if (this.textResId != otherStatus.textResId) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, 5) hashes to 1231 *
        // 31 + 5 = 38166. Int overflow wraps.
        int result = Boolean.hashCode(this.showProgress);
        result = result * 31;
        result = result + Integer.hashCode(this.textResId);
        return result;
    }

    @Override
    public final String toString() {

        // The printed name is ProgressStatusBean, for example
        // ProgressStatusBean(showProgress=true, textResId=5).
        StringBuilder builder = new StringBuilder()
                .append("ProgressStatusBean(showProgress=");
        builder.append(this.showProgress)
                .append(", ");
        builder.append("textResId=");
        builder.append(this.textResId)
                .append(")");

        return builder.toString();
    }
}
