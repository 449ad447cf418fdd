/*
 * Left branch for EitherToImageObservable: it discards the error and returns an Observable that
 * completes without emitting any item.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition

import io.reactivex.Observable

object EmptyImagesOnError : (DefaultError) -> Observable<ImagePathWithPosition> {
    override fun invoke(it: DefaultError): Observable<ImagePathWithPosition> {
        return Observable.empty<ImagePathWithPosition>()
    }
}
