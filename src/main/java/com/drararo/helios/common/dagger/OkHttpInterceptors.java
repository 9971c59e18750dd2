/*
 * Runtime-retained injection qualifier without members that marks one binding apart from others of
 * the same type.
 */
package com.drararo.helios.common.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Documented @Retention(RetentionPolicy.RUNTIME) public @interface OkHttpInterceptors {

}
