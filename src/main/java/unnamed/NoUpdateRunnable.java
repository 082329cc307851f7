/*
 * Reports a failed or empty update reply to the caller's callback as a failure with
 * ResultCodes.cancelCode and an empty message.
 */
package unnamed;

class NoUpdateRunnable implements Runnable {
    final UpdateResponseCallback listener;

    NoUpdateRunnable(UpdateResponseCallback updateResponseCallback) {
        listener = updateResponseCallback;
    }

    @Override
    public void run() {
        listener.callback.onFailure(ResultCodes.cancelCode, "");
    }
}
