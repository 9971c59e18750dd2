/*
 * Scope annotation kept at runtime, giving one instance per annotated component.
 */
package com.drararo.helios.common.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
