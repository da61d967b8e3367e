/*
 * Callback receiving an int record handle and an object.
 */
package unnamed;

public interface ResultCallback6 {
	void onResult(int recordHandle, Object callback);
}
