// Stands in for a library's lock handle (unidentified internal) released after a task: release only.
package unnamed;

public interface ReleasableLock {
    void release();
}
