// Stands in for AndroidX Fragment's FragmentManager (its pending permission requests and fragment store are not public).
package unnamed;

import java.util.ArrayDeque;

public class gt0 {
    public static class Store {
        /**
         * Every lookup gives null here, while FragmentManager's store returns the fragment with
         * that key.
         */
        public Object t(String who) {
            return null;
        }
    }

    public ArrayDeque D = new ArrayDeque();
    public Store c = new Store();
}
