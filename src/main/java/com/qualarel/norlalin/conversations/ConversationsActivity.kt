/*
 * Hosts the conversation list. It builds a per-activity Dagger component, puts the component's
 * adapter on a RecyclerView and subscribes the views to the presenter's streams. One
 * SerialDisposable holds all of these subscriptions from onCreate until onDestroy. The component's
 * module binds the activity as AppCompatActivity and as Context. It also supplies a Glide request
 * manager tied to the activity and the toolbar's navigation clicks, which the presenter turns into
 * finishing the activity.
 */
package com.qualarel.norlalin.conversations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import com.qualarel.conversations.ConversationsPresenter
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.holders.ConversationViewHolder
import com.qualarel.norlalin.holders.EmptyItemHolderManager
import com.qualarel.norlalin.reactive.RxUniversalAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named

class ConversationsActivity : AppCompatActivity() {

    /**
     * Built on first access, after setContentView, because the navigation clicks come from the
     * toolbar of the layout.
     */
    private val component: Component by lazy {
        // The application's component supplies the bindings this one depends on, and the activity
        // is bound as an instance.
        DaggerConversationsActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    private val disposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversations)
        setSupportActionBar(findViewById<Toolbar>(R.id.conversations_toolbar))
        // Shows the toolbar's navigation icon, whose clicks reach closeActivityObservable.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val recyclerView = findViewById<RecyclerView>(R.id.conversations_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // This is the same ActivitySingleton adapter that dataObservable feeds below, since both
        // come from one component.
        recyclerView.adapter = component.adapter

        // The presenter's lists, progress, error text and error visibility drive the views.
        // RxView.visibility hides a view with GONE on false. Opening a conversation destructures
        // ConversationData by position, so its order must stay id, userId, name, eventName,
        // avatarUrl.
        disposable.setFrom(
                component.presenter.dataObservable.subscribe(component.adapter),
                component.presenter.progressObservable
                        .subscribe(RxView.visibility(findViewById<View>(R.id.conversations_progress))),
                component.presenter.errorObservable
                        .subscribe { findViewById<TextView>(R.id.conversations_error).text = it.toMessage(resources) },
                component.presenter.errorVisibilityObservable
                        .subscribe(RxView.visibility(findViewById<View>(R.id.conversations_error))),
                component.presenter.openConversationObservable
                        .subscribe { (id, userId, name, eventName, avatarUrl) ->
                            startActivity(ConversationActivity.newIntent(this, id, userId, name, eventName, avatarUrl))
                        },
                component.presenter.closeActivityObservable
                        .subscribe { finish() })
    }

    /**
     * Disposing after the base call ends every subscription made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    /**
     * Scoped with ActivitySingleton, so scoped bindings such as the presenter and adapter are made
     * once per component, and this activity builds its component once.
     */
    @ActivitySingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class), modules = arrayOf(Component.Module::class))
    interface Component {

        val presenter: ConversationsPresenter

        val adapter: RxUniversalAdapter

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

            fun mainComponent(component: MainApplication.Component): Builder
        }

        @dagger.Module
        class Module {

            /**
             * One adapter per component: the one set on the RecyclerView is the one fed with
             * items.
             */
            @Provides
            @ActivitySingleton
            fun adapter(conversationViewHolder: ConversationViewHolder,
                        emptyItemHolderManager: EmptyItemHolderManager): RxUniversalAdapter =
                    RxUniversalAdapter(listOf(conversationViewHolder, emptyItemHolderManager))

            /**
             * Injecting Context here yields the activity itself, not the application context.
             */
            @Provides
            fun context(activity: AppCompatActivity): Context = activity

            /**
             * Glide.with(activity) ties image requests to this activity's lifecycle.
             */
            @Provides
            fun glide(activity: AppCompatActivity): RequestManager = Glide.with(activity)

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Looks up the toolbar when this is provided, so the layout must already be set.
                // Each click is mapped to Unit to match the declared type.
                return RxToolbar.navigationClicks(activity.findViewById<Toolbar>(R.id.conversations_toolbar))
                        .map(VoidToUnit)
            }
        }
    }

    companion object {
        /**
         * Intent with no extras that opens this screen.
         */
        fun newIntent(context: Context) = Intent(context, ConversationsActivity::class.java)
    }
}
