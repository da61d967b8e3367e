/*
 * Shared field descriptor built once from the STRING and MESSAGE field types.
 */
package unnamed;

public abstract class FieldTypeHolder {
    public static final FieldDescriptor FIELD_TYPES = new FieldDescriptor(FieldType.STRING, FieldType.MESSAGE, DescriptorHolder.create());
}
