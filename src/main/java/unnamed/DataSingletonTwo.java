/*
 * Supplies one shared DataValueTwo. The single INSTANCE wraps a new DataValueTwo in a ValueHolder,
 * and get returns that holder's value cast back to DataValueTwo.
 */
package unnamed;

public final class DataSingletonTwo implements ValueSupplier
{
    public final ValueHolder provider;
    public static final DataSingletonTwo INSTANCE = new DataSingletonTwo();

    public DataSingletonTwo()
    {
        DataValueTwo source = new DataValueTwo();
        this.provider = new ValueHolder(source);
    }

    @Override
    public final Object get() {return (DataValueTwo)provider.value;}
}
