/*
 * Marks fields with an optional string, retained at runtime so reflection can read it.
 */
package com.tortarex.milkylib.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface AutoSerialize {
    String value() default "";
}
