/*
 * Runtime-retained injection qualifier whose boolean value, default true, separates otherwise
 * identical bindings of one type.
 */
package com.drararo.helios.common.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Documented @Retention(RetentionPolicy.RUNTIME) public @interface Authenticated {
  boolean value() default true;
}
