/*
 * Shows an avatar image full-screen with pinch-to-zoom, inside a bottom sheet that the user can
 * drag away. newInstance puts the image URL into the arguments. onViewCreated then loads that URL
 * with Glide, attaches the zoom handler and watches the sheet's slide offset. Once the sheet is
 * dragged past the threshold, the fragment removes itself through the host activity's fragment
 * manager. The open flag makes sure this removal happens only once.
 */
package com.qualarel.norlalin.profile

import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.qualarel.norlalin.R
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide

class AvatarDetailsFragment : Fragment() {

    /**
     * onSlide keeps firing while the sheet moves, so this flag stops a second remove transaction
     * from being committed for the same fragment.
     */
    var open = true

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_avatar_details, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments!! call needs the fragment to have been built by newInstance. An instance
        // without arguments throws here.
        Glide.with(this)
                .load(arguments!!.getString(EXTRA_AVATAR_URL))
                .into(this.view!!.findViewById<ImageView>(R.id.avatar_detail))
        // The touch handler changes the image matrix to pan and zoom, so it is attached to the
        // same ImageView that Glide fills.
        this.view!!.findViewById<ImageView>(R.id.avatar_detail).setOnTouchListener(ImageMatrixTouchHandler(context))
        // The layout must contain bottom_sheet with a BottomSheetBehavior attached, otherwise from
        // throws.
        val sheetBehavior = BottomSheetBehavior.from<FrameLayout>(this.view!!.findViewById(R.id.bottom_sheet))
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Close once the sheet has been dragged almost fully away, but only once
                if (slideOffset < -0.9) {
                    if (open) {
                        open = false
                        closeFragment()
                    }
                } else {
                    bottomSheet.bringToFront()
                }
            }
        })
    }

    private fun closeFragment() {
        // The fragment must still be attached to an activity here. The commit is asynchronous, so
        // the removal happens on a later pass of the main thread.
        activity!!.supportFragmentManager
                .beginTransaction()
                .remove(this)
                .commit()
    }

    companion object {

        private const val EXTRA_AVATAR_URL = "extra_avatar_url"

        /**
         * This is the only place the URL argument is set.
         */
        fun newInstance(avatarUrl: String): AvatarDetailsFragment {
            val fragment = AvatarDetailsFragment()
            val args = Bundle()
            args.putString(EXTRA_AVATAR_URL, avatarUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
