// Stand-in for Retrofit's Response (body b, error body c; FrameLoadAction 6 and 11): only what those branches use.
package unnamed;

public class nd2 {
    public Object b;
    public qd2 c;
    public Raw a = new Raw();

    /** The raw OkHttp response (c = status code). */
    public static class Raw {
        public int c;
    }
}
