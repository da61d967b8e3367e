/*
 * Writes and reads tagged records in a Parcel, each headed by an int length and an int tag.
 * writeTag backfills the previous record's length as it opens the next one, seekToTag walks these
 * headers inside the window that ends at endPosition, and copy opens a child window over the
 * current record.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter2 extends ParcelWriterBase
{
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;

    public final SparseIntArray markPositions = new SparseIntArray();
    /**
     * -1 means no record is open, so the first writeTag has no length to backfill.
     */
    public int currentMark = -1;

    public int currentTag = -1;
    public int position;

    public ParcelWriter2(Parcel parcel_0)
    {
        this(parcel_0, parcel_0.dataPosition(), parcel_0.dataSize(), "", new ParcelState(0), new ParcelState(0), new ParcelState(0));
    }

    public ParcelWriter2(Parcel parcel_0, int startPosition_1, int endPosition_2, String prefix_3, ParcelState readCache, ParcelState writeCache, ParcelState parcelizerCache)
    {
        super(readCache, writeCache, parcelizerCache);

        parcel = parcel_0;
        startPosition = startPosition_1;
        endPosition = endPosition_2;
        position = startPosition_1;
        prefix = prefix_3;
    }

    @Override
    public final ParcelWriter2 copy()
    {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int position = this.position;

        // Before anything has been walked, the child window runs to this window's end; otherwise
        // it ends where the last-read record ends. For example, a header at 100 with length 20 and
        // data position 108 gives a child window from 108 to 120.
        if(position == startPosition) position = endPosition;

        String childPrefix = ProtoUtil.appendToString(new StringBuilder(), prefix, "  ");

        ParcelState writeCache = this.writeCache;
        ParcelState parcelizerCache = this.parcelizerCache;

        return new ParcelWriter2(parcel, dataPosition, position, childPrefix, readCache, writeCache, parcelizerCache);
    }

    @Override
    public final boolean seekToTag(int tag)
    {
        while(true)
        {
            int position = this.position;
            int currentTag = this.currentTag;

            if(position >= endPosition) break;
            if(currentTag == tag) break;

            // Tags are compared as decimal text, so a current 7 against a wanted 5 stops with
            // false, while the initial -1 sorts before any digit and keeps walking.
            if(String.valueOf(currentTag).compareTo(String.valueOf(tag)) > 0) return false;

            int positionBefore = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(positionBefore);
            int length = parcel.readInt();

            this.currentTag = parcel.readInt();
            // The length spans the header too, so this moves to the next record while the parcel
            // stays just past the header, at the payload.
            this.position += length;
        }

        return currentTag == tag;
    }

    @Override
    public final void writeTag(int tag)
    {
        int currentMark = this.currentMark;
        SparseIntArray markPositions = this.markPositions;

        Parcel parcel = this.parcel;

        if(currentMark >= 0)
        {
            int markPosition = markPositions.get(currentMark);
            int dataPosition = parcel.dataPosition();

            parcel.setDataPosition(markPosition);
            // The length covers header and payload: a mark at 100 with data now at 120 stores 20.
            parcel.writeInt(dataPosition - markPosition);
            parcel.setDataPosition(dataPosition);
        }

        this.currentMark = tag;

        markPositions.put(tag, parcel.dataPosition());

        parcel.writeInt(0);
        parcel.writeInt(tag);
    }
}
