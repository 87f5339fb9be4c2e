/*
 * Shows the challenge intro page once. The article id, set through setArticleId or restored from
 * the saved state, selects the localized app data page, which is marked as seen and rendered as
 * HTML in a web view added to the inflated layout. With no id or no page, the fragment removes
 * itself right after layout.
 */
package com.syrivan.skitudelibrary.challenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

/**
 * One-time introduction to the challenges, shown over the gallery: the app data page whose
 * reference is the article id, in the user's language, in a web view. The article id is also the
 * preference key that records it was seen, so it is shown only once; back closes it.
 */
public class ChallengeIntro extends SkitudeFragment {

    protected String articleId;

    public ChallengeIntro() {
        // Required empty public constructor
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setter wins over the saved value; the saved one is used only when the fragment is
        // recreated without a new setArticleId call.
        if (savedInstanceState != null && articleId == null) {
            articleId = savedInstanceState.getString("articleId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.challenge_intro, container, false);
        // Touches stay on the intro instead of reaching the gallery below.
        view.setClickable(true);
        // A null id skips the app data lookup and takes the same closing path as a missing page.
        String article = articleId != null ? DBManagerAppData.getPageInfo(context, Utils.getLang(context), articleId) : null;
        if (article != null) {
            // The seen flag is written only when there is a page, so a missing page leaves the
            // intro to be tried again at the next opening.
            SharedPreferencesHelper.getInstance(context).putBoolean(articleId, true);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, article, "text/html", "UTF-8", null);
            view.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // No article in the app data: nothing to show, so the intro closes at once.
            view.post(this::popBackStack);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.sendScreenNameToAnalytics("challenge_intro", activity, articleId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so that onCreate can restore it when the system recreates the fragment.
        outState.putString("articleId", articleId);
    }
}
