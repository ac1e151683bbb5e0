/*
 * Defines a runtime-retained javax.inject scope annotation for marking scoped Dagger bindings.
 */
package com.quatelin.regional.nbc_rsn.dagger.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
