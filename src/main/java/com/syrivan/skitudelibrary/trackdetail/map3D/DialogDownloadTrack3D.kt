/*
 * Shows a modal progress dialog for one DownloadManager download and keeps its bar in step with
 * the bytes received. The host shows the dialog and then passes the download ID to
 * showDownloadProgress. That starts a Timer which queries DownloadManager on a background thread
 * and posts the percentage to the UI thread. The Timer and progress bar are shared by this
 * polling, the Cancel button and closeDialog, so those two assume both were already set up.
 */
package com.syrivan.skitudelibrary.trackdetail.map3D

import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment
import java.util.Timer
import java.util.TimerTask

class DialogDownloadTrack3D : SkitudeDialogFragment() {
    private var mListener: OnFinishListener? = null
    private var mDownloadID : Long = 0
    internal lateinit var progressBar: ProgressBar
    internal lateinit var myTimer: Timer

    fun setListener(mlistener: OnFinishListener) {
        this.mListener = mlistener
    }

    interface OnFinishListener {
        fun onFinish()
    }

    /**
     * Adds the fragment with its own transaction and drops an IllegalStateException, such as one
     * raised after the host saved its state, so the dialog is then not shown instead of crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            //DO NOTHING
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_downloadtrack3d, null)

        progressBar = dialogView.findViewById<ProgressBar>(R.id.progressbar)
        progressBar.progress = 0
        progressBar.max = 100

        val font = Typeface.createFromAsset(context!!.assets, "fonts/Ubuntu-Light.ttf")
        val txt = dialogView.findViewById<TextView>(R.id.txtProgress)
        txt.typeface = font

        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        btnCancel.typeface = font
        // Cancelling stops the polling and removes the download from DownloadManager before
        // dismissing. If the activity is gone, the exception is swallowed and the dialog stays open.
        btnCancel.setOnClickListener { v ->
            try {
                myTimer.cancel()
                (activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).remove(mDownloadID)
                dismiss()
            } catch (e : Exception) {}

        }
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setView(dialogView)

        return dialogBuilder.create()
    }

    fun showDownloadProgress(downloadID: Long) {
        mDownloadID = downloadID
        myTimer = Timer()
        // Polls the download state every 100 ms
        myTimer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    val q = DownloadManager.Query()
                    q.setFilterById(downloadID)
                    val c = (activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).query(q)
                    val bytes_downloaded: Int
                    val bytes_total: Int
                    try {
                        c.moveToFirst()
                        bytes_downloaded = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        bytes_total = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    } finally {
                        c.close()
                    }
                    // Float division keeps the fraction before scaling, e.g. 512 of 2048 bytes
                    // gives 0.25 * 100 = 25, where integer division would give 0.
                    val progress = ((bytes_downloaded * 1f / bytes_total * 1f) * 100).toInt()
                    // Views may only be touched on the UI thread, while TimerTask runs on the
                    // Timer's own thread.
                    activity!!.runOnUiThread {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            progressBar.setProgress(progress, true)
                        else
                            progressBar.progress = progress

                        // The value is truncated, so 100 is reached only when downloaded bytes
                        // equal the total.
                        if (progress == 100) {
                            myTimer.cancel()
                            myTimer.purge()
                        }
                    }
                } catch (e : Exception) {}

            }
        }, 0, 100)
    }

    /**
     * Forces the bar to 100 in case polling had not reached it; cancelling an already cancelled
     * Timer has no effect.
     */
    fun closeDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            progressBar.setProgress(100, true)
        else
            progressBar.progress = 100

        myTimer.cancel()
        myTimer.purge()

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; the 2000 ms delay leaves the full bar visible before
        // dismissal.
        val handler = Handler()
        handler.postDelayed({ dismiss() }, 2000)
    }
}
