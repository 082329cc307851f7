package unnamed;

/**
 * UpdateResponseCallback posts this for a parsed reply: onSuccess when it holds an update, else
 * onFailure with the reply's status and desc.
 */
class UpdateResultRunnable implements Runnable {
    final UpdateResponseCallback owner;
    final boolean success;
    final UpdateResponse response;

    UpdateResultRunnable(UpdateResponseCallback updateResponseCallback, boolean success, UpdateResponse updateResponse) {
        owner = updateResponseCallback;
        this.success = success;
        response = updateResponse;
    }

    @Override
    public void run() {
        if (success) {
            owner.callback.onSuccess(response);
        } else {
            // Reads statusCode and desc from the parsed response.
            owner.callback.onFailure(response.statusCode, response.desc);
        }
    }

}
