// Stands in for a library's tagged result (in AppUtils.readCommentHeader: the Vorbis comment list): a tag and a value.
package unnamed;

public class TaggedResult {
    public final int tag;
    public final Object value;

    public TaggedResult(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
