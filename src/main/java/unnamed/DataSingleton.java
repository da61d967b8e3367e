/*
 * Supplies one shared DataValue. The single INSTANCE wraps a new DataValue in a ValueHolder, and
 * get returns that holder's value cast back to DataValue.
 */
package unnamed;

public final class DataSingleton implements ValueSupplier
{
    public final ValueHolder provider;
    public static final DataSingleton INSTANCE = new DataSingleton();

    public DataSingleton()
    {
        DataValue source = new DataValue();
        this.provider = new ValueHolder(source);
    }

    @Override
    public final Object get() {return (DataValue)provider.value;}
}
