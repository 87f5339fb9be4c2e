/*
 * The fragment creates the scanner view in onCreateView and keeps it. onResume starts the camera
 * if the permission is held and requests it otherwise, and onPause stops the camera. The
 * permission answer reaches onRequestPermissionsResult, which reports it to the listener and
 * starts scanning only if it was granted while the fragment is still resumed. Each decoded code
 * arrives in handleResult and is passed straight on.
 */
package com.syrivan.skitudelibrary.qr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Camera QR scanner placed in QrScanActivity's container. It asks for the camera permission and
 * tells the listener the answer; while visible, the scanner view runs the camera and the first
 * code read is handed to the listener.
 */
class QrScanMaster : Fragment(), ZXingScannerView.ResultHandler {

    interface QRScanListener {
        fun onHandleResultQR(rawResult: Result?)
        fun onCameraPermissionResponse(ok: Boolean)
    }

    private var listener: QRScanListener? = null
    private var scannerView: ZXingScannerView? = null

    fun setListener(listener: QRScanListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        scannerView = ZXingScannerView(inflater.context)
        // The field is assigned on the line above, so the !! cannot fail here.
        return scannerView!!
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) {
            startScanning()
        } else {
            // The request is made from the fragment, so the answer comes back to this fragment's
            // onRequestPermissionsResult under REQUEST_CAMERA.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA) {
            return
        }
        // An empty result array, as given when the request is interrupted, counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        listener?.onCameraPermissionResponse(granted)
        // isResumed prevents starting the camera after onPause has stopped it.
        if (granted && isResumed) {
            startScanning()
        }
    }

    override fun handleResult(rawResult: Result?) {
        listener?.onHandleResultQR(rawResult)
    }

    private fun startScanning() {
        scannerView?.let {
            it.setResultHandler(this)
            it.startCamera()
        }
    }

    private fun hasCameraPermission(): Boolean {
        // A detached fragment has no context and reports the permission as not held.
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private const val REQUEST_CAMERA = 1001
    }
}
