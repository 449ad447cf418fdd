package com.qualarel.norlalin.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.TestHost
import com.qualarel.user.UserReviewPresenter
import io.reactivex.Observable
import norlalin.EventParams
import norlalin.Location
import norlalin.Profile
import norlalin.ProfileParams
import norlalin.SignedUrlParams
import okhttp3.MediaType
import okhttp3.RequestBody
import norlalin.ReviewParams
import norlalin.VisitParams
import org.funktionale.either.Either
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** Visits made through the app's own daos against the backend: a host's event, guests enrolled, reviews. */
object Visits {
    private val component get() = (RuntimeEnvironment.getApplication() as MainApplication).component()

    /** The first answer that is neither progress nor not-yet-loaded. */
    fun <T> answer(call: Observable<Either<DefaultError, T>>): Either<DefaultError, T> = call
            .filter { it.isRight() || (it.left().get() !is ProgressError && it.left().get() !is NotYetLoadedError) }
            .timeout(15, TimeUnit.SECONDS)
            .blockingFirst()

    private fun <T> ok(call: Observable<Either<DefaultError, T>>): T =
            answer(call).also { check(it.isRight()) { "failed: $it" } }.right().get()

    /** The host signs in and creates an event; each guest signs in and enrols. Returns the event id and the guests as visitors. */
    fun event(host: String, vararg guests: String): Pair<String, ArrayList<UserReviewPresenter.Visitor>> {
        TestHost.signIn(host)
        val start = System.currentTimeMillis() + 3_600_000
        val event = ok(component.eventsDao().newEvent(EventParams.newBuilder().setName("Dinner at $host")
                .setLocation(Location.newBuilder().setLat(52.2297f).setLng(21.0122f).setAddress("Warsaw"))
                .setDate(start).setEndDate(start + 3_600_000).setCapacity(10).setGuests(10).setCurrency("PLN").build()))
        val visitors = ArrayList(guests.map { guest ->
            val id = TestHost.signIn(guest)
            val visit = ok(component.eventsDao().enrollToEvent(VisitParams.newBuilder().setEventId(event.id).setGuestCount(1).build()))
            UserReviewPresenter.Visitor(visit.extOrderId, id, "", guest)
        })
        return event.id to visitors
    }

    /** A user's profile as the backend has it, asked by the signed-in user. */
    fun profile(id: String): Profile = component.userService()
            .profile("Bearer " + component.signedInUserDatabase().get()!!.token, "2.0.0", id).blockingGet()

    /** The user signs in and sets an uploaded image as avatar, as the profile screen does; returns the user's id. */
    fun withAvatar(name: String, image: ByteArray): String {
        val id = TestHost.signIn(name)
        val urls = component.eventsDao().signUrlObservable("Bearer " + component.signedInUserDatabase().get()!!.token,
                SignedUrlParams.newBuilder().setContentType("image/png").setFileName("avatar.png").build()).blockingFirst()
        component.googleStorageDao().upload(urls.signedUrl, RequestBody.create(MediaType.parse("image/png"), image)).blockingFirst()
        ok(component.userDao().forUser(id).updateProfileObservable(ProfileParams.newBuilder().setFirstName(name)
                .setPictureUrl(urls.publicUrl).setShowLocation(true).build()))
        return id
    }

    /** The author signs in and reviews the visit. */
    fun review(author: String, eventId: String, visitId: String, rating: Float, text: String) {
        TestHost.signIn(author)
        ok(component.eventsDao().rateEvent(ReviewParams.newBuilder().setEventId(eventId).setVisitId(visitId)
                .setRating(rating).setReview(text).build()))
    }
}


/** The texts of all TextViews shown under the view (dialogs and snackbars included when given a window's decor view). */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
