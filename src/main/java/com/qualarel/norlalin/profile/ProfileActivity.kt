/*
 * Shows a user's profile as a header plus a recycler list and connects a Dagger-built
 * ProfilePresenter to the views. The component's module turns header, toolbar, avatar, camera and
 * list-scroll events into named observables that the presenter consumes. onCreate subscribes to
 * the presenter's outputs to update views, show dialogs, snackbars and toasts, and start other
 * screens. Those subscriptions live until onDestroy, while the logout dialog stream is only
 * subscribed between onResume and onPause. Picking an image loops through a PhotoSourceDialog and
 * comes back through onActivityResult under REQUEST_IMAGE.
 */
package com.qualarel.norlalin.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.widget.Toast

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.EventCreatePresenter
import com.qualarel.reactive.setFrom
import com.qualarel.users.ProfilePresenter
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.extensions.color
import com.qualarel.norlalin.extensions.logoutDialog
import com.qualarel.norlalin.extensions.tintCompat
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.holders.DetailsItemHolderManager
import com.qualarel.norlalin.holders.EditItemHolderManager
import com.qualarel.norlalin.holders.EmptyItemHolderManager
import com.qualarel.norlalin.holders.ErrorItemHolderManager
import com.qualarel.norlalin.holders.ProgressItemHolderManager
import com.qualarel.norlalin.holders.RatingItemHolderManager
import com.qualarel.norlalin.holders.ReviewItemHolderManager
import com.qualarel.norlalin.intentHelper.IntentHelper
import com.qualarel.norlalin.internal.PhotoSourceDialog
import com.qualarel.norlalin.internal.ProgressManager
import com.qualarel.norlalin.reactive.RxUniversalAdapter
import com.qualarel.norlalin.reactive.firstItemPosition
import com.qualarel.norlalin.reactive.sizeObservable
import com.qualarel.norlalin.user.UserReportActivity
import com.qualarel.norlalin.views.ProfileTopHeader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.support.v7.widget.scrollEvents
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

import java.io.File
import java.io.IOException

import javax.inject.Named
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_profile.*

import norlalin.ConversationDetails
import norlalin.Profile

class ProfileActivity : AppCompatActivity(), PhotoSourceDialog.Subcomponent.Builder.Provider {

    /**
     * Holds every subscription made in onCreate; disposed once in onDestroy.
     */
    private val disposable = SerialDisposable()
    /**
     * Holds the logout dialog subscription only while resumed; replacing its content disposes the
     * previous one.
     */
    private val resumeDisposable = SerialDisposable()
    /**
     * Built on first access, which happens after setContentView; the module's providers look views
     * up by id, so asking for the presenter before the layout is set would not find them.
     */
    private val component by lazy {
        DaggerProfileActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // The menu is inflated before the visibility subscriptions below, so their findItem calls
        // look items up in this menu.
        profile_top_header.toolbar.inflateMenu(R.menu.menu_profile)
        profile_top_header.toolbar.setNavigationIcon(R.drawable.ic_back)
        profile_progress.tintCompat(color(R.color.colorPrimary))

        profile_review_recycler.let { recyclerView ->
            val lin = LinearLayoutManager(recyclerView.context)
            // Lets the layout manager recycle its child views into the pool when the RecyclerView
            // is detached from the window.
            lin.recycleChildrenOnDetach = true
            recyclerView.layoutManager = lin
            recyclerView.adapter = component.adapter
        }

        // Every presenter output is subscribed here in one call so a single dispose in onDestroy
        // ends them all.
        disposable.setFrom(
                component.presenter.disposable,
                ProgressManager(supportFragmentManager, component.presenter.updateProgressObservable).dispose,
                component.presenter.scrollObservable.subscribe(profile_top_header),
                component.presenter.nameObservable.subscribe {
                    profile_top_header.name(it)
                },
                component.presenter.locationObservable.subscribe(RxTextView.text(profile_top_header.location)),
                component.presenter.showAvatarObservable.subscribe {
                    // Uses a plain commit, so it must run before the state is saved, unlike the
                    // photo dialog below.
                    supportFragmentManager.beginTransaction()
                            .add(R.id.main_profile_container, AvatarDetailsFragment.newInstance(it))
                            .commit()
                },
                component.presenter.avatarUrlObservable.subscribe {
                    // Loads the avatar URL with a circle crop straight into the header's avatar
                    // view.
                    component.glide.load(it)
                            .apply(RequestOptions.circleCropTransform()
                                    .placeholder(Color.BLUE)
                                    .fallback(Color.GREEN)
                                    .error(Color.RED))
                            .into(profile_top_header.avatar)
                },

                component.presenter.errorDialogObservable.subscribe {
                    AlertDialog.Builder(this)
                            .setTitle(getString(R.string.error_dialog_title))
                            .setMessage(it.toMessage(resources))
                            .setPositiveButton(android.R.string.ok) { _, _ -> }
                            .show()
                },
                component.presenter.fbProfileObservable.subscribe { },
                component.presenter.startInstantChatObservable.subscribe {
                    // The pair carries the conversation details first and the loaded profile
                    // second.
                    findConversation(it.first, it.second)
                },
                component.presenter.profileUpdatedToastObservable.subscribe {
                    Toast.makeText(this, getString(R.string.profile_updated), Toast.LENGTH_SHORT).show()
                },

                component.presenter.dataObservable.subscribe(component.adapter),
                component.presenter.reportVisibilityObservable.subscribe {
                    // Shows the report item only while the presenter emits true.
                    val item = profile_top_header.toolbar.menu.findItem(R.id.menu_profile_report)
                    item.isVisible = it
                },
                component.presenter.editVisibilityObservable.subscribe {
                    val item = profile_top_header.toolbar.menu.findItem(R.id.menu_profile_edit)
                    item.isVisible = it
                },
                component.presenter.saveVisibilityObservable.subscribe {
                    val item = profile_top_header.toolbar.menu.findItem(R.id.menu_profile_save)
                    item.isVisible = it
                },
                component.presenter.navigationIconStateObservable.subscribe {
                    // true shows the cross icon and false restores the back arrow set at the start
                    // of onCreate.
                    profile_top_header.toolbar.setNavigationIcon(if (it) R.drawable.ic_cross else R.drawable.ic_back)
                },

                component.presenter.contentVisibilityObservable.subscribe(RxView.visibility(profile_top_header)),
                component.presenter.progressObservable.subscribe(RxView.visibility(profile_progress)),
                component.presenter.errorObservable.subscribe {
                    profile_error.text = it.toMessage(resources)
                },
                component.presenter.errorVisibilityObservable.subscribe(RxView.visibility(profile_error)),
                component.presenter.cameraVisibilityObservable.subscribe(RxView.visibility(profile_top_header.camera)),

                component.presenter.errorSnackbarObservable.subscribe {
                    // Passes a dedicated text for unprocessable-entity errors, so that case reads
                    // as the review having already been reported.
                    Snackbar.make(profile_top_header,
                            it.toMessage(resources, unprocessableEntityReason = getString(R.string.error_review_already_reported)),
                            Snackbar.LENGTH_SHORT).show()
                },
                component.presenter.reviewReportedObservable.subscribe {
                    Snackbar.make(profile_top_header, getString(R.string.profile_review_reported), Snackbar.LENGTH_SHORT).show()
                },

                component.presenter.requestImageObservable.subscribe {
                    // Added as a tagless fragment with REQUEST_IMAGE, the code onActivityResult
                    // matches; commitAllowingStateLoss lets this run even after the state is
                    // saved.
                    supportFragmentManager
                            .beginTransaction()
                            .add(PhotoSourceDialog.newInstance(REQUEST_IMAGE), null)
                            .commitAllowingStateLoss()
                },


                component.presenter.reportObservable.subscribe {
                    startActivity(UserReportActivity.newIntent(this, it))
                },

                component.presenter.noPermissionsToastObservable.subscribe {
                    Toast.makeText(this, getString(R.string.error_no_required_permissions), Toast.LENGTH_SHORT).show()
                },

                component.presenter.closeActivityObservable.subscribe { finish() },
                component.presenter.saveProfileChangesObservable.subscribe {
                    // Only logs the save click to analytics; the saving itself is not done here.
                    component.firebaseAnalytics.logSaveProfileChangesBtnClicked()
                },
                component.presenter.profileDescriptionAddedObservable.subscribe {
                    component.firebaseAnalytics.logProfileDescriptionAdded()
                })
    }

    /**
     * Opens the conversation using this screen's user id extra as the third argument, and the
     * profile's first name both as the name and as the event name.
     */
    fun findConversation(conversationDetails: ConversationDetails, profile: Profile) {
        this@ProfileActivity.startActivity(ConversationActivity.newIntent(
                this,
                conversationDetails.conversationId,
                intent.getStringExtra(EXTRA_USER_ID),
                name = profile.firstName,
                eventName = profile.firstName,
                avatarUrl = profile.avatarUrl
        )
        )
    }

    /**
     * getPackageInfo throws when the Facebook app is not installed, which routes to the web URL;
     * any other exception in the try, including from the first startActivity, also ends in the
     * browser.
     */
    fun showFacebookProfile(profile_id: String) {
        try {
            packageManager.getPackageInfo("com.facebook.katana", 0)
            //Open profile in app
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + profile_id)))
        } catch (e: Exception) {
            //Fallback to browser
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + profile_id)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_IMAGE -> {
                // Wraps the result code and data into an observable and hands that observable
                // itself, not a value, to the presenter.
                component.presenter.pickImageResultObserver.onNext(component.intentHelper.onActivityResultObservable(resultCode, data))
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeDisposable.setFrom(
                component.presenter.logoutErrorDialogObservable.subscribe {
                    // Subscribed only while resumed, so the logout dialog is never shown over a
                    // paused activity.
                    this.logoutDialog(it)
                }
        )
    }

    override fun onPause() {
        super.onPause()
        // Setting an empty disposable disposes the logout dialog subscription held until now.
        resumeDisposable.set(Disposables.empty())
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose the SerialDisposable also disposes anything set into it later.
        disposable.dispose()
    }

    @ActivitySingleton
    @dagger.Component(
            dependencies = arrayOf(MainApplication.Component::class),
            modules = arrayOf(Component.Module::class)
    )
    /**
     * Activity-scoped graph; each property is a provision the activity pulls, and all depend on
     * the application component and the bound activity.
     */
    interface Component {

        val presenter: ProfilePresenter

        val adapter: RxUniversalAdapter

        val glide: RequestManager

        val intentHelper: IntentHelper

        val subcomponentBuilderProvider: Provider<PhotoSourceDialog.Subcomponent.Builder>

        val firebaseAnalytics: Analytics

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

            fun mainComponent(component: MainApplication.Component): Builder

            fun build(): Component
        }

        @dagger.Module(subcomponents = arrayOf(PhotoSourceDialog.Subcomponent::class))
        class Module {
            @Provides
            fun context(activity: AppCompatActivity): Context = activity

            @Provides
            fun permissions(activity: AppCompatActivity): RxPermissions = RxPermissions(activity)

            @Provides
            fun fragmentManager(activity: AppCompatActivity): FragmentManager = activity.supportFragmentManager

            @Provides
            fun resources(activity: AppCompatActivity): Resources = activity.resources

            @Provides
            fun glide(activity: AppCompatActivity): RequestManager {
                return Glide.with(activity)
            }

            /**
             * Gives presenters an image-size lookup that reads only the file header instead of
             * decoding pixels.
             */
            @Provides fun androidProvider(): EventCreatePresenter.AndroidProvider = object : EventCreatePresenter.AndroidProvider {
                override fun bitmapSize(file: File): EventCreatePresenter.Size {
                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds set, decodeFile allocates no bitmap and only fills
                    // outWidth and outHeight.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(file.absolutePath, options)
                    // A file that cannot be decoded leaves non-positive sizes, which are turned
                    // into an IOException; a 4000x3000 JPEG yields Size(4000, 3000).
                    if (options.outHeight <= 0 || options.outWidth <= 0)
                        throw IOException("Could not get image dimensions: $file")
                    return EventCreatePresenter.Size(options.outWidth, options.outHeight)
                }
            }

            /**
             * Scoped so every request within this component gets the same adapter, the one set on
             * the recycler view and subscribed to dataObservable.
             */
            @Provides
            @ActivitySingleton
            fun adapter(
                    reviewItemHolderManager: ReviewItemHolderManager,
                    detailsItemHolderManager: DetailsItemHolderManager,
                    ratingItemHolderManager: RatingItemHolderManager,
                    editItemHolderManager: EditItemHolderManager,
                    emptyItemItemHolderManager: EmptyItemHolderManager,
                    progressItemHolderManager: ProgressItemHolderManager,
                    errorItemHolderManager: ErrorItemHolderManager
            ): RxUniversalAdapter = RxUniversalAdapter(listOf(
                    reviewItemHolderManager,
                    detailsItemHolderManager,
                    ratingItemHolderManager,
                    editItemHolderManager,
                    emptyItemItemHolderManager,
                    progressItemHolderManager,
                    errorItemHolderManager
            ))

            @Provides
            @Named("userId")
            fun userId(activity: AppCompatActivity): String {
                return activity.intent.getStringExtra(EXTRA_USER_ID)
            }

            /**
             * Defaults to false when the intent has no edit flag.
             */
            @Provides
            @Named("edit")
            fun edit(activity: AppCompatActivity): Boolean {
                return activity.intent.getBooleanExtra(EXTRA_EDIT, false)
            }

            /**
             * Emits the header's height once, from its first size event, then completes.
             */
            @Provides
            @Named("topHeaderSizeObservable")
            fun topHeaderSizeObservable(activity: AppCompatActivity): Observable<Int> {
                return activity.findViewById<ProfileTopHeader>(R.id.profile_top_header)
                        .sizeObservable()
                        .take(1)
                        .map { it.height }
            }

            @Provides
            @Named("scrollObservable")
            fun scrollObservable(activity: AppCompatActivity): Observable<Int> {
                // Each scroll event is mapped to the list's first item position, which the
                // presenter uses to drive the header.
                return activity.findViewById<RecyclerView>(R.id.profile_review_recycler)
                        .scrollEvents()
                        .map { it.firstItemPosition() }
            }

            /**
             * The toolbar keeps a single menu item click listener, so the edit, save and report
             * streams share one upstream subscription; the scope makes all three receive this same
             * shared instance.
             */
            @Provides
            @ActivitySingleton
            @Named("toolbarItemClicksObservable")
            fun toolbarItemClicksObservable(activity: AppCompatActivity): Observable<MenuItem> {
                return activity.findViewById<ProfileTopHeader>(R.id.profile_top_header)
                        .toolbar
                        .itemClicks()
                        .share()
            }

            @Provides
            @Named("editClickObservable")
            fun editClickObservable(
                    @Named("toolbarItemClicksObservable") toolbarItemClicksObservable: Observable<MenuItem>): Observable<Unit> {
                // Keeps only clicks on the edit item and drops the MenuItem itself.
                return toolbarItemClicksObservable
                        .filter { it.itemId == R.id.menu_profile_edit }
                        .map { Unit }
            }

            @Provides
            @Named("saveClickObservable")
            fun saveClickObservable(
                    @Named("toolbarItemClicksObservable") toolbarItemClicksObservable: Observable<MenuItem>): Observable<Unit> {
                // Keeps only clicks on the save item.
                return toolbarItemClicksObservable
                        .filter { it.itemId == R.id.menu_profile_save }
                        .map { Unit }
            }

            @Provides
            @Named("reportClickObservable")
            fun reportClickObservable(
                    @Named("toolbarItemClicksObservable") toolbarItemClicksObservable: Observable<MenuItem>): Observable<Unit> {
                // Keeps only clicks on the report item.
                return toolbarItemClicksObservable
                        .filter { it.itemId == R.id.menu_profile_report }
                        .map { Unit }
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return activity.findViewById<ProfileTopHeader>(R.id.profile_top_header)
                        .toolbar
                        .navigationClicks()
            }

            @Provides
            @Named("avatarClickObservable")
            fun avatarClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return activity.findViewById<ProfileTopHeader>(R.id.profile_top_header)
                        .avatar
                        .clicks()
            }

            @Provides
            @Named("changeAvatarObservable")
            fun changeAvatarObservable(permissions: RxPermissions, activity: AppCompatActivity): Observable<Boolean> {
                // Each camera click requests CAMERA and WRITE_EXTERNAL_STORAGE and emits true only
                // if both are granted, false otherwise; share lets subscribers of this instance
                // use one request per click.
                return activity.findViewById<ProfileTopHeader>(R.id.profile_top_header)
                        .camera
                        .clicks()
                        .compose(permissions.ensure(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            internal fun firebaseAnalytics(activity: AppCompatActivity): Analytics {
                // Uses the application context, so the analytics instance does not hold the
                // activity.
                val instance = FirebaseAnalytics.getInstance(activity.applicationContext)
                return Analytics(instance)
            }
        }
    }

    /**
     * Each call returns a fresh subcomponent builder from the Provider, built on this activity's
     * component.
     */
    override fun provide(): PhotoSourceDialog.Subcomponent.Builder {
        return component.subcomponentBuilderProvider.get()
    }

    companion object {
        /**
         * Keys for the intent extras read by findConversation and the userId and edit providers.
         */
        private const val EXTRA_USER_ID = "extra_event_id"
        private const val EXTRA_EDIT = "extra_edit"
        /**
         * Request code matched in onActivityResult for the image-picking result.
         */
        private const val REQUEST_IMAGE = 0
        /**
         * edit defaults to false, so a plain call opens the profile without the edit flag.
         */
        fun newIntent(context: Context, userId: String, edit: Boolean = false) = Intent(context, ProfileActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_EDIT, edit)
    }
}
