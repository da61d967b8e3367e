/*
 * Callback that receives an int code, a Throwable and a response byte array together.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(int errorCode, Throwable errorMessage, byte[] response);

}
