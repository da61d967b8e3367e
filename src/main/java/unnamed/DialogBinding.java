/*
 * A plain holder of three untyped views plus the kind. Each user casts a field to the view type it
 * expects, and nothing is checked at construction.
 */
package unnamed;

/**
 * View binding of dialog_offer_billing (kind 9): first the root frame, second the stub the offer
 * layout is inflated into, third the frame that takes outside taps.
 */
public final class DialogBinding {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogBinding(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
