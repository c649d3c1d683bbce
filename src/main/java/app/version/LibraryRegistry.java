package app.version;

import java.util.HashSet;

/**
 * The registry of library versions LibraryVersionList reads (written from that reader: it locks the set and
 * copies it): the LibraryVersion entries registered so far. Nothing in the first commit registers one.
 */
public final class LibraryRegistry {
    public final HashSet<LibraryVersion> libraries = new HashSet<>();
}
