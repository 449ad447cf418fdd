/*
 * Builds list items for a loaded profile: combineLatest emits once reviews state, profile state
 * and header size have all emitted, and again on each later change; switchMap then rebuilds the
 * list through StateTripleToItems and drops the previous inner stream.
 */
package com.qualarel.users

import com.jacekmarchwicki.universaladapter.BaseAdapterItem

import io.reactivex.Observable

import norlalin.Profile

internal class ProfileDataResponseMapper(val presenter: ProfilePresenter) : (Profile) -> Observable<List<BaseAdapterItem>> {

    override fun invoke(userDetails: Profile): Observable<List<BaseAdapterItem>> {
        return Observable.combineLatest(presenter.reviewsStateObservable, presenter.profileStateObservable, presenter.topHeaderSizeObservable, CombineStatesFunction).switchMap(StateTripleToItems(this, userDetails))
    }
}
