/*
 * Shows who liked an item by hosting a PhotoLikesList fragment under an app bar and status bar
 * coloured from AppColors. The uuid given to open travels in the intent extras, is read back in
 * onCreate and passed on in the fragment's arguments, together with flags marking it as a likes
 * list and not the user's own profile. Both the up arrow and the back key finish the activity.
 */
package com.syrivan.skitudelibrary.likes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.PhotoLikesList

class LikesListActivity : SkitudeActivity() {

    var mBinding: ActivityWithFragmentBinding? = null
    companion object {
        fun open(context: Context, challengeUuid: String?) {
            context.startActivity(Intent(context, LikesListActivity::class.java).apply {
                putExtra(KEY_UUID, challengeUuid)
                // NEW_TASK lets the activity start from a context that is not an activity, such as
                // the application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        private const val KEY_UUID = "uuid"
    }

    private var uuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).tab_text)

        //Status bar color
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding!!.appBar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.LAB_LIKES_TITLE)
        }

        // The literal matches KEY_UUID's value; a missing extra leaves uuid null, and that null is
        // passed to the fragment unchanged.
        uuid = intent?.extras?.getString("uuid")


        val transaction = supportFragmentManager.beginTransaction()
        val likesList = PhotoLikesList()
        val args = Bundle()
        args.putBoolean("isOwnProfile", false)
        args.putBoolean("likesList", true)
        args.putString("uuid", uuid)
        likesList.arguments = args
        transaction.replace(R.id.main_container, likesList, "likesList")
        transaction.addToBackStack(null)
        transaction.commit()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Finishes at once rather than using the default back handling, which would first pop the
     * fragment's back-stack entry and leave the container empty.
     */
    override fun onBackPressed() {
        finish()
    }
}
