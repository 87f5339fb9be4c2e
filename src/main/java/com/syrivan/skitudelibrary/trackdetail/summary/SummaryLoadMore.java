/*
 * A fragment that shows the full summary list from Globalvariables in a RecyclerView. onCreate
 * reads its options from the arguments bundle and reports a screen name when one is given.
 * onCreateView builds the view once and uses SlopesAdapter when isSlopes is set, or SummaryAdapter
 * otherwise. Row clicks are passed to an optional listener that the host sets with
 * setClickListener.
 */
package com.syrivan.skitudelibrary.trackdetail.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.trackdetail.SlopesAdapter;

import java.util.ArrayList;

public class SummaryLoadMore extends SkitudeFragment {

    String screenname;
    View view;
    RecyclerView recyclerView;
    ArrayList<SummaryItem> summary_array;
    String difficulty_style;
    String trackUuid;
    boolean arrow;
    boolean isTramDetail;
    boolean isSlopes;

    public SummaryLoadMoreClickListener mCallback = null;

    public interface SummaryLoadMoreClickListener {

        public void onSummaryClick(int position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters get this same list reference, not a copy.
        summary_array = Globalvariables.getListSummaries();

        Bundle bundle = getArguments();
        // Without arguments, every option keeps its Java default: false, or null for the strings.
        if (bundle != null) {
            this.isSlopes = bundle.getBoolean("isSlopes", false);
            this.isTramDetail = bundle.getBoolean("isTramDetail", false);
            this.difficulty_style = bundle.getString("difficulty_style","");
            this.screenname = bundle.getString("screenname","");
            this.trackUuid = bundle.getString("trackUuid","");
            // Analytics are only sent when a non-empty screen name was passed.
            if(!this.screenname.isEmpty()){
                Utils.sendScreenNameToAnalytics(this.screenname, activity, trackUuid);
            }
            this.arrow = bundle.getBoolean("arrow", false);

        }

    }

    /**
     * The click lambda reads mCallback at click time, so a listener set after onCreateView still
     * receives clicks.
     */
    public void setClickListener(SummaryLoadMoreClickListener callback){
        mCallback =  callback;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and cached, so later calls return it with the same adapter and
        // the same list.
        if (view == null) {



                view = inflater.inflate(R.layout.recycler_view_summary, container, false);

                recyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);

                ItemClickSupport.addTo(recyclerView).setOnItemClickListener(
                        (recyclerView, position, v) -> {
                            if(mCallback!=null){
                                mCallback.onSummaryClick(position);
                            }
                        });


                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(mLayoutManager);


                if(isSlopes){
                    // The slopes list always uses the non-faded colours.
                    SlopesAdapter adapter = new SlopesAdapter(activity, summary_array, difficulty_style, false);
                    recyclerView.setAdapter(adapter);
                }else{
                    // SummaryAdapter gets "arrow" when the arrow argument is true and "bold"
                    // otherwise, so the detail layout is never used here.
                    String  type = "bold";
                    if(this.arrow) type = "arrow";
                    SummaryAdapter adapter = new SummaryAdapter(activity, summary_array, type, false);
                    recyclerView.setAdapter(adapter);
                }

                Utils.setFontToViewUbuntuRegular(context, view);
            }


        return view;
    }
}
