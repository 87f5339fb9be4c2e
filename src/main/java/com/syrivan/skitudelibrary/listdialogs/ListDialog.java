/*
 * Shows a dialog listing shared ListDialogItem entries and lets the user toggle their selected
 * flags. The shared list is fetched in onCreateDialog, its flags are saved, and the selection
 * count is set from it. The same list is given to ListSpinnerAdapter, so each tap changes the flag
 * on the item itself and is redrawn through notify calls. OK writes the list back to the shared
 * holder and reports the last chosen name to the callback. Cancel restores the saved flags.
 */
package com.syrivan.skitudelibrary.listdialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;

import java.util.ArrayList;

/**
 * Multi or single selection dialog over the shared list held in Globalvariables; the list is
 * edited in place, restored on Cancel, back or an outside tap, and written back on OK.
 */
public class ListDialog extends DialogFragment {

    /**
     * Replaced by the fragment arguments in onCreateDialog; when there are none, the value set
     * here stays and is unused.
     */
    Bundle bundle = new Bundle();
    /**
     * The number of selections that makes OK appear; it defaults to the list size, or to the
     * "maxItemsSelected" argument (1 if that key is absent) when arguments exist.
     */
    int maxItemsSelected;
    /**
     * Name of the most recently selected item; deselecting does not clear it.
     */
    String textSelected = "";
    int numItemSelected = 0;
    RecyclerView list;
    ListSpinnerAdapter adapter;
    Button btnOK, btnCancel;
    ListDialogCallback mmInterfaceListener;
    private ArrayList<ListDialogItem> arrayList;
    /**
     * Snapshot of each item's flag when the dialog is built, which restoreSelection copies back.
     */
    private boolean[] initialSelected;

    public void setInterface(ListDialogCallback aListener) {
        this.mmInterfaceListener = aListener;
    }

    /**
     * A commit that throws IllegalStateException, as happens after the activity state is saved, is
     * swallowed, and the dialog is then not added.
     */
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_type_track, null);

        arrayList = Globalvariables.getArrayListDialog();
        // Without arguments the limit is the list size, so OK appears only once every item is
        // selected.
        maxItemsSelected = arrayList.size(); // que es el mismo que items


        bundle = getArguments();
        if (bundle != null) {
            maxItemsSelected = bundle.getInt("maxItemsSelected", 1);
        }


        numItemSelected = 0;
        initialSelected = new boolean[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            initialSelected[i] = arrayList.get(i).isSelected();
        }
        for (ListDialogItem listItem : arrayList) {
            if (listItem.isSelected())
                numItemSelected++;
        }


        list = v.findViewById(R.id.list_track_types);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(linearLayoutManager);

        btnOK = v.findViewById(R.id.btnOK);
        btnCancel = v.findViewById(R.id.btnCancel);


        adapter = new ListSpinnerAdapter(getActivity(), arrayList, getResources());
        list.setAdapter(adapter);

        ItemClickSupport.addTo(list).setOnItemClickListener(
                (recyclerView, position, v1) -> getActivity().runOnUiThread(() -> {
                    // Negative positions, such as a row no longer in the adapter, are ignored.
                    if (position < 0) return;

                    if (arrayList.get(position).isSelected()) {
                        arrayList.get(position).setSelected(false);
                        numItemSelected -= 1;
                    } else {
                        arrayList.get(position).setSelected(true);
                        numItemSelected += 1;
                        textSelected = arrayList.get(position).getName();

                    }

                    // Single-choice mode: with a limit of 1 and item 0 selected, tapping item 2
                    // makes the count 2; every other item is cleared and the count is reset to 1.
                    if (maxItemsSelected == 1 && numItemSelected > maxItemsSelected) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (i != position) {
                                arrayList.get(i).setSelected(false);
                            }
                            numItemSelected = 1;
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemChanged(position);
                    }

                    // The two buttons swap: OK is visible only when the count equals the limit,
                    // and Cancel is visible otherwise.
                    if (numItemSelected == maxItemsSelected) {
                        btnCancel.setVisibility(View.GONE);
                        btnOK.setVisibility(View.VISIBLE);
                    } else {
                        btnCancel.setVisibility(View.VISIBLE);
                        btnOK.setVisibility(View.GONE);
                    }

                })
        );

        btnOK.setOnClickListener(view -> {
            Globalvariables.setArrayListDialog(arrayList);
            if (mmInterfaceListener != null) {
                mmInterfaceListener.onValuesSet(textSelected);
            }
            dismiss();


        });

        btnCancel.setOnClickListener(view -> {
            restoreSelection();
            dismiss();
        });

        Utils.setFontToView(getActivity(), v, "fonts/Ubuntu-Regular.ttf");

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivity());
        aBuilder.setView(v);

        AlertDialog dialog = aBuilder.create();
        return dialog;
    }

    // Back or a tap outside discards the choices as Cancel does.
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        restoreSelection();
    }

    private void restoreSelection() {
        for (int i = 0; i < initialSelected.length; i++) {
            arrayList.get(i).setSelected(initialSelected[i]);
        }
    }

    public interface ListDialogCallback {
        void onValuesSet(String string);
    }


}
