/*
 * Shows the user's inbox messages as a paged, pull-to-refresh list. onCreate styles the toolbar,
 * attaches an empty MessagesListAdapter and requests the first page. getMessages asks ApiInbox for
 * PERPAGE items of page mPage and converts the response into MessageItem objects; on the UI thread
 * it then replaces the list for page 1 or appends to it for later pages. The adapter calls
 * loadMoreItems when its last row is bound, which advances mPage until a short page sets
 * allElementsLoaded; a refresh resets both. Tapping a row sends an analytics event and opens the
 * detail screen.
 */
package com.syrivan.skitudelibrary.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.apiskitude.customcallback.ApiInbox;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ActivityMessagesListBinding;
import com.melmenex.models.MessageListResponseAllOfObjectData;
import com.melmenex.models.TimelineResponseAllOfObjectStatistics;

import java.util.ArrayList;

public class MessagesListActivity extends SkitudeActivity {


    /**
     * Page size sent to the server and also the test for the last page: a response with fewer than
     * 20 rows ends paging.
     */
    private static final int PERPAGE            = 20;
    /**
     * 1-based number of the next page to request; loadMoreItems increments it and a refresh resets
     * it to 1.
     */
    private              int      mPage         = 1;

    private ActivityMessagesListBinding mBinding;
    private MessagesListAdapter         mAdapter;

    /**
     * Set when a short or missing page arrives; while it is true, loadMoreItems sends no request,
     * and only the refresh listener clears it.
     */
    private              boolean  allElementsLoaded;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a Context that is not an Activity.
     */
    public static void open(Context mContext) {
        Intent intent = new Intent(mContext, MessagesListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_messages_list);

        this.mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        this.mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).getNavigationbar_text_color());
        getWindow().setStatusBarColor(AppColors.getInstance(this).getDark_primary_color());

        setSupportActionBar(this.mBinding.appBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Chooses the summer or the default back arrow according to the season flag held in
            // CorePreferences.
            getSupportActionBar().setHomeAsUpIndicator(CorePreferences.isSummer(this) ? R.drawable.icon_navigationbar_return_summer : R.drawable.icon_navigationbar_return);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.LAB_PUSH_TITLE);
        }

        // Pull-to-refresh restarts at page 1 and re-enables paging, so the page-1 response
        // replaces the adapter contents through setData.
        this.mBinding.swipe.setOnRefreshListener(() -> {
            mPage = 1;
            allElementsLoaded = false;
            getMessages();
        });

        // The adapter is created empty before the first request so the list has an adapter from
        // the start; the response fills it later.
        mAdapter = new MessagesListAdapter(getAdapterListener());
        mBinding.list.setAdapter(mAdapter);
        getMessages();

        // Increments the stored count of how many times the inbox screen has been opened.
        CorePreferences.setNumOpensInbox(this,CorePreferences.getNumOpensInbox(this) + 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.sendScreenNameToAnalytics("inbox_list",this,null);
    }

    private void getMessages() {
        mBinding.swipe.setRefreshing(true);
        // Copies the page for this request because mPage can change through loadMoreItems or a
        // refresh before the asynchronous callback arrives; the UI branch below depends on this
        // copy.
        final int page = mPage;
        ApiInbox.getMessages(this, PERPAGE, page, "2", new ApiInbox.GetMessagesListener() {
            @Override
            public void onSuccess(MessageListResponseAllOfObjectData[] data) {
                ArrayList<MessageItem> list = new ArrayList<>();
                if(data != null && data.length > 0){
                    for(MessageListResponseAllOfObjectData item : data) {
                        MessageItem messageItem = new MessageItem();
                        messageItem.setCreatedAt(item.getCreatedAt());
                        messageItem.setCreatedAtTimestamp(item.getCreatedAtTimestamp());
                        messageItem.setElementUuid(item.getElementUuid());
                        messageItem.setImageUrl(item.getImageUrl());
                        messageItem.setNotificationId(item.getNotificationId());
                        messageItem.setRead(item.getRead());
                        messageItem.setTitle(item.getTitle());
                        // Turns each literal backslash followed by n in the server text into a
                        // real line break, so a message containing backslash-n between two words
                        // shows on two lines.
                        messageItem.setMessage(item.getMessage().replace("\\n","\n"));
                        messageItem.setUrl(item.getUrl());
                        messageItem.setUuid(item.getUuid());
                        messageItem.setType(item.getType());

                        // Every message gets a non-null extras list; when the server sends null
                        // extras, the list stays empty.
                        ArrayList<MessageItemExtras> extras = new ArrayList<>();
                        if(item.getExtras() != null){
                            for(TimelineResponseAllOfObjectStatistics e :item.getExtras()){
                                extras.add(new MessageItemExtras(e.getKey(),e.getValue()));
                            }
                        }
                        messageItem.setExtras(extras);
                        list.add(messageItem);
                    }
                }

                // Fewer rows than one page means the server has none left, so loadMoreItems stops
                // asking. A missing data array counts as an empty page.
                if(data == null || data.length < PERPAGE ){
                    allElementsLoaded = true;
                }

                runOnUiThread(() -> {
                    mBinding.swipe.setRefreshing(false);
                    // An empty first page shows the empty layout in place of the list; an empty
                    // later page goes to addData, which ignores it.
                    if (list.isEmpty() && page == 1) {
                        mBinding.list.setVisibility(View.GONE);
                        mBinding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Page 1, from the initial load or a refresh, replaces the contents; later
                        // pages are appended.
                        if(page == 1){
                            mBinding.list.setVisibility(View.VISIBLE);
                            mBinding.emptyLayout.setVisibility(View.GONE);
                            setData(list);
                        }else{
                            addData(list);
                        }
                    }
                });
            }

            @Override
            public void onError(String data) {
                // On failure the spinner stops and, unless the activity is finishing, a dialog
                // reports that the service is unavailable; mPage and allElementsLoaded keep their
                // current values.
                runOnUiThread(() -> {
                    mBinding.swipe.setRefreshing(false);
                    if(!isFinishing()){
                        new AlertDialog.Builder(MessagesListActivity.this)
                                .setMessage(R.string.MSG_SERVICE_NOT_AVAILABLE)
                                .setPositiveButton(R.string.LAB_OK, (dialog, which) -> {
                                    if (mAdapter == null || mAdapter.getItemCount() == 0) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(true).show();
                    }
                });
            }
        });
    }

    //region PRIVATE
    private void setData(ArrayList<MessageItem> data) {
        // A new adapter is built only when none exists; otherwise the list goes to setMessages,
        // which copies it.
        if (mAdapter == null) mAdapter = new MessagesListAdapter(data, getAdapterListener());
        else mAdapter.setMessages(data);
    }

    private void addData(ArrayList<MessageItem> data) {
        // Falls back to setData when no adapter exists, so the first page that is appended becomes
        // the whole list.
        if (mAdapter == null) setData(data);
        else mAdapter.addMessages(data);
    }
    //endregion

    @Override
    public void onBackPressed() {
        // Back closes the screen directly.
        finish();
    }

    //region LISTENER
    private MessagesListAdapter.MessageAdapterListener getAdapterListener() {
        return new MessagesListAdapter.MessageAdapterListener() {
            @Override
            public void onMessageClicked(MessageItem item) {
                //Send event to analytics
                sendPushEventToAnalytics(item.getNotificationId(),true,"",item.getType());
                // The detail screen receives the tapped item, which the adapter has already marked
                // as read.
                MessageDetailActivity.open(MessagesListActivity.this,item);
            }

            @Override
            public void loadMoreItems() {
                // The adapter calls this each time the last row is bound, and the flag stops
                // requests after the final page. For example, with 45 messages, pages 1 and 2
                // return 20 each, and page 3 returns 5, which sets the flag.
                if (!allElementsLoaded) {
                    mPage++;
                    getMessages();
                }
            }
        };
    }

    //endregion
}
