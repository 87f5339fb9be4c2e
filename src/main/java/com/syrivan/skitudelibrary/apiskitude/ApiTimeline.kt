/*
 * Fetches one page of the social timeline from the remote TimelineApi and turns it into
 * TimelineItem objects for the caller. timelineGet starts a background thread and obtains a user
 * token from CorePreferences. It then gathers device and preference settings (units, language,
 * season mode, locale, time zone) and enqueues timelineV3Get wrapped in CustomCallback. The
 * response handler either sends an error description to TimelineGetListener.onError or passes
 * onComplete the items built by timelineResponseProcess, the request type and the server total.
 * TimelineClient supplies the Retrofit service used for each request.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import android.view.View
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.likes.Likes
import com.melmenex.apis.TimelineApi
import com.melmenex.models.TimelineResponse
import com.melmenex.models.TimelineResponseAllOfObject
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiTimeline {

    object TimelineClient {
        private var timelineApi: TimelineApi? = null
        private var initialized = false

        /**
         * Assigns the TimelineApi service created by MelmeNexClient's default client for this
         * context while the flag is false, and throws UninitializedPropertyAccessException if the
         * field is still null.
         */
        fun getApi(context: Context): TimelineApi {
            if (!initialized)
                timelineApi = MelmeNexClient.getDefaultClient(context).createService(TimelineApi::class.java)

            return timelineApi ?: throw UninitializedPropertyAccessException("timelineApi")
        }
    }

    interface TimelineGetListener{

        fun onError(error: String?)
        /**
         * total comes from the response's total field, so it can differ from items.size, which
         * holds only the entries of the requested page.
         */
        fun onComplete(items: ArrayList<TimelineItem>, type:String?, total: Int)

    }

    /**
     * userUuid, filter and resorts may be null and are then sent as empty strings; perPage and
     * page are passed through unchanged as strings.
     */
    @JvmStatic
    fun timelineGet(activity: Activity, userUuid: String?, perPage: String, page: String, filter: String?, type:String, resorts:String?, listener: TimelineGetListener) {
        thread(start = true) {
            try{
                CorePreferences.getUserTokenForApiRefreshing { userToken ->

                    val auth =  Globalvariables.getApi_key(activity)
                    val unitSystem =  CorePreferences.getUnitSystem(activity)
                    val lang =  Utils.getLang(activity)
                    val temperatureUnit =  CorePreferences.getTemperatureUnitSystem(activity)
                    val systemLocale =  Locale.getDefault().toString()
                    // Current time in whole seconds as a string, e.g. 1700000000123 ms becomes
                    // "1700000000".
                    val timestampCache =  (System.currentTimeMillis() / 1000).toString()
                    val modeSeason =  CorePreferences.getSeasonMode(activity, "winter")
                    val timezone =  TimeZone.getDefault().id
                    // Null optional arguments are replaced with empty strings before the call.
                    var userUuidNoNull: String = ""
                    var filterNotNull: String = ""
                    var resortsNotNull: String = ""
                    if (userUuid != null){
                        userUuidNoNull = userUuid
                    }
                    if (filter != null){
                        filterNotNull = filter
                    }
                    if (resorts != null){
                        resortsNotNull = resorts
                    }

                    // Arguments are positional, so their order must match the parameter order of
                    // timelineV3Get.
                    val call = TimelineClient.getApi(activity).timelineV3Get(userToken, auth, modeSeason, unitSystem, lang, perPage, timestampCache, filterNotNull, resortsNotNull
                                                        , userUuidNoNull, timezone, type, systemLocale, page, temperatureUnit)

                    call.enqueue(CustomCallback(activity, object : Callback<TimelineResponse> {
                                override fun onResponse(call: Call<TimelineResponse>, response: Response<TimelineResponse>?) {

                                    try {
                                        // The error body is parsed as JSON and its "description"
                                        // is reported; a missing key or non-JSON body throws, and
                                        // the catch below reports that exception's message
                                        // instead.
                                        if (response?.errorBody() != null) {

                                            val jObjError = JSONObject(response.errorBody()!!.string())
                                            listener.onError(jObjError.getString("description"))
                                        } else {

                                            if (response?.body()?.getObject() != null) {
                                                // intValueExact throws if the total has a fractional
                                                // part or exceeds the Int range; that exception is
                                                // caught below and its message goes to onError.
                                                if (response.body()?.getObject()?.getTotal() != null) {
                                                    listener.onComplete(timelineResponseProcess(response.body()?.getObject(), activity)
                                                            , type = type, total = response.body()?.getObject()?.getTotal()
                                                            ?.intValueExact()!!)
                                                } else {
                                                    listener.onError("")
                                                }

                                            } else {
                                                listener.onError("")
                                            }


                                        }

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        listener.onError(e.message?:"")
                                    }
                                }
                                override fun onFailure(call: Call<TimelineResponse>, t: Throwable?) {
                                    // Every transport failure is reported as the localized
                                    // no-internet string, whatever the throwable says.
                                    listener.onError(activity.getString(R.string.ERR_NO_INTERNET))
                                }
                            }))
                }
            }catch (e: Exception){
                e.printStackTrace()
                // Exceptions raised while this thread sets up the request reach the listener with
                // an empty message.
                listener.onError("")
            }
        }
    }

    /**
     * Maps each data entry to a TimelineItem, substituting empty strings, 0 or false for missing
     * fields; a null response or null data list yields an empty list. context may be null only if
     * no entry carries a resort UUID, because the resort lookup dereferences it with !!.
     */
    fun timelineResponseProcess(response: TimelineResponseAllOfObject?, context: Context?): ArrayList<TimelineItem> {
        val items: ArrayList<TimelineItem> = ArrayList()

        response?.getData()?.forEach { data ->

            val item = TimelineItem()

            item.userName = data.getUser()?.getUsername()?:""
            item.userImageUrlOrPath = data.getUser()?.getAvatar()?:""
            item.activityThumbnail = data.getThumbnailUrl()?:""
            item.type = data.getType()?:""
            item.trackType = data.getActivity()?:""
            item.activityName = data.getName()?:""

            // When the location or a coordinate is missing, lat and lon keep TimelineItem's
            // default values.
            if (data.getLocation()?.getLat() != null) {
                item.lat = data.getLocation()?.getLat()!!.toDouble()
            }
            if (data.getLocation()?.getLon() != null) {
                item.lon = data.getLocation()?.getLon()!!.toDouble()
            }
            item.timestamp = data.getTimestamp()?:0


            if (data.getResort() != null){
                if (data.getResort()?.getUuid() != null){
                    // The numeric resort id is looked up in the local app database from the
                    // server's resort UUID.
                    item.resort_id = DBManagerAppData.getResortIDfromUUID(context!!, data.getResort()?.getUuid())
                    item.resort_uuid = data.getResort()?.getUuid()
                }
            }

            item.shareUrl = data.getShareUrl()?:""
            item.privacy = data.getPrivacity()?:0
            item.resortName = data.getResort()?.getName()?:""
            item.city = data.getCity()?:""
            item.uuid = data.getUuid()?:""
            item.userUuid = data.getUser()?.getUuid()?:""
            item.kmlUrl = data.getKml()?:""
            item.photoUrl = data.getThumbnailUrl()?:""
            // Only a value of exactly 1 marks the item valid; 0, any other number or null gives
            // false.
            item.isValid = data.getValid() == 1

            // A date formatted from the timestamp is set first; the server's own date at the next
            // step replaces it whenever present.
            if (data.getTimestamp() != null) {
                val dateTimeline = DateAndTimeHelper.getDateTimeline(data.getTimestamp()!!.toLong(), context)
                item.date = dateTimeline
            }
            item.resortName = data.getResort()?.getName()?:""
            if (data.getDate() != null){
                item.date = data.getDate()
            }
            // time starts from the server hour, but a "time" statistic in the loop below
            // overwrites it.
            if (data.getHour() != null){
                item.time = data.getHour()
            }

            if (data.getLikes() != null){
                // Missing liked flag or total fall back to false and 0; the preview list is passed
                // through as given.
                item.likes = Likes(data.getLikes()?.getLikedByUser() ?: false, data.getLikes()?.getTotal()?.toInt() ?: 0,
                        data.getLikes()?.getLikedUsersPreview())
            }

            if (data.getStatistics() != null){
                // The statistics block is shown only when the list is present.
                item.layoutVisivility = View.VISIBLE
                val statistics = data.getStatistics()
                if (statistics !=  null) {
                    // Only the first three statistics are examined, so a "descend" entry at index
                    // 3 is ignored; keys not matched below are skipped.
                    val limit = Math.min(statistics.size, 3)
                    for (j in 0 until limit) {
                        val stat = statistics[j]
                        if ("distance" == stat.getKey()) item.distance = stat.getValue()
                        if ("time" == stat.getKey()) item.time = stat.getValue()
                        // The ascent value gets a unit suffix, e.g. "450" becomes "450 m"; the
                        // other statistics are stored without one.
                        if ("ascent" == stat.getKey()) item.climb = stat.getValue() + " m"
                        if ("mean_speed" == stat.getKey()) item.meanSpeed = stat.getValue()
                        if ("descend" == stat.getKey()) item.drop = stat.getValue().toString()
                    }
                }
            }else{
                // Items without a statistics list hide the statistics block.
                item.layoutVisivility = View.GONE
            }

            items.add(item)
        }



            return items



    }
}
