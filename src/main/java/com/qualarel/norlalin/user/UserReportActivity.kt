/*
 * Shows a screen for reporting another user, whose id arrives in the intent extra that newIntent
 * sets. A per-activity Dagger component builds the presenter from named observables for the reason
 * text, send-menu clicks and up-navigation clicks. The activity only renders the presenter's
 * outputs: name, avatar, progress, error dialogs, a toast and closing. The component is created
 * lazily in onCreate after setContentView, which matters because the module's providers look views
 * up by id. All subscriptions are passed to one SerialDisposable and released in onDestroy.
 */
package com.qualarel.norlalin.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.reactive.empty
import com.qualarel.reactive.from
import com.qualarel.user.UserReportPresenter
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.internal.ProgressManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.widget.textChanges

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named

class UserReportActivity : AppCompatActivity() {
    /**
     * Built on first access, inside onCreate once the layout exists. The activity is bound as
     * AppCompatActivity so the module can reach its intent and views.
     */
    private val component: Component by lazy {
        DaggerUserReportActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    private val disposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_report)
        setSupportActionBar(findViewById(R.id.report_user_toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The presenter's and ProgressManager's dispose handles go into the same holder as the
        // view subscriptions, so one call in onDestroy releases all of them.
        disposable.from = arrayOf(
                component.presenter.dispose,
                ProgressManager(supportFragmentManager, component.presenter.progressObservable).dispose,
                component.presenter.userNameObservable
                        .subscribe { userName -> (findViewById(R.id.report_user_name) as TextView).text = userName },
                component.presenter.userAvatarUrlObservable
                        .subscribe { userAvatarUrl ->
                            component.glide
                                    .load(userAvatarUrl)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(findViewById(R.id.report_user_avatar) as ImageView)
                        },
                component.presenter.errorDialogObservable
                        .subscribe { error ->
                            AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.error_dialog_title))
                                    .setMessage(error.toMessage(resources))
                                    .setPositiveButton(android.R.string.ok) { dialog, which -> }
                                    .show()
                        },
                component.presenter.userReportedObservable
                        .subscribe {
                            // Only confirms the report. Closing the screen is left to
                            // closeActivityObservable.
                            Toast.makeText(this,
                                    getString(R.string.report_user_reported),
                                    Toast.LENGTH_SHORT).show()
                        },
                component.presenter.closeActivityObservable
                        .subscribe { finish() }
        )
    }

    /**
     * Inflating menu_send adds the item whose id sendClickObservable filters for. Returning true
     * makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_send, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every subscription so none of them touches the views of a destroyed activity.
        disposable.empty()
    }

    /**
     * Scoped to this activity. It takes its shared bindings, such as whatever the presenter needs
     * beyond this module, from MainApplication.Component.
     */
    @ActivitySingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class), modules = arrayOf(Component.Module::class))
    interface Component {
        @dagger.Component.Builder
        interface Builder {
            fun build(): UserReportActivity.Component

            fun mainComponent(component: MainApplication.Component): Builder

            /**
             * Makes the activity injectable, which every provider below relies on.
             */
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder
        }

        val presenter: UserReportPresenter
        val glide: RequestManager

        @dagger.Module
        class Module {

            @Provides
            @Named("userId")
            fun userId(activity: AppCompatActivity): String {
                // Requires the extra set by newIntent. If it is missing, the platform-typed null
                // fails Kotlin's non-null check on this String return.
                return activity.intent.getStringExtra(EXTRA_USER_ID)
            }

            @Provides
            @Named("reviewObservable")
            fun reviewObservable(activity: AppCompatActivity): Observable<String> {
                // RxBinding's textChanges emits the current text on subscribe, then every edit,
                // mapped to String. reasonObservable builds the same stream from the same field.
                return (activity.findViewById(R.id.report_user_reason) as EditText)
                        .textChanges().map() { it.toString() }
            }

            @Provides
            @Named("sendClickObservable")
            fun sendClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Keeps only clicks on the send item and maps them to Unit, so clicks on other
                // menu items never reach the presenter.
                return (activity.findViewById(R.id.report_user_toolbar) as Toolbar)
                        .itemClicks().filter {
                    it.itemId == R.id.menu_send
                }.map { }
            }

            @Provides
            @Named("reasonObservable")
            fun reasonObservable(activity: AppCompatActivity): Observable<String> {
                return (activity.findViewById(R.id.report_user_reason) as EditText)
                        .textChanges().map() { it.toString() }
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // The toolbar holds a single navigation listener. share() lets several subscribers
                // use one underlying subscription, so they do not replace each other's listener.
                return (activity.findViewById(R.id.report_user_toolbar) as Toolbar)
                        .navigationClicks()
                        .share()
            }

            @Provides
            fun glide(activity: AppCompatActivity): RequestManager {
                // Tying Glide to the activity lets its loads follow the activity's lifecycle.
                return Glide.with(activity);
            }
        }

    }

    companion object {

        private const val EXTRA_USER_ID = "extra_user_id"

        /**
         * Adds the user id extra that userId() reads when the component is built.
         */
        fun newIntent(context: Context, userId: String): Intent {
            return Intent(context, UserReportActivity::class.java)
                    .putExtra(EXTRA_USER_ID, userId)
        }
    }
}
