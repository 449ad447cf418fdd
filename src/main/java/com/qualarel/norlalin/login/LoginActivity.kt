/*
 * Shows a swipeable guidance slideshow and a Facebook login button, and wires both to a
 * LoginPresenter through a Dagger component built from the application component. In onCreate the
 * activity binds view state and side effects to the presenter's observables. onActivityResult
 * forwards results into the CallbackManager, whose login callback feeds the shared token
 * observable that the presenter consumes. Every subscription, plus the presenter's own disposable,
 * sits in one SerialDisposable that onDestroy releases. Each slide is serialized into its
 * fragment's arguments so a pager page can rebuild itself when recreated.
 */
package com.qualarel.norlalin.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.errors.DefaultError
import com.qualarel.login.LoginPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.color
import com.qualarel.norlalin.extensions.tintBackground
import com.qualarel.norlalin.extensions.tintCompat
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.main.MainActivity
import com.qualarel.norlalin.reactive.callbackObservable
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.view.clicks
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.fragment_guidance_slide.view.*
import org.funktionale.either.Either

class LoginActivity : AppCompatActivity() {

    /**
     * A SerialDisposable holds one Disposable at a time and disposes the old one when set again,
     * which is how onDestroy tears everything down.
     */
    private val disposable = SerialDisposable()

    /**
     * Built lazily on first use in onCreate, when the application is already attached; the
     * activity is bound into the graph so module providers can reach its views and fragment
     * manager.
     */
    private val component: LoginActivity.Component by lazy {
        DaggerLoginActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before component.presenter() is first called, because the provided
        // loginClickObservable reads login_login_button from the inflated layout.
        setContentView(R.layout.activity_login)

        // set up guidance pager
        login_view_pager.adapter = component.guidanceAdapter()
        // The indicator follows the pager, so its dot count comes from the adapter's four slides.
        login_indicator.viewPager = login_view_pager

        // tint progress
        login_progress.tintCompat(Color.WHITE)

        // tint button color
        login_login_button.tintBackground(color(R.color.facebook_blue))

        // observe for views
        disposable.setFrom(
                component.presenter().disposable,
                component.presenter().loginClickObservable.subscribe {
                    // log in to facebook
                    component.loginManager().logInWithReadPermissions(this@LoginActivity, FACEBOOK_PERMISSIONS)
                },
                component.presenter().successfulLoginObservable.subscribe {
                    // show successful login Toast
                    Toast.makeText(this@LoginActivity, getString(R.string.login_successful), Toast.LENGTH_SHORT).show()
                },
                component.presenter().successfulLoginObservable.subscribe {
                    // start MainActivity
                    startActivity(MainActivity.newIntent(this@LoginActivity))
                },
                component.presenter().successfulLoginAnalyticsObservable.subscribe {
                    // log login to firebase
                    component.firebaseAnalytics().logLoginSuccess()
                },
                component.presenter().loginErrorObservable.subscribe { e ->
                    // show errors using Snackbar
                    Snackbar.make(login_view_pager, e.toMessage(resources), Snackbar.LENGTH_SHORT).show()
                },
                component.presenter().loginButtonStateObservable.subscribe {
                    // enable or disable login button
                    login_login_button.isEnabled = it
                },
                component.presenter().progressVisibilityObservable.subscribe {
                    // show or hide progress
                    login_progress.visibility = if (it) View.VISIBLE else View.GONE
                },
                component.presenter().finishActivityObservable.subscribe {
                    // finish activity
                    finish()
                }
        )
    }

    /**
     * The result reaches the callback that callbackObservable registered on the same scoped
     * CallbackManager, which then emits into facebookTokenObservable for the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // CallbackManager must receive every activity result
        component.callbackManager().onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Setting an empty Disposable makes the SerialDisposable dispose the CompositeDisposable
        // built in onCreate, ending every subscription and the presenter's disposable.
        super.onDestroy()
        // dispose all subscriptions
        disposable.set(Disposables.empty())
    }

    @ActivitySingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class), modules = arrayOf(Component.Module::class))
    interface Component {
        fun presenter(): LoginPresenter
        fun loginManager(): LoginManager
        /**
         * This must be the same instance that facebookTokenObservable registered on, or login
         * results would reach no callback; the scope on its provider guarantees that.
         */
        fun callbackManager(): CallbackManager
        fun firebaseAnalytics(): Analytics
        fun guidanceAdapter(): LoginActivity.GuidanceAdapter

        @dagger.Component.Builder
        interface Builder {
            fun build(): LoginActivity.Component
            @BindsInstance fun activity(activity: LoginActivity): Builder
            fun mainComponent(component: MainApplication.Component): Builder
        }

        @dagger.Module
        class Module {
            /**
             * Unscoped, but the activity's supportFragmentManager is always the same object, and
             * GuidanceAdapter stores its pages there.
             */
            @Provides
            fun fragmentManager(activity: LoginActivity): FragmentManager = activity.supportFragmentManager
            /**
             * Without the scope, the manager that onActivityResult feeds and the one the login
             * callback is registered on would be separate objects.
             */
            @Provides @ActivitySingleton
            fun callbackManager(): CallbackManager = CallbackManager.Factory.create()
            /**
             * Emits either a DefaultError or a String for each login callback delivered through
             * the CallbackManager. Shared: the presenter subscribes twice, and the manager keeps
             * only the callback registered last.
             */
            @Provides @Named("facebookTokenObservable")
            fun facebookTokenObservable(loginManager: LoginManager, callbackManager: CallbackManager): Observable<Either<DefaultError, String>> =
                    loginManager.callbackObservable(callbackManager).share()
            /**
             * Emits Unit on each tap of the login button; reading the view here needs the layout
             * to be inflated first.
             */
            @Provides @Named("loginClickObservable")
            fun loginClickObservable(activity: LoginActivity): Observable<Unit> = activity.login_login_button.clicks()
            /**
             * List order is pager order: position 0 shows tutorial_01 and position 3 shows
             * tutorial_04.
             */
            @Provides
            fun slides(): List<Slide> = listOf(
                    LoginActivity.Slide(descriptionRes = R.string.login_description_01, drawableRes = R.mipmap.tutorial_01),
                    LoginActivity.Slide(R.string.login_description_02, R.mipmap.tutorial_02),
                    LoginActivity.Slide(R.string.login_description_03, R.mipmap.tutorial_03),
                    LoginActivity.Slide(R.string.login_description_04, R.mipmap.tutorial_04)
            )

            /**
             * Unscoped, so each firebaseAnalytics() call in onCreate wraps the FirebaseAnalytics
             * instance in a new Analytics object.
             */
            @Provides
            internal fun firebaseAnalytics(activity: LoginActivity): Analytics =
                    Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))
        }
    }

    /**
     * One pager page showing a single Slide's text and image.
     */
    class GuidanceFragment : Fragment() {

        companion object {
            private val ARGS_SLIDE = "args_slide"

            /**
             * The slide goes into the arguments Bundle because the framework recreates fragments
             * with the no-arg constructor and restores only their arguments.
             */
            fun newInstance(slide: Slide): GuidanceFragment {
                val guidanceFragment = GuidanceFragment()
                val bundle = Bundle()
                bundle.putSerializable(ARGS_SLIDE, slide)
                guidanceFragment.arguments = bundle
                return guidanceFragment
            }
        }

        override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // If inflater is null, this returns null and the fragment has no view.
            return inflater?.inflate(R.layout.fragment_guidance_slide, container, false)
        }

        override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // A fragment created without newInstance has no arguments, so this line fails.
            val item = arguments.getSerializable(ARGS_SLIDE) as Slide
            // Both resource ids come from the slide, so the text and image always match the
            // slide's page position.
            this.view.tutorial_slide_description.text = getString(item.descriptionRes)
            this.view.tutorial_slide_image.setImageDrawable(ContextCompat.getDrawable(context, item.drawableRes))
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment for that position already exists in
     * fm.
     */
    class GuidanceAdapter @Inject constructor(fm: FragmentManager,
                                              private val slides: List<Slide>) : FragmentPagerAdapter(fm) {

        init {
            notifyDataSetChanged()
        }

        /**
         * Position runs from 0 to getCount() - 1, so slides[position] stays in range.
         */
        override fun getItem(position: Int): GuidanceFragment = GuidanceFragment.newInstance((slides[position]))

        override fun getCount(): Int = slides.size
    }


    /**
     * Serializable so that it can be stored with putSerializable; it holds only two resource ids.
     */
    data class Slide(@StringRes val descriptionRes: Int,
                     @DrawableRes val drawableRes: Int) : Serializable

    companion object {
        /**
         * Callers start the login screen with this Intent and need no extras.
         */
        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java)


        /**
         * Sent as read permissions to logInWithReadPermissions on each login click.
         */
        private val FACEBOOK_PERMISSIONS = listOf("public_profile", "user_location", "user_link", "user_birthday")
    }
}
