/*
 * A fixed set of three modes with no fields or behaviour of their own.
 */
package unnamed;

/** What the trim seek bar selects: a part to keep (trim), a part to cut out, or a GIF span. */
public enum SeekBarType {
    TYPE_TRIM,
    TYPE_CUT,
    TYPE_GIF
}
