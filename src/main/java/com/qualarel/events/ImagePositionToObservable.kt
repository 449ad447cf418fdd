/*
 * Right branch for EitherToImageObservable: it emits the image path as one item and then
 * completes.
 */
package com.qualarel.events

import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition

import io.reactivex.Observable

object ImagePositionToObservable : (ImagePathWithPosition) -> Observable<ImagePathWithPosition> {
    override fun invoke(position: ImagePathWithPosition): Observable<ImagePathWithPosition> {
        return Observable.just(position)
    }
}
