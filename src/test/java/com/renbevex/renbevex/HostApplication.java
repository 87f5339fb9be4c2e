/*
 * Subclasses the library application so that each content provider listed in the package's
 * manifest is built by reflection, attached to this context and registered under each of its
 * authorities before the library's own start-up runs. Any failure stops the application from
 * starting.
 */
package com.renbevex.renbevex;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import com.syrivan.skitudelibrary.SkitudeApplication;

import org.robolectric.shadows.ShadowContentResolver;

/**
 * The manifest's application as Android starts it in a new process: Android creates the content
 * providers the manifest declares (the Facebook SDK's init provider) before Application.onCreate;
 * Robolectric's test environment does not, so this does it first. A FileProvider is left to
 * Robolectric, which creates it when its authority is first used: it keeps its roots, under the
 * data directory of the test that makes it, in a static map that outlives the test. Named as the
 * application in src/test/resources/robolectric.properties.
 */
public class HostApplication extends SkitudeApplication {

    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // PackageInfo.providers is null when the package declares none, so an empty array
            // stands in.
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Class<?> type = Class.forName(info.name);
                // FileProvider classes are skipped and never instantiated here.
                if (FileProvider.class.isAssignableFrom(type)) continue;
                ContentProvider provider = (ContentProvider) type.getDeclaredConstructor().newInstance();
                // attachInfo gives the provider its context and info, which runs its onCreate,
                // before any resolver can reach it.
                provider.attachInfo(this, info);
                // A provider element may list several authorities separated by ';'; each one maps
                // to the same instance.
                for (String authority : info.authority.split(";")) {
                    ShadowContentResolver.registerProviderInternal(authority, provider);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // onCreate cannot throw checked exceptions, so both kinds are wrapped in an unchecked
            // one that fails the start.
            throw new IllegalStateException("a manifest provider could not be created", e);
        }
        // Runs last so the library's start-up already finds every provider registered.
        super.onCreate();
    }
}
