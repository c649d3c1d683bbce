/*
 * One DataStoreRepository, built when this class loads and shared statically.
 */
package app.reminder2;

public abstract class HelperHolder {
    public static final DataStoreRepository sharedHelper = new DataStoreRepository();
}
