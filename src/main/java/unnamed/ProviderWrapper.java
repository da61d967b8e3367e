/*
 * Holds a ValueSource delegate for the ProviderInterface it implements.
 */
package unnamed;

public final class ProviderWrapper implements ProviderInterface {

  public final ValueSource delegate;

  public ProviderWrapper(ValueSource delegate) {
    this.delegate = delegate;
  }

}
