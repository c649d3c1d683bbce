/*
 * Immutable holder for one Class reference, fixed at construction.
 */
package app.reflect;

public final class ClassHolder {

    public final Class type;

    public ClassHolder(Class type) {
        super();
        this.type = type;
    }
}
