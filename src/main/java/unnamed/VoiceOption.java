/*
 * Holds one voice as four fields that are set once in the constructor and never changed, each read
 * straight from the instance.
 */
package unnamed;

/** A voice of the voice changer: its label, icon, pitch ratio and whether it is a pro voice. */
public final class VoiceOption {
    public final String label;
    public final int iconRes;
    public final float pitch;
    public final boolean isPro;

    public VoiceOption(String label, int iconRes, float pitch, boolean isPro) {
        this.label = label;
        this.iconRes = iconRes;
        this.pitch = pitch;
        this.isPro = isPro;
    }
}
