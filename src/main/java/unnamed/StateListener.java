/*
 * Callbacks that report a task's status code, a status code with a message, or an error code.
 */
package unnamed;

public interface StateListener {
    void notifyStatus(TaskInfo taskInfo, int status);
    void notifyStatusMessage(TaskInfo taskInfo, int statusCode, String message);
    void notifyFailure(TaskInfo taskInfo, int errorCode);
}
