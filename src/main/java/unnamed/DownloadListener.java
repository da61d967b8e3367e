/*
 * Callbacks for a download task's start, its retry decision after each IOException, and its end.
 */
package unnamed;

import java.io.IOException;

public interface DownloadListener {
    void onTaskStart(DownloadTask task, long blockCount, long fileSize, boolean isRetry);
    RetryDecision onRetry(DownloadTask task, IOException error, int retryCount);

    void onTaskEnd(DownloadTask task, long totalBytes, long elapsedTime);
}
