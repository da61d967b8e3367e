/*
 * Wraps a string so that equality, hash and text all come from that string.
 */
package unnamed;

public final class StringKey
{
    public final String value;

    public StringKey(String value_0)
    {
        value = value_0;
    }

    @Override
    public final boolean equals(Object o)
    {
        // A null value makes equals and hashCode throw NullPointerException, while a null argument
        // simply gives false.
        return (o instanceof StringKey) && value.equals(((StringKey)o).value);
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        return value;
    }
}
