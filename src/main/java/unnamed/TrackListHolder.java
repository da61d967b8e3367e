package unnamed;

/**
 * Holds a list of {@link TrackEntry}s.
 */
public final class TrackListHolder {

    /**
     * An empty track list.
     */
    public static final TrackListHolder EMPTY;

    /**
     * The tracks in the list.
     */
    public final SeekPoints tracks;

    static {
        SeekPointsIterator emptyIterator = SeekPoints.EMPTY_ITERATOR;
        EMPTY = new TrackListHolder(EmptySeekPoints.EMPTY);
        StringUtil.toRadixString(0);
    }

    /**
     * Constructs the track list.
     *
     * @param tracks The tracks in the list.
     */
    public TrackListHolder(EmptySeekPoints tracks) {
        this.tracks = SeekPoints.copyOf(tracks);
    }

    /**
     * Returns whether an entry of the given type has at least one selected track.
     *
     * @param topicId The type to search for.
     */
    public final boolean containsTopicId(int topicId) {
        for (int i = 0; i < tracks.size(); i++) {
            TrackEntry trackEntry = (TrackEntry) tracks.get(i);
            boolean[] trackSupport = trackEntry.trackSupport;
            int trackCount = trackSupport.length;
            for (int j = 0; j < trackCount; j++) {
                if (!trackSupport[j]) {
                    continue;
                }
                if (trackEntry.format.type == topicId) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TrackListHolder other = (TrackListHolder) obj;
        return this.tracks.equals(other.tracks);
    }

    @Override
    public final int hashCode() {
        return tracks.hashCode();
    }
}
