/*
 * Shows a gimcana's checkpoints and records which of them the user has scanned. loadFites chains
 * three asynchronous DBManagerAppData reads and refills the list only in the last callback.
 * markStates then derives each item's completed and next flags from the comma list in
 * gimcanes.fites. Tapping a next item stores it in scanning and opens QrScanActivity.
 * onActivityResult checks the code and saves progress, then either shows the checkpoint dialog or
 * finishes the gimcana. abandon leaves the challenge on the server, and only after the server
 * answers does it delete local progress and report to the caller's receiver.
 */
package com.syrivan.skitudelibrary.gimcanes.gimcaneslist;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DataBaseHelperUserData;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.DBManagerGimcanes;
import com.syrivan.skitudelibrary.databinding.GimcanaListBinding;
import com.syrivan.skitudelibrary.gimcanes.DialogGimcanaAcabada;
import com.syrivan.skitudelibrary.gimcanes.fita.DialogFitaAcabada;
import com.syrivan.skitudelibrary.qr.QrScanActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The checkpoints ("fites") of a gimcana challenge. A checkpoint is passed by scanning its QR
 * code; in an ordered gimcana only the next one can be scanned. The passed checkpoints are kept
 * in the user database (gimcanes.fites, ids separated by commas); when the last one is passed the
 * result is queued for upload and the gimcana's final text is shown. Arguments: "challengeId",
 * "title", "receiver" and "ResultCode" of the caller.
 */
public class GimcanaList extends SkitudeFragment {

    /**
     * Lets onActivityResult tell the scanner's result apart from other activity results.
     */
    protected static final int REQUEST_SCAN_QR = 31;

    protected GimcanaListBinding mBinding;
    protected GimcanaAdapter adapter;
    /**
     * The adapter is given this same instance, so loadFites must clear and refill it rather than
     * assign a new list.
     */
    protected final ArrayList<GimcanaListItem> fites = new ArrayList<>();
    protected int challengeId;
    protected boolean ordered = false;
    /**
     * The item whose scan is pending: set on click and cleared after a matching scan. While it is
     * null, scan results are ignored.
     */
    protected GimcanaListItem scanning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            challengeId = args.getInt("challengeId");
            if (args.getString("title") != null) {
                setTitle(args.getString("title"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = GimcanaListBinding.inflate(inflater, container, false);
        if (!TextUtils.isEmpty(title)) activity.setTitle(title);

        adapter = new GimcanaAdapter(activity, fites);
        mBinding.gimcanaRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.gimcanaRecycler.setAdapter(adapter);
        // Taps on items not marked next do nothing: completed items always, and later items in an
        // ordered gimcana.
        ItemClickSupport.addTo(mBinding.gimcanaRecycler).setOnItemClickListener((recyclerView, position, v) -> {
            GimcanaListItem fita = adapter.getItemAtPosition(position);
            if (fita.isNext()) {
                scanning = fita;
                startActivityForResult(new Intent(activity, QrScanActivity.class), REQUEST_SCAN_QR);
            }
        });

        mBinding.btnAbandonar.setOnClickListener(v -> abandon());
        Utils.setFontToViewUbuntuRegular(context, mBinding.getRoot());

        loadFites();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.sendScreenNameToAnalytics("gimcana_list", activity, String.valueOf(challengeId));
    }

    protected void loadFites() {
        DBManagerAppData.getGimcanaFites(context, challengeId, items ->
                DBManagerAppData.getGimcanaFitesDescription(context, items, described ->
                        DBManagerAppData.areGimcanaFitesOrdered(context, challengeId, isOrdered -> {
                            ordered = isOrdered;
                            fites.clear();
                            fites.addAll(described);
                            if (ordered) {
                                // Sorting by index puts items without a position (-1) first; for
                                // example, indexes 3, -1, 1 become -1, 1, 3.
                                java.util.Collections.sort(fites, (a, b) -> a.getIndex().compareTo(b.getIndex()));
                            }
                            markStates();
                            adapter.notifyDataSetChanged();
                        })));
    }

    /**
     * Passed checkpoints are completed; the next is the first one left in an ordered gimcana, or
     * every one left otherwise.
     */
    protected void markStates() {
        // Worked example, ordered, items A, B, C with only B done: A is not completed and no next
        // has been given yet, so it becomes next; B is completed; C is not next because A already
        // took that role. Unordered, both A and C become next.
        List<String> done = readCompleted();
        boolean nextGiven = false;
        for (GimcanaListItem fita : fites) {
            boolean completed = done.contains(fita.getId_fita());
            fita.setCompleted(completed);
            fita.setNext(!completed && (!ordered || !nextGiven));
            if (!completed) nextGiven = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and results arriving with no pending item all leave
        // the stored progress untouched.
        if (requestCode != REQUEST_SCAN_QR || resultCode != Activity.RESULT_OK || data == null || scanning == null) {
            return;
        }
        String qr = data.getStringExtra("qr");
        // The scanned text must equal the item's QR string exactly; any other code only shows the
        // toast.
        if (qr == null || !qr.equals(scanning.getQr())) {
            Toast.makeText(activity, R.string.LAB_DATA_MISSING, Toast.LENGTH_LONG).show();
            return;
        }
        List<String> done = readCompleted();
        // A checkpoint already in the list is not added again, so the count checked below holds
        // each checkpoint once.
        if (!done.contains(scanning.getId_fita())) {
            done.add(scanning.getId_fita());
            saveCompleted(done);
        }
        // scanning is cleared before states are recomputed, so a second result without a new tap
        // is ignored.
        scanning = null;
        markStates();
        adapter.notifyDataSetChanged();

        // Finishes once the stored list holds as many ids as there are checkpoints, for example 4
        // of 4; otherwise it shows the single-checkpoint dialog.
        if (done.size() >= fites.size()) {
            finishGimcana();
        } else {
            new DialogFitaAcabada().show(activity.getSupportFragmentManager(), "dialogFitaAcabada");
        }
    }

    /**
     * Marks the result ready for upload, queues it, and shows the final text.
     */
    protected void finishGimcana() {
        ContentValues values = new ContentValues();
        values.put("uploaded", 0);
        values.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        values.put("version", appVersion());
        // The row must be updated to uploaded 0 before uploadGimcanes runs, so that call already
        // sees the finished result.
        db().update("gimcanes", values, "id_challenge = ?", new String[]{Integer.toString(challengeId)});
        DBManagerGimcanes.uploadGimcanes(context);

        DialogGimcanaAcabada dialog = new DialogGimcanaAcabada();
        Bundle b = new Bundle();
        b.putInt("challengeId", challengeId);
        dialog.setArguments(b);
        dialog.show(activity.getSupportFragmentManager(), "dialogGimcanaAcabada");
    }

    /**
     * Leaves the challenge on the server, removes the local progress and tells the caller.
     */
    protected void abandon() {
        // Leaving is a server call, so without a connection nothing is changed, locally or
        // remotely.
        if (!Utils.isInternetActive(context)) {
            Toast.makeText(activity, R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
            return;
        }
        String uuid = DBManagerAppData.getUuidChallenge(context, challengeId);
        ApiChallenges.challengeLeaveDelete(context, uuid, new ApiChallenges.ChallengeGenericListener() {
            @Override
            public void onComplete(String message) {
                // The listener may answer after the fragment has lost its activity; the result is
                // then dropped and local progress is kept.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    // Local progress is removed only after the server confirmed the leave.
                    DBManagerGimcanes.removeGimcana(context, challengeId);
                    Bundle b = new Bundle();
                    b.putString("Result", "OK");
                    if (getArguments() != null) {
                        DetachableResultReceiver receiver = getArguments().getParcelable("receiver");
                        if (receiver != null) {
                            // The caller receives "Result" = "OK" under the result code it passed
                            // in the arguments.
                            receiver.send(getArguments().getInt("ResultCode"), b);
                        }
                    }
                    popBackStack();
                });
            }

            @Override
            public void onError(String error) {
                // On error nothing local is removed, so the user can try again.
                if (activity == null) return;
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.MSG_ALERT_UNEXPECTED, Toast.LENGTH_LONG).show());
            }
        });
    }

    protected SQLiteDatabase db() {
        // Called on every read and write, so each query goes through the helper's single writable
        // database.
        return DataBaseHelperUserData.getInstance(context).getWritableDatabase();
    }

    protected List<String> readCompleted() {
        List<String> done = new ArrayList<>();
        try (Cursor cursor = db().rawQuery("SELECT fites FROM gimcanes WHERE id_challenge = ?", new String[]{Integer.toString(challengeId)})) {
            // A missing row or an empty column yields an empty, modifiable list; "5,9" yields
            // ["5", "9"], which onActivityResult can then add to.
            if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                done.addAll(Arrays.asList(cursor.getString(0).split(",")));
            }
        }
        return done;
    }

    /**
     * Writes the whole list back, for example ["5", "9", "12"] as "5,9,12", along with device and
     * app version.
     */
    protected void saveCompleted(List<String> done) {
        ContentValues values = new ContentValues();
        values.put("id_challenge", challengeId);
        values.put("fites", TextUtils.join(",", done));
        values.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        values.put("version", appVersion());
        values.put("uploaded", 1);
        // Kept as uploaded until the last checkpoint, so the upload queue sends complete results
        // only.
        if (db().update("gimcanes", values, "id_challenge = ?", new String[]{Integer.toString(challengeId)}) == 0) {
            // Only reached when no row exists yet for this challenge, which is usually the first
            // checkpoint scanned.
            db().insert("gimcanes", null, values);
        }
    }

    protected String appVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version string is stored when the package info can't be read.
            return "";
        }
    }
}
