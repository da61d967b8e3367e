/*
 * Builds a new instance on each create call from three sources: the key string in owner.settings,
 * the AdWrapper from secondary.provide() and the value from tertiary.obtain(). type chooses
 * PrimaryInstance for 0 and SecondaryInstance for any other value.
 */
package unnamed;

public final class ProviderFactory implements InstanceFactory
{
    public final int type;
    public final LazyProvider secondary;
    public final ConfigHolder owner;
    public final ServiceSource tertiary;


    public ProviderFactory(ConfigHolder owner, LazyProvider secondary, ServiceSource tertiary, int i) {
        super();
        this.type = i;
        this.owner = owner;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object create()
    {
        final int type = this.type;
        final ServiceSource tertiary = this.tertiary;
        final LazyProvider secondary = this.secondary;
        final ConfigHolder owner = this.owner;
        // Every call queries secondary and tertiary again. A key or provided value of the wrong
        // type fails with ClassCastException.
        switch (type)
        {
            case 0:
                return new PrimaryInstance(
                        (String)owner.settings.key,
                        (AdWrapper)secondary.provide(),
                        tertiary.obtain());
            default:
                return new SecondaryInstance(
                        (String)owner.settings.key,
                        (AdWrapper)secondary.provide(),
                        tertiary.obtain());
        }
    }
}
