/*
 * Presents the groups of a regex match as a read-only list of strings, where index 0 is the whole
 * match and the size is groupCount() plus one. Lookups with anything other than a String report
 * not found without scanning.
 */
package app.dao;

import java.util.regex.Matcher;

import app.reminder2.MatcherHolder;
import kotlin.collections.AbstractList;

public final class MatcherGroupList extends AbstractList {
    public final MatcherHolder matcher;

    public MatcherGroupList(MatcherHolder matcherHolder) {
        super();
        this.matcher = matcherHolder;
    }

    @Override
    public final boolean contains(Object element) {
        return element instanceof String ? super.contains(((String)element)) : false;
    }

    @Override
    public final Object get(int index) {
        String s = ((Matcher)this.matcher.matcher).group(index);
        // A group that took no part in the match comes back null from Matcher and is returned as
        // an empty string, so the list never holds null.
        return s == null ? "" : s;
    }

    @Override
    public final int getSize() {
        return ((Matcher)this.matcher.matcher).groupCount() + 1;
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof String ? super.indexOf(((String)element)) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof String ? super.lastIndexOf(((String)element)) : -1;
    }
}
