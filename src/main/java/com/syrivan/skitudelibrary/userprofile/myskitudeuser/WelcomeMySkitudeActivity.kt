/*
 * A screen that hosts the WelcomeMySkitude fragment in the shared activity_with_fragment layout,
 * with a toolbar and an up arrow. open starts it from any context. onCreate sets up the action bar
 * and title, hides the loading view and adds the fragment only on first creation. The up arrow
 * simply finishes the screen.
 */
package com.syrivan.skitudelibrary.userprofile.myskitudeuser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

/**
 * The login window (Utils.goToLoginWindow): the logged-out "My platform" welcome on its own screen.
 */
class WelcomeMySkitudeActivity : SkitudeActivity() {

    companion object {
        /**
         * NEW_TASK because the caller may pass a non-activity context.
         */
        fun open(context: Context) {
            val intent = Intent(context, WelcomeMySkitudeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityWithFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        setSupportActionBar(mBinding.appBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.LAB_MYSKITUDE)
        // The fragment builds its views at once, so the loading view is not needed.
        mBinding.loading.visibility = View.GONE

        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = WelcomeMySkitude()
            fragment.title = getString(R.string.LAB_MYSKITUDE)
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, fragment, "fragmentWelcomeMySkitude")
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes this screen instead of opening a parent, going back to whatever was below
        // it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
