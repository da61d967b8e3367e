/*
 * Static initialisation sets DEFAULT_ID to zero and registers this class and RegisteredType with
 * DefaultTypeHandler.
 */
package unnamed;

public abstract class TypeRegistryHolder
{
    public static final int DEFAULT_ID;

    static
    {
        DEFAULT_ID = 0;
        final TypeRegistry registry = new TypeRegistry();
        registry.register(TypeRegistryHolder.class, DefaultTypeHandler.INSTANCE);
        registry.register(RegisteredType.class, DefaultTypeHandler.INSTANCE);
    }
}
