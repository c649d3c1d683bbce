package app.reminder2;

import java.util.regex.Matcher;

/**
 * A regex match as app.dao.MatcherGroupList reads it (written from that reader: it reads the groups of the
 * held matcher): the Matcher that matched.
 */
public final class MatcherHolder {
    public final Matcher matcher;

    public MatcherHolder(Matcher matcher) {
        this.matcher = matcher;
    }
}
