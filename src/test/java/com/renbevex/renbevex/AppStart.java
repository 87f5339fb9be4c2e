/*
 * Drives the app from its launch intent through up to six screens, printing each screen's dump and
 * optionally saving a picture of it. Each round waits, prints, draws, then asks AppRun for the
 * next intent the current screen started and follows it. The walk ends after six screens, when no
 * new intent was started, or when following returns null.
 */
package com.renbevex.renbevex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): runs the app from its launcher activity in Robolectric against
 * the stand-in server, follows each screen it opens and prints what each one shows.
 * Not a test: surefire runs it only when asked by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** With -Dstart.screenshots=DIR, each screen is also drawn to DIR/screen-N.png. */
    private static void shot(Activity activity, int n) throws IOException {
        String dir = System.getProperty("start.screenshots");
        // Without the property no bitmap is made, so the run stays text only.
        if (dir == null) return;
        View root = activity.getWindow().getDecorView();
        // A view that has not been laid out reports 0 by 0, which createBitmap rejects; Math.max
        // makes that case a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, "screen-" + n + ".png");
        // The parent is DIR itself, created here if missing; if it cannot be made,
        // FileOutputStream throws instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + AppRun.server().baseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> screen = AppRun.launch(CoorpSplashActivity.class, launcher);
        // Counts 0 to 5, so the pictures are screen-0.png to screen-5.png at most.
        for (int i = 0; i < 6 && screen != null; i++) {
            // start.wait is read in milliseconds; Integer.getInteger gives 3000 when the property
            // is unset or not a number.
            AppRun.settle(Integer.getInteger("start.wait", 3000));
            System.out.println(AppRun.dump(screen.get()));
            shot(screen.get(), i);
            Intent next = AppRun.nextStarted();
            // A null here means the screen opened nothing new, so the walk stops before follow is
            // called.
            if (next == null) break;
            System.out.println("-> opens " + next.getComponent().getClassName());
            screen = AppRun.follow(next);
        }
    }
}
