/*
 * Provider whose get() builds one of three values from three injected providers, chosen by kind.
 * Kind 0 makes a FileRecord, kind 1 picks one of two resolved results by a config flag, and any
 * other kind makes a DetailRecord. Each get() call reads the providers again. The three-reference
 * constructor fixes the kind at 2 and stores its middle argument as the third provider.
 */
package unnamed;

import java.io.File;

public final class ProviderFactory2 implements Provider {
    public final int kind;
    public final ProviderRef firstProvider;
    public final ProviderSupplier thirdProvider;
    public final ProviderRef secondProvider;

    public ProviderFactory2(ProviderRef firstProvider, ProviderRef secondProvider,
                            Object thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        // The third argument is cast here, so a value that is not a ProviderSupplier fails with
        // ClassCastException at construction rather than in get().
        this.thirdProvider = (ProviderSupplier) thirdProvider;
    }

    public ProviderFactory2(ProviderRef firstProvider, ProviderRef thirdProvider,
                            ProviderRef secondProvider) {
        this.kind = 2;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ProviderRef secondRef = this.secondProvider;
        ProviderSupplier thirdProvider = this.thirdProvider;
        ProviderRef firstRef = this.firstProvider;
        switch (kind) {
            case 0:
                return new FileRecord((File) firstRef.get(), (OptionsSource) secondRef.get(), (InfoSource) thirdProvider.get());
            case 1:
                ProviderResult firstResolved = ProviderRef.resolveFrom(firstRef);
                ProviderResult secondResolved = ProviderRef.resolveFrom(secondRef);
                // Both references are resolved first; the second result is used when the config
                // reports enabled and the first otherwise, and only the chosen result's get() is
                // called before validation.
                ProviderResult chosen = true == ((ConfigSource) thirdProvider.get()).isEnabled() ? secondResolved : firstResolved;
                ChosenItem value = (ChosenItem) chosen.get();
                ViewUtils.validate(value);
                return value;
            default:
                // Argument order differs from field order: the first provider gives the TextModel,
                // the third the SizeModel and the second the String.
                return new DetailRecord((TextModel) firstRef.get(), (SizeModel) thirdProvider.get(), (String) secondRef.get());
        }
    }
}
