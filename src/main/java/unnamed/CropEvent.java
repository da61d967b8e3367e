/*
 * An immutable value built once per preset. The constructor copies every argument, except that
 * each of the four dp sizes is zeroed when its bit is set in the last argument.
 */
package unnamed;

/**
 * One crop preset of the crop screen's lists: its id (the ids the locked-ratio list names), the
 * platform name and ratio label, the ratio ({@code isFixed} false means freeform), an icon and
 * two display sizes in dp: the card of the resolution list and the ratio box of the ratio list.
 * The last constructor argument is the mask of arguments left at their default of 0.
 */
public final class CropEvent {
    public final int id;
    public final String name;
    public final String ratioLabel;
    public final int ratioWidth;
    public final int ratioHeight;
    public final boolean isFixed;
    public final int iconRes;
    public final int cardWidthDp;
    public final int cardHeightDp;
    public final int widthDp;
    public final int heightDp;

    public CropEvent(int id, String name, String ratioLabel, int ratioWidth, int ratioHeight, boolean isFixed, int iconRes,
            int cardWidthDp, int cardHeightDp, int widthDp, int heightDp, int defaultMask) {
        this.id = id;
        this.name = name;
        this.ratioLabel = ratioLabel;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        this.isFixed = isFixed;
        this.iconRes = iconRes;
        // Example: a mask of 1536 (512 + 1024) keeps both card sizes but sets widthDp and heightDp
        // to 0, whatever values were passed. Bits other than 128, 256, 512 and 1024 change
        // nothing.
        this.cardWidthDp = (defaultMask & 128) != 0 ? 0 : cardWidthDp;
        this.cardHeightDp = (defaultMask & 256) != 0 ? 0 : cardHeightDp;
        this.widthDp = (defaultMask & 512) != 0 ? 0 : widthDp;
        this.heightDp = (defaultMask & 1024) != 0 ? 0 : heightDp;
    }
}
