/*
 * Wraps the generated ProfileApi Retrofit calls for reading profiles, listing followers and
 * followed accounts, searching, following, blocking and reporting into callback-style entry
 * points. Most public methods start a background thread and ask CorePreferences for a user token.
 * Inside the token callback they build a call from the ProfileApi that ProfileClient returns and
 * enqueue it wrapped in CustomCallback. The Retrofit reply then becomes one of the nested listener
 * callbacks; when there is an error body, its JSON "description" is the error text.
 * getAramonStatistics builds on getProfileStatistics and stores the returned summary in
 * AramonWidget.obj, which AramonWidget.getStatistics reads later, so that call must succeed first;
 * the ApiListener overloads near the end adapt the same calls and post each result to the main
 * looper.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.apis.ProfileApi
import com.melmenex.models.BasicFollowsRequest
import com.melmenex.models.BasicProfileResponse
import com.melmenex.models.DefaultResponse
import com.melmenex.models.ListSearchProfileFollowsResponse
import com.melmenex.models.OkResponse
import com.melmenex.models.ProfileReportRequest
import com.melmenex.models.ProfileResponse
import com.melmenex.models.ProfileResponseAllOfObject
import com.melmenex.models.ProfileResponseAllOfObjectSummary
import com.melmenex.models.SearchProfileResponse
import com.melmenex.models.UserFeaturedStatsResponseAllOfObjectActivities
import java.io.IOException
import java.util.TimeZone
import kotlin.concurrent.thread
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiProfile {

    //region Listeners
    interface ProfileResponseListener {
        /**
         * getProfileStatistics only calls this with a non-null response, but the parameter stays
         * nullable, so implementations such as the ApiListener adapter below still check it.
         */
        fun onComplete(response: ProfileResponse?)
        /**
         * Receives the server's "description" text, an exception message, or an empty string when
         * no reason is known.
         */
        fun onError(message: String?)
    }
    /**
     * Used by searchUser; onError gets an error-body "description", an exception message or "".
     */
    interface SearchUserListener{
        fun onComplete(response: SearchProfileResponse)
        fun onError(message: String)
    }
    /**
     * Shared by getFollowers and getFollowings, because both endpoints return
     * ListSearchProfileFollowsResponse.
     */
    interface GetFollowersListener {
        fun onComplete(response: ListSearchProfileFollowsResponse)
        fun onError(message: String)
    }
    /**
     * The follow, unfollow, block, unblock and report listeners carry no payload. Success means
     * the server answered 200 or 201, and the methods in this object always pass "" to onError.
     */
    interface FollowUserListener {
        fun onComplete()
        fun onError(message: String)
    }
    interface UnfollowUserListener {
        fun onComplete()
        fun onError(message: String)
    }

    interface BlockUserListener {
        fun onComplete()
        fun onError(message: String)
    }
    interface UnBlockUserListener {
        fun onComplete()
        fun onError(message: String)
    }
    interface ReportUserListener {
        fun onComplete()
        fun onError(message: String)
    }
    /**
     * onComplete may receive null, because getProfileBasic forwards response.body() without
     * checking it.
     */
    interface BasicProfileResponseListener {
        fun onComplete(response: BasicProfileResponse?)
        fun onError(message: String)
    }
    /**
     * onSuccess gets the activity names in the order the server sent them, plus the main activity
     * or "" when the summary has none; onError carries no reason.
     */
    interface AramonStatisticsListener{
        fun onSuccess(categories: ArrayList<String>?, mainActivity: String)
        fun onError()
    }
    //endregion

    //region Public Methods
    /**
     * Gets the profile statistics of a specific user.
     */
    @JvmStatic
    fun getProfileStatistics(activity: Activity, userUuid: String, listener: ProfileResponseListener) {
        // Runs the token request from getUserTokenForApiRefreshing on a new thread rather than on
        // the caller's; the Retrofit call itself is then enqueued asynchronously.
        thread {
            try {
                // The request is built only inside the token callback, so nothing is sent until a
                // token is delivered.
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val timeZone = TimeZone.getDefault().id
                    // Sends the device's default time zone ID (for example "Europe/Madrid"), the
                    // language locale, the unit system and the language, together with the token
                    // and the user UUID.
                    val response = ProfileClient.getApi(activity).profileV3UserUuidGet(userToken, userUuid, timeZone, Utils.getLangLocale(activity), CorePreferences.getUnitSystem(activity), Utils.getLang(activity))
                    // CustomCallback wraps this anonymous callback together with the activity;
                    // everything this method does with the reply happens in the inner onResponse
                    // and onFailure.
                    response.enqueue(CustomCallback(activity, object : Callback<ProfileResponse>{
                        override fun onResponse(call: Call<ProfileResponse>?, response: Response<ProfileResponse>?) {
                            try {
                                // Retrofit gives a non-null errorBody for a non-2xx reply. Its
                                // text is read once into errorBody, because an OkHttp response
                                // body can be consumed only a single time.
                                if (response?.errorBody() != null) {
                                    val errorBody = response.errorBody()!!.string()
                                    val json = JSONObject(errorBody)
                                    // Example: the body {"description":"User not found"} gives
                                    // onError("User not found"). A body without that key, or one
                                    // that is not JSON, throws JSONException, and the catch below
                                    // reports it as onError(exception message).
                                    val errorMessage = json.getString("description")
                                    listener.onError(errorMessage)
                                } else {
                                    val result = response?.body()
                                    // A successful reply with an empty body is still reported as
                                    // an error, with "" as the text.
                                    if (result!=null)
                                        listener.onComplete(result)
                                    else
                                        listener.onError("")
                                }
                            } catch (e: Exception) {
                                // Covers failures while reading or parsing, so the listener always
                                // hears back once a reply has arrived.
                                e.printStackTrace()
                                listener.onError(e.message ?: "")
                            }
                        }
                        // Network and conversion failures reach the listener without detail; t is
                        // not used.
                        override fun onFailure(call: Call<ProfileResponse>?, t: Throwable?) {
                            listener.onError("")
                        }
                    }))
                }
            } catch (e:Exception){
                // Only exceptions thrown on this thread while the token request or the call is
                // being set up land here, and they are reported with "".
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Gets the list of followers of the `userUuid` user for the given page.
     */
    @JvmStatic
    fun getFollowers(activity: Activity, userUuid: String, page: String, listener: GetFollowersListener) {
        // Uses the same thread, token and reply-parsing flow as getProfileStatistics; only the
        // endpoint and the response type differ.
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val response: Call<ListSearchProfileFollowsResponse> = ProfileClient.getApi(activity).profileV3FollowersUserUuidGet(userToken, userUuid, "30", page)
                    // page is forwarded exactly as given, next to a fixed "30"; nothing here
                    // checks or converts either value.
                    response.enqueue(CustomCallback(activity, object : Callback<ListSearchProfileFollowsResponse>{
                                override fun onResponse(call: Call<ListSearchProfileFollowsResponse>?, response: Response<ListSearchProfileFollowsResponse>?) {
                                    try {
                                        if (response?.errorBody() != null) {
                                            val errorBody = response.errorBody()!!.string()
                                            val json = JSONObject(errorBody)
                                            val errorMessage = json.getString("description")
                                            listener.onError(errorMessage)
                                        } else {
                                            val result = response?.body()
                                            if (result!=null)
                                                listener.onComplete(result)
                                            else
                                                listener.onError("")
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Example: an error body that is an HTML page makes
                                        // JSONObject throw, and that exception's message becomes
                                        // the error text.
                                        listener.onError(e.message ?: "")
                                    }
                                }
                                override fun onFailure(call: Call<ListSearchProfileFollowsResponse>?, t: Throwable?) {
                                    listener.onError("")
                                }
                            }))
                }
            } catch (e:Exception){
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Gets the list of users followed by the `userUuid` user for the given page.
     */
    @JvmStatic
    fun getFollowings(activity: Activity, userUuid: String, page: String, listener: GetFollowersListener) {
        // Mirrors getFollowers but calls the followed endpoint. It reuses GetFollowersListener
        // because the response type is the same.
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val response: Call<ListSearchProfileFollowsResponse> = ProfileClient.getApi(activity).profileV3FollowedUserUuidGet(userToken, userUuid, "30", page)
                    response.enqueue(CustomCallback(activity, object : Callback<ListSearchProfileFollowsResponse>{
                                override fun onResponse(call: Call<ListSearchProfileFollowsResponse>?, response: Response<ListSearchProfileFollowsResponse>?) {
                                    try {
                                        if (response?.errorBody() != null) {
                                            val errorBody = response.errorBody()!!.string()
                                            val json = JSONObject(errorBody)
                                            val errorMessage = json.getString("description")
                                            listener.onError(errorMessage)
                                        } else {
                                            val result = response?.body()
                                            if (result!=null)
                                                // An empty page still arrives here as a non-null
                                                // response; only a missing body becomes onError("").
                                                listener.onComplete(result)
                                            else
                                                listener.onError("")
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        listener.onError(e.message ?: "")
                                    }
                                }
                                override fun onFailure(call: Call<ListSearchProfileFollowsResponse>?, t: Throwable?) {
                                    listener.onError("")
                                }
                            }))
                }
            } catch (e:Exception){
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the specified `userUuidFollow` user.
     */
    @JvmStatic
    fun followUser(context: Context, userUuidFollow: String, listener: FollowUserListener) {
        // Accepts any Context, because the context is only passed to ProfileClient and
        // CustomCallback.
        thread {
            try {
                // The body is a BasicFollowsRequest that carries the target UUID; the token is
                // passed separately as the first argument.
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val response = ProfileClient.getApi(context).profileV3FollowedPost(userToken, BasicFollowsRequest(userUuidFollow))
                    response.enqueue(CustomCallback(context, object : Callback<DefaultResponse>{
                                override fun onResponse(call: Call<DefaultResponse>?, response: Response<DefaultResponse>?) {
                                    // Success is judged by status code alone, and the
                                    // DefaultResponse body is never read. Example: 201 gives
                                    // onComplete; 204, 409 or a null response give onError(""),
                                    // because null?.code() is unequal to both values.
                                    if (response?.code() == 200 || response?.code() == 201) {
                                        listener.onComplete()
                                    } else {
                                        listener.onError("")
                                    }
                                }
                                override fun onFailure(call: Call<DefaultResponse>?, t: Throwable?) {
                                    listener.onError("")
                                }
                            }))
                }
            } catch (e:Exception){
                // An exception while setting up the request is reported with "" and printed.
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Unfollow an `userUuidUnfollow` user.
     */
    @JvmStatic
    fun unFollowUser(context: Context, userUuidUnfollow: String, listener: UnfollowUserListener?) {
        // The listener may be null. Every call on it goes through ?., so passing null still sends
        // the request but drops the outcome.
        thread {
            try {
                // Unlike followUser, the target UUID is passed directly as an argument instead of
                // inside a BasicFollowsRequest.
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val response = ProfileClient.getApi(context).profileV3FollowedUserUuidDelete(userToken, userUuidUnfollow)
                    response.enqueue(CustomCallback(context, object : Callback<DefaultResponse>{
                                override fun onResponse(call: Call<DefaultResponse>?, response: Response<DefaultResponse>?) {
                                    // Uses the same 200/201 rule as followUser; any other code
                                    // gives onError("").
                                    if (response?.code() == 200 || response?.code() == 201) {
                                       listener?.onComplete()
                                    } else {
                                        listener?.onError("")
                                    }
                                }

                                override fun onFailure(call: Call<DefaultResponse>?, t: Throwable?) {
                                    listener?.onError("")
                                }
                            }))
                }
            } catch (e:Exception){
                listener?.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Blocks the `userUuidToBlock` user
     */
    @JvmStatic
    fun blockUser(context: Context, userUuidToBlock: String, listener: BlockUserListener) {
        // Same flow and status rule as followUser, but calls the blocked endpoint with a
        // BasicFollowsRequest body.
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val response = ProfileClient.getApi(context).profileV3BlockedPost(userToken, BasicFollowsRequest(userUuidToBlock))
                    response.enqueue(CustomCallback(context, object : Callback<DefaultResponse>{
                                override fun onResponse(call: Call<DefaultResponse>?, response: Response<DefaultResponse>?) {
                                    if (response?.code() == 200 || response?.code() == 201) {
                                        listener.onComplete()

                                    } else {
                                        listener.onError("")
                                    }
                                }
                                override fun onFailure(call: Call<DefaultResponse>?, t: Throwable?) {
                                    listener.onError("")
                                }
                            }))
                }
            } catch (e:Exception){
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Unblock a `userUuidToUnBlock` user.
     */
    @JvmStatic
    fun unBlockUser(context: Context, userUuidToUnBlock: String, listener: UnBlockUserListener) {
        // Counterpart of blockUser. Like unFollowUser it passes the UUID directly, but here the
        // listener must not be null.
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val response = ProfileClient.getApi(context).profileV3BlockedUserUuidDelete(userToken, userUuidToUnBlock)
                    response.enqueue(CustomCallback(context, object : Callback<DefaultResponse>{
                                override fun onResponse(call: Call<DefaultResponse>?, response: Response<DefaultResponse>?) {
                                    if (response?.code() == 200 || response?.code() == 201) {
                                        listener.onComplete()
                                    } else {
                                        listener.onError("")
                                    }
                                }
                                override fun onFailure(call: Call<DefaultResponse>?, t: Throwable?) {
                                    listener.onError("")
                                }
                            }))
                }
            } catch (e:Exception){
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Search profiles.
     */
    @JvmStatic
    fun searchUser(activity: Activity, username: String, page: String, listener: SearchUserListener) {
        // Same parsing flow as getFollowers. username is the search term and is sent unchanged,
        // with "30" and page.
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val response = ProfileClient.getApi(activity).profileV3SearchGet(userToken, username, "30", page)
                    response.enqueue(CustomCallback(activity, object : Callback<SearchProfileResponse>{
                                override fun onResponse(call: Call<SearchProfileResponse>?, response: Response<SearchProfileResponse>?) {
                                    try {
                                        if (response?.errorBody() != null) {
                                            val errorBody = response.errorBody()!!.string()
                                            val json = JSONObject(errorBody)
                                            val errorMessage = json.getString("description")
                                            listener.onError(errorMessage)
                                        } else {
                                            val result = response?.body()
                                            if (result!=null)
                                                // A non-null body is passed on even when it holds no
                                                // matches; the listener has to handle an empty
                                                // result itself.
                                                listener.onComplete(result)
                                            else
                                                listener.onError("")
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        listener.onError(e.message ?: "")
                                    }
                                }
                                override fun onFailure(call: Call<SearchProfileResponse>?, t: Throwable?) {
                                    listener.onError("")
                                }
                            }))
                }
            } catch (e:Exception){
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Gets a very basic profile
     */
    @JvmStatic
    fun getProfileBasic(activity: Activity, userUuid: String, listener: BasicProfileResponseListener) {
        // Unlike the other fetches, this starts no thread and uses getUserTokenForApi instead of
        // the refreshing variant, so the token request starts on the caller's thread.
        try {
            CorePreferences.getUserTokenForApi {userToken ->
                ProfileClient.getApi(activity).profileV3UserUuidBasicGet(userToken, userUuid).enqueue(CustomCallback(activity, object : Callback<BasicProfileResponse>{
                            override fun onResponse(call: Call<BasicProfileResponse>, response: Response<BasicProfileResponse>) {
                                try {
                                    // Both the error text and the result are posted through
                                    // activity.runOnUiThread, so on these paths the listener runs
                                    // on the UI thread.
                                    if (response.errorBody() != null) {
                                        val errorBody = response.errorBody()!!.string()
                                        val json = JSONObject(errorBody)
                                        val errorMessage = json.getString("description")
                                        activity.runOnUiThread {
                                            listener.onError(errorMessage)
                                        }
                                    } else {
                                        activity.runOnUiThread {
                                            // body() may be null here and is passed on unchanged,
                                            // which is why BasicProfileResponseListener takes a
                                            // nullable response.
                                            listener.onComplete(response.body())
                                        }
                                    }
                                } catch (e: IOException) {
                                    // Only an IOException from reading the body and a
                                    // JSONException from parsing are caught; both become
                                    // onError("").
                                    e.printStackTrace()
                                    activity.runOnUiThread {
                                        listener.onError("")
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    activity.runOnUiThread {
                                        listener.onError("")
                                    }
                                }
                            }

                    override fun onFailure(call: Call<BasicProfileResponse>, t: Throwable) {
                            // The failure path calls the listener directly, on whatever thread
                            // delivers this callback.
                            listener.onError("")
                    }
                }))
            }
        } catch (e: Exception) {
            // An exception thrown while requesting the token is only printed; the listener is not
            // notified in that case.
            e.printStackTrace()
        }
    }

    /**
     * Builds on getProfileStatistics, so the request runs on that method's background thread. It
     * turns the summary's activities into a list of names plus the main activity.
     */
    @JvmStatic
    fun getAramonStatistics(activity: Activity, userUuid: String, listener: AramonStatisticsListener){
        getProfileStatistics(activity, userUuid, object : ProfileResponseListener {
            override fun onComplete(response: ProfileResponse?) {
                try {
                    // A null activities value also covers a null response, object or summary, and
                    // all of these lead to onError.
                    val statistics = response?.`object`?.summary?.activities
                    if (statistics != null) {
                        var mainActivity = ""
                        val categories: MutableList<String> = ArrayList()
                        // mainActivity stays "" when the summary's value is null or empty, since
                        // TextUtils.isEmpty treats both the same way.
                        if (!TextUtils.isEmpty(response.`object`!!.summary!!.mainActivity)) {
                            mainActivity = response.`object`!!.summary!!.mainActivity!!
                        }
                        // Stores the whole summary for AramonWidget.getStatistics before the names
                        // are collected. If a name below is null, the !! throws and onError is
                        // called, but obj still holds this summary.
                        AramonWidget.obj = response.`object`!!.summary!!
                        val summaryActivities: Array<UserFeaturedStatsResponseAllOfObjectActivities> = response.`object`!!.summary!!.activities!!
                        // Example: activities named "Ski" and "Hike" give categories ["Ski",
                        // "Hike"] in that order; duplicate names are kept.
                        for (summaryActivity in summaryActivities) {
                            val category = summaryActivity.name!!
                            categories.add(category)
                        }
                        // The cast holds because categories was created as an ArrayList.
                        listener.onSuccess(categories as ArrayList<String>, mainActivity)
                    } else {
                        listener.onError()
                    }
                } catch (e: Exception) {
                    // Any exception, including one from the !! checks above, becomes onError with
                    // no message.
                    listener.onError()
                }
            }

            override fun onError(message: String?) {
                listener.onError()
            }
        })
    }

    @JvmStatic
    fun reportUser(context: Context, userUuidReport: String, reason:String, listener: ReportUserListener) {
        // Uses the same thread and token flow; note that this generated call takes the reported
        // UUID and the ProfileReportRequest body before the token.
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing {userToken ->
                    val body = ProfileReportRequest(reason)
                    val response = ProfileClient.getApi(context).profileV3UserUuidReportPost(userUuidReport, body, userToken)
                    response.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(call: Call<OkResponse>?, response: Response<OkResponse>?) {
                            // Success only on 200 or 201; the OkResponse body is not read.
                            if (response?.code() == 200 || response?.code() == 201) {
                                listener.onComplete()
                            } else {
                                listener.onError("")
                            }
                        }
                        override fun onFailure(call: Call<OkResponse>?, t: Throwable?) {
                            listener.onError("")
                        }
                    }))
                }
            } catch (e: Exception) {
                listener.onError("")
                e.printStackTrace()
            }
        }
    }
    //endregion

    //region ApiListener variants, used by the Java profile screen; results arrive on the main thread
    private fun onMain(run: () -> Unit) = Handler(Looper.getMainLooper()).post(run)
    /**
     * Wraps a message, which may be null or empty, in a SkitudeError inside an ErrorResponse, so
     * ApiListener.onFailure always receives the same error type.
     */
    private fun failure(message: String?) = ErrorResponse(SkitudeError(message))

    /**
     * Kotlin picks this overload by the listener type. It reuses the ProfileResponseListener
     * version, takes the object part of the response, and posts each outcome through onMain, which
     * posts to a new Handler on the main looper so ApiListener callbacks run on the main thread.
     */
    @JvmStatic
    fun getProfileStatistics(activity: Activity, userUuid: String, listener: ApiListener<ProfileResponseAllOfObject>) {
        getProfileStatistics(activity, userUuid, object : ProfileResponseListener {
            override fun onComplete(response: ProfileResponse?) {
                val data = response?.`object`
                // A response with no object is reported as failure(""), not as a success with
                // null.
                onMain { if (data != null) listener.onSuccess(data) else listener.onFailure(failure("")) }
            }
            override fun onError(message: String?) { onMain { listener.onFailure(failure(message)) } }
        })
    }

    /**
     * Success carries null because Void? has no other value. Errors keep the inner method's
     * message, which is always "" for followUser.
     */
    @JvmStatic
    fun followUser(context: Context, userUuidFollow: String, listener: ApiListener<Void?>) {
        followUser(context, userUuidFollow, object : FollowUserListener {
            override fun onComplete() { onMain { listener.onSuccess(null) } }
            override fun onError(message: String) { onMain { listener.onFailure(failure(message)) } }
        })
    }

    /**
     * Hands the inner unFollowUser a non-null listener, so the outcome is always passed on to this
     * ApiListener.
     */
    @JvmStatic
    fun unFollowUser(context: Context, userUuidUnfollow: String, listener: ApiListener<Void?>) {
        unFollowUser(context, userUuidUnfollow, object : UnfollowUserListener {
            override fun onComplete() { onMain { listener.onSuccess(null) } }
            override fun onError(message: String) { onMain { listener.onFailure(failure(message)) } }
        })
    }

    /**
     * Same adapter pattern: a 200/201 reply becomes onSuccess(null), and anything else becomes
     * onFailure with an empty message.
     */
    @JvmStatic
    fun unBlockUser(context: Context, userUuidToUnBlock: String, listener: ApiListener<Void?>) {
        unBlockUser(context, userUuidToUnBlock, object : UnBlockUserListener {
            override fun onComplete() { onMain { listener.onSuccess(null) } }
            override fun onError(message: String) { onMain { listener.onFailure(failure(message)) } }
        })
    }
    //endregion

    //region Application references
    object AramonWidget{
        /**
         * Assigned in getAramonStatistics. Reading it through getStatistics before that assignment
         * throws UninitializedPropertyAccessException, as with any unset lateinit.
         */
        lateinit var obj: ProfileResponseAllOfObjectSummary

        /**
         * Returns three slots for the activity whose name equals activityName: [0] distance, [1]
         * descend, [2] time. A slot stays null when its key is absent or no activity matches.
         */
        @JvmStatic
        fun getStatistics(activityName: String, context: Context): Array<String?> {
            val aramonWidgetStatistics = arrayOfNulls<String>(3)
            // component2() is the summary's second data-class component; here it is iterated as
            // activities, each with a name and key/value statistics.
            obj.component2()?.let {
                for (activity in it) {
                    // Every matching activity is visited, so if two share a name, the later one's
                    // values overwrite the earlier ones.
                    if (activity.name == activityName) {
                        if (activity.statistics != null) {
                            for (statistic in activity.statistics!!) {
                                // Keys other than the three below are ignored.
                                when (statistic.key) {
                                    "LAB_TRACK_STATISTICS_DISTANCE" -> {
                                        // A null or empty distance is replaced by a formatted zero
                                        // in the stored unit system, with "metric" as the
                                        // fallback, so the widget still shows a unit. The returned
                                        // pair's two parts are joined into one string.
                                        aramonWidgetStatistics[0] = if (statistic.value != null && !TextUtils.isEmpty(statistic.value)) {
                                            statistic.value
                                        } else {
                                            // If distance missing, get the units in the current unit system
                                            val defaultDistance = UnitConverter.getDistanceWithCurrentUnitSystem(0.0, CorePreferences.getUnitSystem(context, "metric"), 3)
                                            defaultDistance.first + defaultDistance.second
                                        }
                                    }
                                    "LAB_PROFILE_LINEAR_DESCEND" -> {
                                        // Same fallback as the distance, but the zero is formatted
                                        // by getSkiableDropWithCurrentUnitSystem.
                                        aramonWidgetStatistics[1] = if (statistic.value != null && !TextUtils.isEmpty(statistic.value)) {
                                            statistic.value
                                        } else {
                                            // If descend missing, get the units in the current unit system
                                            val defaultDescend = UnitConverter.getSkiableDropWithCurrentUnitSystem(0.0, CorePreferences.getUnitSystem(context, "metric"))
                                            defaultDescend.first + defaultDescend.second
                                        }
                                    }
                                    "LAB_TRACK_STATISTICS_TIME" -> {
                                        // Time gets no default: a null or empty value is stored as
                                        // it is.
                                        aramonWidgetStatistics[2] = statistic.value
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return aramonWidgetStatistics
        }
    }
    //endregion

    //region Skitude client
    object ProfileClient {
        /**
         * While initialized is false, builds the ProfileApi with createService on MelmeNexClient's
         * default client and stores it in profileApi; it then returns the stored instance. The
         * context is used only for that build.
         */
        fun getApi(context: Context): ProfileApi {
            if (!initialized)
            {
                profileApi = MelmeNexClient.getDefaultClient(context).createService(ProfileApi::class.java)
            }
            return profileApi
        }
        /**
         * lateinit; getApi assigns it before reading it whenever initialized is false.
         */
        private lateinit var profileApi: ProfileApi
        private var initialized: Boolean = false


    }
    //endregion
}
