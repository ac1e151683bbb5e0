/*
 * Generic contract for a request that exposes its result as an RxJava Observable of T.
 */
package com.quatelin.leapsdk.authentication.common;

import io.reactivex.Observable;

public interface Request<T>
{
    Observable<T> observable();
}
