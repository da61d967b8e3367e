// Stand-in for OkHttp's ResponseBody (o() = string(); FrameLoadAction 6 and 11): only what those branches use.
package unnamed;

public class qd2 {
    public String text = "";

    /**
     * Returns the stored text; OkHttp's string() reads the whole body from its source instead.
     */
    public String o() {
        return text;
    }
}
