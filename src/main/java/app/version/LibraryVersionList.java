/*
 * Builds a user-agent style string of name/version pairs from two sources. A fixed part is
 * formatted once in the constructor, and the libraries currently held by a LibraryRegistry are
 * formatted on each getUserAgent call while holding a lock on the registry's set.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList
{
    public final String versionString;
    public final LibraryRegistry registry;

    public LibraryVersionList(Set libraries, LibraryRegistry registry)
    {
        this.versionString= formatVersions(libraries);
        this.registry= registry;
    }

    /**
     * Joins each entry as name/version, separated by single spaces with none trailing; for
     * example, a set holding a 1 and b 2 gives "a/1 b/2" in the set's iteration order, and an
     * empty set gives an empty string.
     */
    public static String formatVersions(Set libraries)
    {
        StringBuilder result= new StringBuilder();
        Iterator<LibraryVersion> iter= libraries.iterator();

        while(iter.hasNext())
        {
            LibraryVersion lv= iter.next();

            result.append(lv.libraryName);
            result.append('/');
            result.append(lv.version);

            if(iter.hasNext())
               result.append(' ');
        }
        return result.toString();
    }

    public final String getUserAgent()
    {
        LibraryRegistry registry= this.registry;
        Set libraries;
        synchronized((HashSet)registry.libraries)
        {
            libraries= Collections.unmodifiableSet((HashSet)registry.libraries);
        }

        // With no registered libraries the fixed string is returned alone, so no trailing space is
        // added.
        if(libraries.isEmpty())
            return this.versionString;

        StringBuilder builder= new StringBuilder().append(this.versionString).append(' ');
        Set currentLibraries;
        String currentVersions;
        // Formatting stays inside the lock because an unmodifiable set is only a view over the
        // live registry set.
        synchronized((HashSet)registry.libraries)
        {
            currentLibraries= Collections.unmodifiableSet((HashSet)registry.libraries);
            currentVersions= formatVersions(currentLibraries);
        }
        return builder.append(currentVersions).toString();
    }
}
