/*
 * Shows a modal loading spinner tinted with the app's accent color, optionally with a line of text
 * taken from the "text" argument. show adds the fragment through its own transaction and records
 * success in shown. dismissDialog checks that flag, so only a dialog that was actually added gets
 * dismissed, with state loss allowed.
 */
package com.syrivan.skitudelibrary.apputils

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.databinding.LayoutLoadingDialogBinding

class LoadingDialog : DialogFragment() {
    private var shown = false

    /**
     * Replaces the framework show so that an IllegalStateException from the commit is swallowed
     * instead of crashing; shown then stays false.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
            shown = true
        } catch (e: IllegalStateException) {
            // The transaction could not be committed; the dialog is simply not shown.
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: LayoutLoadingDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.layout_loading_dialog,
                null,
                false
            );
        // A throwaway ProgressBar supplies the indeterminate drawable; mutate gives it its own
        // state so the color filter does not tint other spinners that share it.
        val myPB = ProgressBar(activity!!)
        val loaderDrawable = myPB.indeterminateDrawable.mutate()
        loaderDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            AppColors.getInstance(
                activity!!
            ).accent_color, BlendModeCompat.SRC_IN))
        binding.progress.indeterminateDrawable = loaderDrawable
        // Without arguments, or without a text key, text stays empty and the spinner is shown
        // alone on a transparent card.
        var text: String? = ""
        if (arguments != null){
            text = requireArguments().getString("text","")
        }
        // With text present, the card turns white so the label is readable, and the label uses the
        // bundled font asset.
        if(!TextUtils.isEmpty(text)){
            binding.text.visibility = View.VISIBLE
            binding.text.text = text
            binding.text.typeface = Typeface.createFromAsset(activity!!.assets, "fonts/Ubuntu-Regular.ttf")
            binding.cardViewLoading.setBackgroundColor(Color.WHITE)
        } else {
            binding.text.visibility = View.GONE
            binding.cardViewLoading.setBackgroundColor(Color.TRANSPARENT)
        }
        val sampleDialog = Dialog(activity!!)
        sampleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        sampleDialog.setContentView(binding.root)
        // A transparent window background leaves only the card visible instead of the default
        // dialog frame.
        sampleDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        return sampleDialog
    }

    fun dismissDialog() {
        // Calling this when show failed or was never called does nothing.
        if (shown) dismissAllowingStateLoss()
    }

}
