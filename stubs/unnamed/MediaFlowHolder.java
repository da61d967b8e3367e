// Stand-in for a kotlinx.coroutines flow-operator internal (the holder of an upstream flow): only what TaskCoroutine uses.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public class MediaFlowHolder {
    public Flow<Object> flow;
}
