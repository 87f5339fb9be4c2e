// Stand-in for the barcode scanner view of me.dm7.barcodescanner:zxing, not the library itself: a plain FrameLayout
// with no camera. The app only declares a field of this type.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingScannerView extends FrameLayout {

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
