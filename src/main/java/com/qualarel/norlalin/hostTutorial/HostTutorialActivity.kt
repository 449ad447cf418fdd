/*
 * Shows a five-slide host tutorial in a ViewPager whose two buttons start disabled and faded, and
 * become active once the last slide is selected. Tapping one finishes with RESULT_OK or
 * RESULT_CANCELED. A Dagger component, built lazily from the application component and this
 * activity, supplies the slide list, the fragment manager and the pager adapter. The adapter turns
 * each Slide into a GuidanceFragment by storing it in the fragment's arguments bundle, and the
 * fragment reads it back when its view is created. Back presses are ignored, so leaving goes
 * through the buttons.
 */
package com.qualarel.norlalin.hostTutorial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.tintBackground
import com.qualarel.norlalin.views.CirclePageIndicator
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

import java.io.Serializable

import javax.inject.Inject

class HostTutorialActivity : AppCompatActivity() {

    // Index of the last slide; reaching it unlocks the buttons
    private val LAST_SLIDE_INDEX = 4

    /**
     * Nothing here puts a subscription in it; onDestroy sets an empty disposable, which disposes
     * whatever it held.
     */
    private val disposable = SerialDisposable()

    /**
     * Built on first use, which is the guidanceAdapter() call in onCreate; it casts the
     * application to MainApplication and binds this activity as an instance.
     */
    private val component: Component by lazy {
        DaggerHostTutorialActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host_tutorial)

        setButtons()

        findViewById<ViewPager>(R.id.host_tutorial_view_pager)
                .adapter = component.guidanceAdapter()
        findViewById<CirclePageIndicator>(R.id.host_tutorial_indicator)
                .setViewPager(findViewById(R.id.host_tutorial_view_pager))

        // onPageSelected is not called for the page shown at start, so slide 0 never unlocks the
        // buttons.
        findViewById<ViewPager?>(R.id.host_tutorial_view_pager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Returning to an earlier slide does not disable the buttons again, because
                // nothing calls setButtons after onCreate.
                if (position == LAST_SLIDE_INDEX) {
                    activateButtons()
                }
            }
        })
    }

    /**
     * Sets the half-strength tints and disables both buttons. The click listeners are attached now
     * but only fire once activateButtons enables them. "Later" cancels and "Create" accepts.
     */
    fun setButtons() {
        findViewById<Button>(R.id.host_tutorial_button_later)
                .tintBackground(ContextCompat.getColor(this, R.color.colorAccent_50))

        findViewById<Button>(R.id.host_tutorial_button_create)
                .tintBackground(ContextCompat.getColor(this, R.color.green_50))

        findViewById<Button>(R.id.host_tutorial_button_later).isEnabled = false
        findViewById<Button>(R.id.host_tutorial_button_create).isEnabled = false

        findViewById<Button>(R.id.host_tutorial_button_later).setOnClickListener { finishWithResult(Activity.RESULT_CANCELED) }
        findViewById<Button>(R.id.host_tutorial_button_create).setOnClickListener { finishWithResult(Activity.RESULT_OK) }
    }

    /**
     * Safe to run more than once, since onPageSelected can reach the last slide repeatedly. It
     * swaps to the full-strength colors.
     */
    fun activateButtons() {
        findViewById<Button>(R.id.host_tutorial_button_later).isEnabled = true
        findViewById<Button>(R.id.host_tutorial_button_create).isEnabled = true

        findViewById<Button>(R.id.host_tutorial_button_create)
                .tintBackground(ContextCompat.getColor(this, R.color.green))

        findViewById<Button>(R.id.host_tutorial_button_later)
                .tintBackground(ContextCompat.getColor(this, R.color.colorAccent))
    }

    /**
     * The caller gets this code with an empty Intent in its onActivityResult.
     */
    fun finishWithResult(result: Int) {
        setResult(result, Intent())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.set(Disposables.empty())
    }

    // Back navigation is disabled; the user has to pick one of the buttons
    override fun onBackPressed() {
    }

    @ActivitySingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class),
            modules = arrayOf(Component.Module::class))
    /**
     * Scoped to ActivitySingleton and depends on MainApplication.Component for bindings it does
     * not provide itself.
     */
    interface Component {
        fun firebaseAnalytics(): Analytics
        fun guidanceAdapter(): GuidanceAdapter

        @dagger.Module
        class Module {
            @Provides
            fun fragmentManager(activity: HostTutorialActivity): FragmentManager {
                return activity.supportFragmentManager
            }

            @Provides
            fun slides(): List<Slide> {
                return listOf(
                        Slide(R.string.host_tutorial_description_01, R.mipmap.host_tutorial_01),
                        Slide(R.string.host_tutorial_description_02, R.mipmap.host_tutorial_02),
                        Slide(R.string.host_tutorial_description_03, R.mipmap.host_tutorial_03),
                        Slide(R.string.host_tutorial_description_04, R.mipmap.host_tutorial_04),
                        Slide(R.string.host_tutorial_description_05, R.mipmap.host_tutorial_05)
                )
            }

            @Provides
            internal fun firebaseAnalytics(activity: HostTutorialActivity): Analytics {
                val instance = FirebaseAnalytics.getInstance(activity.applicationContext)
                return Analytics(instance)
            }
        }

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun mainComponent(component: MainApplication.Component): Builder
            @BindsInstance
            fun activity(activity: HostTutorialActivity): Builder
        }
    }

    /**
     * Serializable so that it can travel in the fragment's arguments Bundle.
     */
    data class Slide(@StringRes
                     val descriptionRes: Int,
                     @DrawableRes
                     val drawableRes: Int) : Serializable

    /**
     * FragmentPagerAdapter keeps fragments it has created in the FragmentManager, so getItem is
     * called only for positions with no existing fragment.
     */
    class GuidanceAdapter
    @Inject
    constructor(fm: FragmentManager,
                private val slides: List<Slide>) : FragmentPagerAdapter(fm) {

        init {
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): GuidanceFragment {
            // position runs from 0 to getCount() - 1, so it always indexes within slides.
            return GuidanceFragment.newInstance(slides[position])
        }

        override fun getCount(): Int {
            return slides.size
        }
    }

    class GuidanceFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Returns no view when the inflater is null.
            return inflater?.inflate(R.layout.fragment_guidance_slide, container, false)
        }

        override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Expects arguments put there by newInstance; a GuidanceFragment built with the bare
            // constructor has none and fails here.
            val slide = arguments!!.getSerializable(ARGS_SLIDE) as Slide
            getView()!!.findViewById<TextView>(R.id.tutorial_slide_description)
                    .setText(getString(slide.descriptionRes))
            getView()!!.findViewById<ImageView>(R.id.tutorial_slide_image)
                    .setImageDrawable(ContextCompat.getDrawable(context!!, slide.drawableRes))
        }

        companion object {

            private val ARGS_SLIDE = "args_slide"

            /**
             * Passing the Slide through arguments rather than a field keeps it when the system
             * re-creates the fragment.
             */
            fun newInstance(slide: Slide): GuidanceFragment {
                val fragment = GuidanceFragment()
                val bundle = Bundle()
                bundle.putSerializable(ARGS_SLIDE, slide)
                fragment.arguments = bundle
                return fragment
            }
        }
    }
}
