/*
 * Callback interface with one method, run, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Task2 {

    void run();
}
