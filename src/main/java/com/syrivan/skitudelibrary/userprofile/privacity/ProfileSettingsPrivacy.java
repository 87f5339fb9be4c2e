/*
 * Builds the privacy settings screen by adding rows in code to the screen loaded from XML:
 * switches for a private profile, private activity and the newsletter, plus rows to publish
 * existing activity, export data and delete the account. Clicks on the profile and activity
 * switches open confirmation dialogs that, when online, call HTTPFunctions to make activity
 * private or public, show the shared loading dialog, and set the switch states in listener
 * callbacks. Shared fields tie these flows together: canGoBack is false while a request is pending
 * and is read by customOnBackPressed, and two flags let a request flow absorb one click on the
 * activity switch. Changes call onPreferenceChanged, which marks the settings unsent, and onStop
 * uploads them through ProfileHelper while they remain unsent.
 */
package com.syrivan.skitudelibrary.userprofile.privacity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.HTTPFunctions;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.ProfileHelper;
import com.syrivan.skitudelibrary.userprofile.SwitchSettingsItem;

public class ProfileSettingsPrivacy extends PreferenceFragmentCompat {
    /**
     * Root screen from addPreferencesFromResource; every row built in onCreatePreferences is added
     * to it.
     */
    PreferenceScreen screen;
    /**
     * Publish-existing-activity row: added only while the profile is public, removed when a
     * private-profile request starts, so it can be null.
     */
    PublicActivityPreference publicactivity;

    /**
     * Single loading dialog reused by every request flow: shown before a call and dismissed in its
     * callbacks.
     */
    LoadingDialog loadingDialog;

    SwitchSettingsItem switchPrivateProfile;
    SwitchSettingsItem switchPrivateActivity;
    SwitchSettingsItem switchSkitudeNewsletter;

    private String username = "";

    /**
     * True from the start of the private-profile request until its callback; while it is true, a
     * click on the activity switch only clears it.
     */
    private boolean userPutprivateProfile = false;
    /**
     * The public-profile counterpart of userPutprivateProfile, set while makeActivityPublic from
     * the profile flow is pending.
     */
    private boolean userPutpublicProfile = false;
    /**
     * False while a request is pending, which makes customOnBackPressed consume back presses.
     */
    boolean canGoBack = true;
    /**
     * In-memory copy of the newsletter setting that each click flips and writes back.
     */
    private boolean checkNewsLetter = true;


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        loadingDialog = new LoadingDialog();

        Bundle args = new Bundle();
        // The dialog reads its message from the "text" argument.
        args.putString("text", getString(R.string.LAB_LOGIN_REGISTER_PLEASE_WAIT));
        loadingDialog.setArguments(args);

        Utils.sendScreenNameToAnalytics("settings_privacy",getActivity(),"");
        addPreferencesFromResource(R.xml.preferences);

        screen = getPreferenceScreen();

        // Stored profile privacy, default true; it sets the profile switch, whether the activity
        // switch starts enabled and whether the publish row is added.
        boolean privateprofile = CorePreferences.getPrivateProfile(getActivity(), true);
        // **********************
        // PRIVATE PROFILE
        // **********************
        switchPrivateProfile = new SwitchSettingsItem(getActivity(), true, true, "profile_settings_private_profile");
        switchPrivateProfile.setTitle(getString(R.string.LAB_USER_PRIVATE_PROFILE));
        switchPrivateProfile.setSummary(getString(R.string.LAB_USER_PRIVATE_PROFILE_DESCRIPTION));
        switchPrivateProfile.setChecked(privateprofile);
        // The order values 0, 1, 3, 6, 7 and 8 fix the display sequence of the rows added here.
        switchPrivateProfile.setOrder(0);
        switchPrivateProfile.setIconSpaceReserved(false);
        screen.addPreference(switchPrivateProfile);


        // **********************
        // PRIVATE ACTIVITY
        // **********************
        switchPrivateActivity = new SwitchSettingsItem(getActivity(), true, true, "profile_settings_privacy_activity");
        switchPrivateActivity.setTitle(getString(R.string.LAB_USER_PRIVATE_ACTIVITY));
        switchPrivateActivity.setSummary(getString(R.string.LAB_PRIVACITY_ACTIVITIES));
        switchPrivateActivity.setChecked(CorePreferences.getPrivacyActivityPref(getActivity(), true));
        switchPrivateActivity.setOrder(1);
        // The activity switch can be used only while the profile is public; a private profile
        // locks it.
        switchPrivateActivity.setEnabled(!privateprofile);
        switchPrivateActivity.setIconSpaceReserved(false);
        screen.addPreference(switchPrivateActivity);


        // **********************
        // COMMUNICATIONS
        // **********************
        switchSkitudeNewsletter = new SwitchSettingsItem(getActivity(), true, false, "profile_settings_newsletter");
        switchSkitudeNewsletter.setKey("profile_settings_newsletter");
        switchSkitudeNewsletter.setTitle(getString(R.string.LAB_USER_SKITUDE_COMMUNICATIONS_TITLE));
        switchSkitudeNewsletter.setSummary(getString(R.string.LAB_USER_SKITUDE_COMMUNICATIONS_SUMMARY));
        switchSkitudeNewsletter.setChecked(CorePreferences.getBoolean(getActivity(), "profile_settings_newsletter", true));

        // The same stored value is read again into the field that the newsletter click listener
        // toggles.
        checkNewsLetter = CorePreferences.getBoolean(getActivity(), "profile_settings_newsletter", true);
        switchSkitudeNewsletter.setOrder(3);
        switchSkitudeNewsletter.setIconSpaceReserved(false);
        screen.addPreference(switchSkitudeNewsletter);



        // **********************
        // Public your existing activity
        // **********************

        if (!privateprofile) {

            final ApiAccount.PublishListener publishListener = new ApiAccount.PublishListener() {
                @Override
                public void onSuccessful() {
                    switchPrivateActivity.setChecked(false);
                }

                @Override
                public void onError(String message) {

                }
            };

            publicactivity = new PublicActivityPreference(getActivity(), publishListener);
            publicactivity.setOrder(6);
            screen.addPreference(publicactivity);
        }


        // **********************
        // Download your information
        // **********************
        ProfileExportDataPreference exportdata = new ProfileExportDataPreference(getActivity());
        exportdata.setKey("pref_exportdata");
        exportdata.setOrder(7);

        // Opens a fixed web page; returning false lets the preference's normal click handling go
        // on.
        exportdata.setOnPreferenceClickListener(preference -> {
            Utils.startChromeActivity("https://webviews.example/usersettings", getActivity());

            return false;
        });
        screen.addPreference(exportdata);


        // **********************
        // Delete Account
        // **********************

        ProfileDeleteAccountPreference exportdelete = new ProfileDeleteAccountPreference(getActivity());
        exportdelete.setKey("pref_deleteaccount");
        exportdelete.setOrder(8);
        screen.addPreference(exportdelete);

        // Read once here and reused by onStop for the upload.
        username = CorePreferences.getUsername(getContext());


        // The branch depends on the stored flag, not the switch state: stored false (default true)
        // means the user is making the profile private, stored true means making it public.
        switchPrivateProfile.setOnPreferenceClickListener(preference -> {

            if (!CorePreferences.getPrivateProfile(getActivity(),true)) {

                if (getActivity() != null && isAdded()) {
                    // Cancel only unchecks the switch; nothing is stored.
                    Utils.showAlertDialogNoTitle(getActivity(), R.string.LAB_SETTINGS_PRIVATE_PROFILE_MESSAGE,
                            R.string.ALERT_CONFIRM_OPERATION, R.string.LAB_CANCEL, false, (dialog, which) -> {
                                // The flag is saved as private before the request; onError and the
                                // offline path reset the switches and this stored value.
                                CorePreferences.setPrivateProfile(getActivity(),true);
                                if (Utils.isInternetActive(getActivity())) {
                                    final ApiAccount.UnpublishListener unpublishListener = new ApiAccount.UnpublishListener() {
                                        @Override
                                        public void onSuccessful() {
                                            // On success both switches are checked and the
                                            // activity switch is locked, matching a private
                                            // profile, and the change is marked unsent.
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            switchPrivateProfile.setChecked(true);
                                            switchPrivateActivity.setChecked(true);
                                            switchPrivateActivity.setEnabled(false);
                                            userPutprivateProfile = false;
                                            onPreferenceChanged();
                                        }

                                        @Override
                                        public void onError(String message) {
                                            // On failure everything goes back to public, including
                                            // the stored flag; no change is marked because the net
                                            // state is unchanged.
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            switchPrivateProfile.setChecked(false);
                                            switchPrivateActivity.setChecked(false);
                                            switchPrivateActivity.setEnabled(true);
                                            userPutprivateProfile = false;
                                            CorePreferences.setPrivateProfile(getActivity(),false);
                                        }
                                    };

                                    // It marks that this flow is changing the activity switch; the
                                    // listener callbacks clear the mark.
                                    userPutprivateProfile = true;
                                    canGoBack = false;
                                    // The loading dialog and canGoBack = false hold the user on
                                    // the screen until a callback runs.
                                    loadingDialog.show(getActivity().getSupportFragmentManager(), "DialogLoading");

                                    HTTPFunctions.makeActivityPrivate(getActivity(), unpublishListener);


                                    // The publish row is removed as soon as the request starts,
                                    // before its result is known.
                                    if (publicactivity != null)
                                        screen.removePreference(publicactivity);

                                } else {
                                    // SI LA NUEVA PETICION no se ha hecho
                                    CorePreferences.setPrivateProfile(getActivity(),false);
                                    onPreferenceChanged();

                                    switchPrivateProfile.setChecked(false);
                                    Utils.showNoInternetMessage(getActivity());
                                }

                            }, (dialog, which) -> switchPrivateProfile.setChecked(false));

                }



            }  else {

                // Making the profile public: the switch is unchecked and a fresh publish row is
                // added before the dialog asks whether to publish the activity as well.
                if (getActivity() != null && isAdded()) {

                    switchPrivateProfile.setChecked(false);

                    final ApiAccount.PublishListener publishListener = new ApiAccount.PublishListener() {
                        @Override
                        public void onSuccessful() {
                            switchPrivateActivity.setChecked(false);
                        }

                        @Override
                        public void onError(String message) {

                        }
                    };

                    publicactivity = new PublicActivityPreference(getActivity(), publishListener);
                    publicactivity.setOrder(6);
                    screen.addPreference(publicactivity);


                    Utils.showAlertDialogNoTitle(getActivity(), R.string.ALERT_REQUIRE_PUBLIC_ACTIVITY,
                            R.string.ALERT_BUTTON_MAKE_PUBLIC_ACTIVITY, R.string.LAB_LATER, false, (dialog, which) -> {
                                // Confirm while online: success unlocks the activity switch
                                // unchecked (activity public), and failure leaves it locked and
                                // checked.
                                if (Utils.isInternetActive(getActivity())) {
                                    canGoBack = false;
                                    userPutpublicProfile = true;
                                    loadingDialog.show(getActivity().getSupportFragmentManager(), "DialogLoading");
                                    final ApiAccount.PublishListener publishListener1 = new ApiAccount.PublishListener() {
                                        @Override
                                        public void onSuccessful() {
                                            onPreferenceChanged();
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            switchPrivateActivity.setEnabled(true);
                                            switchPrivateActivity.setChecked(false);
                                            userPutpublicProfile = false;
                                        }

                                        @Override
                                        public void onError(String message) {
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            switchPrivateActivity.setEnabled(false);
                                            switchPrivateActivity.setChecked(true);
                                            userPutpublicProfile = false;
                                        }
                                    };

                                    HTTPFunctions.makeActivityPublic(getActivity(), publishListener1);

                                } else {
                                    // SI LA NUEVA PETICION PUBLIC no se ha hecho
                                    onPreferenceChanged();

                                    switchPrivateActivity.setEnabled(true);
                                    Utils.showNoInternetMessage(getActivity());

                                }
                            }, (dialog, which) -> {
                                // "Later" keeps the activity private: the switch is unlocked and
                                // checked, and the stored profile is set public and the stored
                                // activity private.
                                switchPrivateActivity.setEnabled(true);
                                switchPrivateActivity.setChecked(true);
                                CorePreferences.setPrivateProfile(getActivity(),false);
                                CorePreferences.setPrivacyActivityPref(getActivity(),true);

                                // SI LA NUEVA PETICION NO privateprofile no se ha hecho
                                onPreferenceChanged();
                            });

                }
            }
            return true;
        });



        // The branch depends on the stored activity privacy (default true). A detached fragment
        // also enters the first branch, but the inner attachment check then does nothing. So:
        // stored false means make private, stored true means make public.
        switchPrivateActivity.setOnPreferenceClickListener(preference -> {
            if (!CorePreferences.getPrivacyActivityPref(getActivity(),true) || getActivity() == null || !isAdded()) {

                if (getActivity() != null && isAdded()) {

                    // While the profile flow's request runs, the click is absorbed and the flag is
                    // cleared.
                    if (!userPutprivateProfile) {

                        // Yes sends makeActivityPrivate and sets the switch from the result:
                        // checked on success, unchecked on failure. Either way the change is
                        // marked unsent.
                        Utils.showAlertDialogNoTitle(getActivity(), R.string.ALERT_CONFIRM_MAKE_ACTIVITY_PRIVATE,
                                R.string.LAB_YES, R.string.LAB_NO, false, (dialog, which) -> {
                                    final ApiAccount.UnpublishListener unpublishListener = new ApiAccount.UnpublishListener() {
                                        @Override
                                        public void onSuccessful() {
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            switchPrivateActivity.setChecked(true);
                                            onPreferenceChanged();
                                        }

                                        @Override
                                        public void onError(String message) {
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            switchPrivateActivity.setChecked(false);
                                            onPreferenceChanged();
                                        }
                                    };


                                    HTTPFunctions.makeActivityPrivate(getActivity(), unpublishListener);


                                }, (dialog, which) -> {
                                    // No keeps the activity public: the switch is unchecked and
                                    // the change is marked unsent.
                                    switchPrivateActivity.setChecked(false);
                                    onPreferenceChanged();

                                });

                    } else if (userPutprivateProfile)
                        userPutprivateProfile = false;

                }

            } else {

                if (getActivity() != null && isAdded()) {
                    // Same suppression as above, while the public-profile flow's request runs.
                    if (!userPutpublicProfile) {

                        Utils.showAlertDialogNoTitle(getActivity(), R.string.ALERT_CONFIRM_MAKE_ACTIVITY_PUBLIC,
                                R.string.ALERT_BUTTON_MAKE_PUBLIC_ACTIVITY, R.string.LAB_LATER, false, (dialog, which) -> {

                                    // Only the online path shows the loading dialog; success
                                    // unchecks the switch and marks the change unsent, and failure
                                    // re-checks it.
                                    if (Utils.isInternetActive(getActivity())) {
                                        canGoBack = false;
                                        loadingDialog.show(getActivity().getSupportFragmentManager(), "DialogLoading");

                                        final ApiAccount.PublishListener publishListener = new ApiAccount.PublishListener() {
                                            @Override
                                            public void onSuccessful() {
                                                onPreferenceChanged();
                                                canGoBack = true;
                                                loadingDialog.dismissDialog();
                                                switchPrivateActivity.setChecked(false);

                                            }

                                            @Override
                                            public void onError(String message) {
                                                canGoBack = true;
                                                loadingDialog.dismissDialog();
                                                switchPrivateActivity.setChecked(true);

                                            }
                                        };

                                        HTTPFunctions.makeActivityPublic(getActivity(), publishListener);

                                    } else {
                                        // SI LA NUEVA PETICION PUBLIC SPA no se ha hecho
                                        Utils.showNoInternetMessage(getActivity());
                                    }
                                }, (dialog, which) -> {
                                });
                    } else if (userPutpublicProfile)
                        userPutpublicProfile = false;

                }
            }

            return true;
        });



        // The switch is set from the flipped field, so the display follows the stored value rather
        // than the framework's own toggle.
        switchSkitudeNewsletter.setOnPreferenceClickListener(preference -> {

            checkNewsLetter=!checkNewsLetter;

            switchSkitudeNewsletter.setChecked(checkNewsLetter);
            CorePreferences.setProfileSettingsNewsletter(getActivity(), checkNewsLetter);
            onPreferenceChanged();

            return true;
        });


    }


    /**
     * Flags the settings as unsent for onStop and stores the modification time in whole seconds,
     * for example 12345 ms becomes 12.
     */
    final void onPreferenceChanged() {
        CorePreferences.setSentPref(getActivity(),false);
        CorePreferences.setModifiedPref(getActivity(), System.currentTimeMillis()/1000L);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list view exists only once the view is created; padding is removed and -1 (ARGB
        // 0xFFFFFFFF) gives an opaque white background.
        if (getView()!=null) {
            RecyclerView recyclerView = getListView();
            if (recyclerView!=null) {
                recyclerView.setPadding(0, 0, 0, 0);
                recyclerView.setBackgroundColor(-1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super creates the preference list view; the title and font are applied after it exists.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v != null) {
            v.setBackgroundColor(-1);
        }
        if (getActivity() != null)
            getActivity().setTitle(R.string.LAB_SETTINGS_PRIVACITY);

        Utils.setFontToView(getActivity(), v, "fonts/Ubuntu-Regular.ttf");


        return v;
    }



    public void updatePreference(String pref){
        // Writes the given string as the stored activity preference.
        CorePreferences.setActivityPreferPref(getActivity(),pref);
    }

    public void clearBackStack() {
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // Popping inclusively from the first entry empties the whole back stack; an empty
            // stack is left alone.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public void popBackStack(){
        if (getActivity() != null) {
            // Pops only the top back-stack entry.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }



    @Override
    public void onStop() {
        super.onStop();
        // Uploads when the sent flag is false (default false), which covers changes marked by
        // onPreferenceChanged and a flag that was never set.
        if (!CorePreferences.getSentPref(getActivity(), false)) {
            ProfileHelper.updateExtraInfo(getContext(),username);
        }
    }

    /**
     * Returns true to consume the back press while a request is pending. Otherwise it dismisses
     * the loading dialog, shows the saving-changes alert when offline and returns false so back
     * navigation proceeds.
     */
    public boolean customOnBackPressed(){
        if (canGoBack) {
            loadingDialog.dismissDialog();

            if (!Utils.isInternetActive(getActivity()))
                Utils.showAlertDialogNoTitle(getActivity(), R.string.ALERT_SAVING_CHANGES, R.string.LAB_OK, false);


            return false;
        } else {
            return true;
        }

    }
}
