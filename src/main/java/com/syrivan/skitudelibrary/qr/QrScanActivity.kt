/*
 * Hosts the QrScanMaster fragment in a styled app-bar screen and returns the scan outcome to the
 * caller through setResult before finishing. A non-empty decoded text returns RESULT_OK with the
 * extra "qr". A null or empty result returns RESULT_CANCELED. A refused camera permission returns
 * RESULT_CANCELED with "resultCameraPermission" set to false. Closing through the close button,
 * the home item or back finishes without setting a result.
 */
package com.syrivan.skitudelibrary.qr

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.databinding.WebviewActivityBinding
import com.google.zxing.Result

open class QrScanActivity : SkitudeActivity(), QrScanMaster.QRScanListener {

    private lateinit var mBinding: WebviewActivityBinding
    private lateinit var qrScanFragment: QrScanMaster

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.webview_activity)
        val appBar = mBinding.appBar
        appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.title = ""
        mBinding.title.text = getString(R.string.LAB_MENU_SCANQR)
        mBinding.title.setTextColor(AppColors.getInstance(this).tab_text)
        mBinding.btnClose.setTextColor(AppColors.getInstance(this).tab_text)
        window.setStatusBarColor(AppColors.getInstance(this).dark_primary_color)
        setSupportActionBar(mBinding.appBar)
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val fontface = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        mBinding.title.typeface = fontface
        mBinding.btnClose.typeface = fontface
        mBinding.btnClose.setOnClickListener { finish() }
        // The container is shown before the scanner fragment is placed into it.
        var container : View = findViewById<View>(R.id.main_container)!!
        container.visibility = View.VISIBLE
        qrScanFragment = QrScanMaster()
        // The listener is set before the fragment is committed, so scan and permission results
        // reach this activity.
        qrScanFragment.setListener(this)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.main_container, qrScanFragment)
        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var retval = true
        // Only the home item is handled here; any other item falls through to the superclass and
        // its return value.
        if (item.itemId == android.R.id.home) {
            finish()
        } else {
            retval = super.onOptionsItemSelected(item)
        }
        return retval
    }


    override fun onBackPressed() {
        finish()
    }

    override fun onHandleResultQR(rawResult: Result?){
        val returnIntent = Intent()
        // A null result and an empty text are treated the same way: both cancel, with no "qr"
        // extra.
        if (rawResult == null || TextUtils.isEmpty(rawResult.text)) {
            setResult(RESULT_CANCELED, returnIntent)
        } else {
            returnIntent.putExtra("qr", rawResult.text)
            setResult(RESULT_OK, returnIntent)
        }
        finish()
    }


    override fun onCameraPermissionResponse(ok: Boolean) {
        // A granted permission does nothing, so the scanner stays open; a denial ends the screen
        // right away.
        if (!ok) {
            val returnIntent = Intent()
            returnIntent.putExtra("resultCameraPermission", ok)
            setResult(RESULT_CANCELED, returnIntent)
            finish()
        }
    }
}
