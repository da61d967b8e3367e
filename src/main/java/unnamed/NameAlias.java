/*
 * Runtime-retained annotation with a required value and alternates, empty by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
    String value();

    String[] alternate() default {};
}
