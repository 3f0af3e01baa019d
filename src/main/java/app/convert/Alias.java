/*
 * Runtime annotation for fields and methods that carries one required name and optional extra
 * names.
 */
package app.convert;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Alias {
  String value();
  // Defaults to an empty array, so only value must be given.
  String[] alternate() default {};
}
