/*
 * Factory whose kind number picks which object get builds from the one stored source provider.
 * Most kinds cast the provider to a narrower type or cast what it supplies, so the provider passed
 * in must match the kind or get throws ClassCastException. Each call builds a new object, except
 * where it returns a supplied value or the package name directly.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public final class ProviderFactory3 implements ObjectFactory {
    public final int kind;
    public final SourceProvider provider;

    public ProviderFactory3(SourceProvider sourceProvider, int i) {
        this.kind = i;
        this.provider = sourceProvider;
    }

    /**
     * Builds a client configuration in state 1 and attaches a ServiceClient running on the shared
     * runtime looper, with a trailing argument of 2.
     */
    public ClientConfig createClient() {
        Context context = ((ContextProvider) this.provider).getContext();
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.state = 1;
        Looper looper = AppRuntime.INSTANCE.looperHolder.getLooper();
        // The config serves as both callback listeners of its own client.
        clientConfig.client = new ServiceClient(context, looper, clientConfig, clientConfig, 2);
        return clientConfig;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ContextHelper(((ContextProvider) this.provider).getContext());
            case 1:
                // Kinds 1, 2, 6 and 10 wrap the same repository with modes 0 to 3 respectively;
                // kinds 3 and 11 do the same for components with 0 and 1.
                return new RepositoryAdapter(((RepositoryProvider) this.provider).get(), 0);
            case 2:
                return new RepositoryAdapter(((RepositoryProvider) this.provider).get(), 1);
            case 3:
                return new ComponentAdapter((ComponentSource) this.provider.get(), 0);
            case 4:
                // Kinds 4, 7 and 9 build ModuleWrapper variants 0, 1 and 2 from different sources.
                return new ModuleWrapper(0, ((ComponentSource) this.provider.get()));
            case 5:
                return new ResourceHelper(((ContextProvider) this.provider).getContext());
            case 6:
                return new RepositoryAdapter(((RepositoryProvider) this.provider).get(), 2);
            case 7:
                return new ModuleWrapper(1, ((AdConfig) this.provider.get()));
            case 8:
                return new AdWrapper(1, ((AdLoader) this.provider.get()));
            case 9: {
                // Binds the holder's view, then takes the controller from the root's supplier and
                // the icon from the binding to build the adapter.
                VideoFolderItemBinding binding = VideoFolderItemBinding.bind(((HolderSource) this.provider).holder.get());
                Cropcontroller cropcontroller = (Cropcontroller) ((ValueSupplier) binding.root).get();
                Image icon = (Image) binding.icon;
                return new ModuleWrapper(2, new Adapter(icon, 4, cropcontroller));
            }
            case 10:
                return new RepositoryAdapter(((RepositoryProvider) this.provider).get(), 3);
            case 11:
                return new ComponentAdapter((ComponentSource) this.provider.get(), 1);
            case 12:
                return new ConfigWrapper(((SettingsHolder) this.provider.get()).config);
            case 13:
                // Kinds 13 to 16 all wrap their source in an ObservableTarget on the main
                // executor.
                return new ObservableTarget(new RequestWrapper(0, ((RequestInfo) ((RequestProvider) this.provider).component.request)), AppExecutors.MAIN);
            case 14:
                return new ObservableTarget((ResultSource) this.provider.get(), AppExecutors.MAIN);
            case 15:
                return new ObservableTarget((Listener) this.provider.get(), AppExecutors.MAIN);
            case 16:
                return new ObservableTarget((Listener) this.provider.get(), AppExecutors.MAIN);
            case 17:
                return ((SignalHolder) this.provider).get();
            case 18: {
                Credentials credentials = ((CredentialProvider) this.provider).getCredentials();
                RuntimeConfig config = AppRuntime.INSTANCE.config;
                // Each call makes a fresh random identifier and a new empty JSON object, so
                // definitions do not share an id or a mutable payload.
                String uuid = UUID.randomUUID().toString();
                JSONObject jSONObject = new JSONObject();
                return new RequestDefinition(uuid, credentials, "native", jSONObject, true);
            }
            case 19: {
                String packageName = ((ContextProvider) this.provider).getContext().getPackageName();
                // The package name is checked non-null before being returned as the result itself.
                Checks.checkNotNull(packageName);
                return packageName;
            }
            case 20: {
                Context context = ((ContextProvider) this.provider).getContext();
                AppExecutor io = AppExecutors.IO;
                // The IO executor is checked non-null before the installer is built on it.
                Checks.checkNotNull(io);
                return new Installer(context, io, 1);
            }
            case 21:
                return createClient();
            case 22:
                return new ServiceWrapper(6, ((TvProvider) this.provider).get());
            case 23:
                return new ShareHelper(((ContextProvider) this.provider).getContext());
            case 24:
                return new LinkHelper(((ContextProvider) this.provider).getContext());
            case 25:
                return new StorageHelper(((ContextProvider) this.provider).getContext());
            case 26:
                return new SettingsWrapper((SettingsSource) this.provider.get());
            case 27:
                return new FlagWrapper((FlagSource) this.provider.get());
            case 28:
                return new SetWrapper(1, (Set) this.provider.get());
            // Any kind above 28 or below 0 lands here and builds the special wrapper on the IO
            // executor.
            default: {
                AppExecutor io = AppExecutors.IO;
                Checks.checkNotNull(io);
                return new SpecialWrapper(io, ((ContextProvider) this.provider).getContext(), 0);
            }
        }
    }
}
