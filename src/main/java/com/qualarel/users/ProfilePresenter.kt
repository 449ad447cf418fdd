package com.qualarel.users

import android.app.Activity
import com.qualarel.dao.EventsDao
import com.qualarel.dao.GoogleStorageDao
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.ProgressError
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.functions.Function3
import okhttp3.MediaType
import okhttp3.RequestBody
import org.funktionale.either.Either
import norlalin.Empty
import norlalin.Profile
import norlalin.ProfileParams
import norlalin.SignedUrlParams
import java.io.File

class ProfilePresenter(
        private val usersDao: UsersDao,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        eventsDao: EventsDao,
        googleStorageDao: GoogleStorageDao,
        private val animation: ProfileActivity.Animation?,
        userId: UserId) {

    private val userId: UserId = userId

    private val requestDataObservable: Observable<Either<DefaultError, Profile>> =
            usersDao.forUser(userId)
                    .profileObservable

    /**
     * Construction throws unless animation is non-null. Only RESULT_OK results with a data URI
     * produce a value; others emit nothing.
     */
    private val pickFileResultObservable: Observable<Either<DefaultError, ImagePath>> = RxActivityResult.register(animation!!.presenterActivity)
                    .startIntent({ animation.getImageIntent() })
                    .filter { it.resultCode() == Activity.RESULT_OK }
                    .map({ it.data() })
                    .map({ it.data?.let { uri -> Observable.just(uri) } ?: io.reactivex.Observable.empty<android.net.Uri>() })
                    .flatMap({ it.map(MediaUtils::getInfo).map({ ImagePath(it as String, this) }) })
                    .map { panResult(it) }



    /**
     * Emits once both sources have emitted, then on every later bio or toggle change.
     */
    private val saveClickObservable: Observable<Pair<String, Boolean>> = Observable.combineLatest(
           animation.getBioObservable(),
            animation.getToggleObservable()) { t1, t2 -> Pair(t1, t2) }

    private val updateProfileFunction = UpdateProfileFunction(presenter = this, currentLoggedInUserDao = currentLoggedInUserDao, eventsDao = eventsDao, googleStorageDao = googleStorageDao)

    /**
     * Each call builds a new replayed stream, so the two properties below each get their own
     * subscription to the profile.
     */
    fun LoadData(): Observable<Either<DefaultError, Profile>> = requestDataObservable.replay(1).refCount()

    val userAvatarUrlObservable: Observable<String> = LoadData()
            .right()
            .map { AvatarUrlSelector(it) }

    val updateResponseObservable: Observable<Either<DefaultError, Empty>> = LoadData()
            .switchMapRightWithEither(updateProfileFunction)



    internal object AvatarUrlSelector : Function1<Profile, String> {
        override fun invoke(profile: Profile): String = profile.avatarUrl
    }

    /**
     * Drops the loaded profile and keeps only the bio/toggle pair and the pick result.
     */
    internal object SaveCombiner : Function3<Pair<String, Boolean>, Either<DefaultError, Profile>, Either<DefaultError, ImagePath>, Pair<Pair<String, Boolean>, Either<DefaultError, ImagePath>>> {
        override fun apply(t1: Pair<String, Boolean>, t2: Either<DefaultError, Profile>, t3: Either<DefaultError, ImagePath>): Pair<Pair<String, Boolean>, Either<DefaultError, ImagePath>> {
            return Pair(t1, t3)
        }
    }

    internal class UpdateProfileFunction(private val presenter: ProfilePresenter,
                                         private val currentLoggedInUserDao : CurrentLoggedInUserDao,
                                         private val eventsDao: EventsDao,
                                         private val googleStorageDao: GoogleStorageDao) : Function1<Profile, Observable<Either<DefaultError, Empty>>> {

      override fun invoke(profile: Profile): Observable<Either<DefaultError, Empty>> {
            // Save clicks pass only after requestDataObservable and pickFileResultObservable have
            // each emitted at least once; earlier ones are dropped. Each new click cancels any
            // update still running, and every update first emits a ProgressError on the left.
            return presenter.saveClickObservable
                    .withLatestFrom(presenter.requestDataObservable, presenter.pickFileResultObservable, SaveCombiner)
                    .switchMap { pair ->
                        Observable.just(ProfileParams.newBuilder()
                                .setFirstName(profile.firstName)
                                .setSurname(profile.surname)
                                .setBio(pair.first.first)
                                .setPictureUrl(profile.avatarUrl)
                                .setShowLocation(pair.first.second)
                                .build())
                                .switchMap({ profileParams ->
                                    if (pair.second.isLeft()) {
                                        // A left pick result saves the profile with its current
                                        // avatar URL.
                                        presenter.usersDao.forUser(presenter.userId).updateProfileObservable(profileParams)
                                    } else {
                                        // Upload the picked image first, then save the profile with its public URL
                                        val image = pair.second.right().get()
                                        // Order matters: sign a URL, upload the file to it, then
                                        // save. The token must be non-null or this throws.
                                        currentLoggedInUserDao.currentLoggedInUserObservable
                                                        .switchMapRightWithEither { loggedIn ->
                                                            eventsDao.signUrlObservable("Bearer " + loggedIn.data.token!!,
                                                                    SignedUrlParams.newBuilder().setContentType(image.mimeType).setFileName(image.name).build()).switchMap { urls ->
                                                                googleStorageDao.upload(urls.signedUrl, RequestBody.create(MediaType.parse(image.mimeType), File(image.path))).map { urls.publicUrl }
                                                            }.toEither()
                                                        }
                                                        .switchMapRightWithEither {
                                                            // The uploaded file's public URL replaces the avatar
                                                            // URL set in profileParams.
                                                            presenter.usersDao.forUser(presenter.userId).updateProfileObservable(profileParams.toBuilder().setPictureUrl(it).build())
                                                        }
                                    }
                                }).startWith(Either.left(ProgressError()))
                    }
        }
    }
}
