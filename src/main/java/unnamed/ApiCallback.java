/*
 * Subclasses supply both outcomes, and ApiUtils calls one of them per request.
 */
package unnamed;

/**
 * Receives a DataProvider's result on the UI thread.
 */
public abstract class ApiCallback<T> {
    protected abstract void onSuccess(T result);

    protected abstract void onFailure(int code, String message);
}
