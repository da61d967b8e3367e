/*
 * Exposes one shared ObjectDescriber constant created from empty arguments.
 */
package unnamed;

public abstract class EmptyHeaders {

  public static final ObjectDescriber EMPTY_HEADERS = ObjectDescriber.of("", "", "");
}
