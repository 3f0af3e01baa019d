/*
 * Runtime annotation on types or fields that names a class and carries a nullSafe flag.
 */
package app.convert;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface ConvertWith {
  Class<?> value();
  // Defaults to true when omitted.
  boolean nullSafe() default true;
}
