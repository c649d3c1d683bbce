/*
 * Value pair of a library name and a version string, with equality and hashing over both. A null
 * version throws NullPointerException in the constructor, while the library name is stored without
 * any check.
 */
package app.version;

import text.StringFormat;

public final class LibraryVersion
{
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version)
    {
        this.libraryName= libraryName;
        if(version== null)
            throw new NullPointerException("Null version");
        this.version= version;
    }

    @Override
    public final boolean equals(Object o2)
    {
        boolean result= true;

        // An identical reference short-circuits to true; otherwise the other object must be a
        // LibraryVersion with an equal name and an equal version.
        result= o2== this;
        if(!result)
        {
            result= o2 instanceof LibraryVersion;
            if(result)
            {
                LibraryVersion o3= (LibraryVersion)o2;
                result= this.libraryName.equals(o3.libraryName);
                if(result)
                    result= this.version.equals(o3.version);
                else
                    result= false;
            }
            else
                result= false;
        }
        return result;
    }

    @Override
    public final int hashCode()
    {
        // The name hash is XORed with 1000003 and multiplied by 1000003, then XORed with the
        // version hash; int overflow wraps silently.
        return ((this.libraryName.hashCode()^1000003)*1000003)^this.version.hashCode();
    }

    @Override
    public final String toString()
    {
        StringBuilder r= new StringBuilder();

        r.append("LibraryVersion{libraryName=");
        r.append(this.libraryName);
        r.append(", version=");

        return StringFormat.appendAndBuild(r, this.version, "}");
    }
}
