package com.renbevex.renbevex;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.syrivan.skitudelibrary.SkitudeApplication;

import org.robolectric.shadows.ShadowContentResolver;

/**
 * The manifest's application as Android starts it in a new process: Android creates the content
 * providers the manifest declares (the Facebook SDK's init provider, the FileProvider) before
 * Application.onCreate; Robolectric's test environment does not, so this does it first. Named as the
 * application in src/test/resources/robolectric.properties.
 */
public class HostApplication extends SkitudeApplication {

    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
                for (String authority : info.authority.split(";")) {
                    ShadowContentResolver.registerProviderInternal(authority, provider);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("a manifest provider could not be created", e);
        }
        super.onCreate();
    }
}
