package com.renbevex.renbevex;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (see README): runs the app from its launcher activity in Robolectric against
 * the stand-in server, follows each screen it opens and prints what each one shows.
 * Not a test: surefire runs it only when asked by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + AppRun.server().baseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> screen = AppRun.launch(CoorpSplashActivity.class, launcher);
        for (int i = 0; i < 6 && screen != null; i++) {
            AppRun.settle(Integer.getInteger("start.wait", 3000));
            System.out.println(AppRun.dump(screen.get()));
            Intent next = AppRun.nextStarted();
            if (next == null) break;
            System.out.println("-> opens " + next.getComponent().getClassName());
            screen = AppRun.follow(next);
        }
    }
}
