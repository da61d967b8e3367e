// Stand-in for an AndroidX MenuHostHelper provider entry (library internal): only what MultiRoleHolder's menu branch uses.
package unnamed;

public class MenuProviderEntry {
    public Provider provider;

    public interface Provider {
        boolean isHandled();
    }
}
