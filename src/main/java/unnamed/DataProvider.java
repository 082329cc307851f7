/*
 * load runs on ApiUtils's worker thread, and any exception it throws becomes onFailure.
 */
package unnamed;

/**
 * A piece of work that ApiUtils runs off the UI thread.
 */
public interface DataProvider {
    Object load();
}
