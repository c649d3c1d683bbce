/*
 * Groups an Executor, a Store, a Repository and a Client under final fields that the constructor
 * sets once. The class has no behavior of its own.
 */
package app.dispatch;

import app.client.Client;
import app.storage.Store;

import java.util.concurrent.Executor;

public final class DispatchHolder
{
    public final Executor executor;
    public final Store store;
    public final Repository repository;
    public final Client client;

    public DispatchHolder(Executor executor, Store store, Repository repository, Client client)
    {
        this.executor = executor;
        this.store = store;
        this.repository = repository;
        this.client = client;
    }
}
