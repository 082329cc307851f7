/*
 * Callback interface with four events, each identified by a task name.
 */
package unnamed;

public interface Reporter {

	void onProgress(String taskName, int progress);
	void onDownloaded(String taskName, String apkPath);
	void onStarted(String taskName);
	void onFailed(String taskName);
}
