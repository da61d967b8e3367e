/*
 * Builds response converters for Optional<T> by delegating T to whichever converter the client
 * already has for it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalConverterFactory extends ConverterFactoryBase {

  public static final OptionalConverterFactory instance = new OptionalConverterFactory();

  @Override
  public BodyConverter getConverter(
      Type type, Annotation[] annotations, RestClient retrofit) {
    // Returning null declines any type whose raw class is not Optional.
    if (SharedUtils.getRawType(type) != Optional.class) {
      return null;
    }

    // For Optional<List<String>>, index 0 yields List<String>, which is looked up with the same
    // annotations. A raw Optional fails the ParameterizedType cast.
    Type innerType = SharedUtils.getParameterUpperBound(0, (ParameterizedType) type);
    BodyConverter innerConverter = retrofit.responseBodyConverter(innerType, annotations);
    return new OptionalBodyConverter(innerConverter);
  }
}
