/*
 * Supplies an ExecutorService to code that needs one to run tasks.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider
{
    ExecutorService getExecutorService();
}
