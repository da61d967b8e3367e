/*
 * Immutable record of a keyed, labelled entry with timestamps, size, flags, a parent ID and
 * optional bounds. The full constructor checks key and label through AdHelper.checkString and
 * requires the timestamps and flags to be non-negative; size and the boxed fields are not checked.
 * Changes go through withSize and withBounds, which copy every other field into a new instance.
 */
package unnamed;

public final class FileInfo {
    public final long accessedAt;
    public final long createdAt;
    public final long flags;
    public final String key;
    public final String label;
    public final long modifiedAt;
    public final Long parentId;
    public final long size;
    public final Long startBound;
    public final Long endBound;
    public final Boolean readOnly;

    public FileInfo(String key, String label, long size) {
        // Short form: all timestamps and flags are 0, and parentId, both bounds and readOnly are
        // null.
        this(key, label, 0L, 0L, 0L, size, 0L, null, null, null, null);
    }

    public FileInfo(String key, String label, long createdAt, long modifiedAt, long accessedAt, long size, long flags, Long parentId, Long startBound, Long endBound, Boolean readOnly) {
        AdHelper.checkString(key);
        this.key = key;
        AdHelper.checkString(label);
        this.label = label;
        AdHelper.checkArgument(createdAt >= 0);
        AdHelper.checkArgument(modifiedAt >= 0);
        AdHelper.checkArgument(accessedAt >= 0);
        AdHelper.checkArgument(flags >= 0);
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.size = size;
        this.flags = flags;
        this.parentId = parentId;
        this.startBound = startBound;
        this.endBound = endBound;
        this.readOnly = readOnly;
    }

    public final FileInfo withSize(long size) {
        return new FileInfo(this.key, this.label, this.createdAt, this.modifiedAt, this.accessedAt, size, this.flags, this.parentId, this.startBound, this.endBound, this.readOnly);
    }

    public final FileInfo withBounds(Long startBound, Long endBound, Boolean readOnly) {
        // false is stored as null
        Boolean value = readOnly != null && !readOnly.booleanValue() ? null : readOnly;
        // Key, label, timestamps, size, flags and parentId carry over unchanged; only the bounds
        // and readOnly are replaced.
        return new FileInfo(this.key, this.label, this.createdAt, this.modifiedAt, this.accessedAt, this.size, this.flags, this.parentId, startBound, endBound, value);
    }
}
