/*
 * Part of the local stand-in for the app's backend (see StandInServer): the API. Users, tokens,
 * tracks, photos, follows, likes, inbox messages, challenges and the rest live in memory for one
 * run; two users are seeded (demo@example.com / demo1234, and friend@example.com / friend1234,
 * whom the demo user can follow). Field names follow the Gson models of com.melmenex.models.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

/**
 * Holds every record of this local backend in memory and answers for it: api routes the REST
 * calls, upload stores uploaded tracks, photos and avatars, and file serves the URLs that replies
 * link to. These three entry points are synchronized on the one instance, so the maps and counters
 * below are read and changed by one request at a time. Nothing is written to disk, so each run
 * starts again from seed().
 */
final class Backend {

    /**
     * A user, keyed by uuid in users. following and blocked hold other users' uuids, not objects,
     * so lookups go back through users and must skip uuids that are gone. privacyProfile and
     * privacyActivity are 1 for public and 0 for hidden. seeded marks the two users that
     * deleteTestUsers keeps.
     */
    static final class User {
        String uuid, suuid, email, password, username, name, surname, gender = "", country = "";
        String weight = "", height = "", activityPrefer = "ski", lang = "en", timezone = "UTC";
        long birthday;
        int privacyActivity = 1, privacyProfile = 1, getCommunications, emailValidated;
        Integer usageConditionsId;
        boolean gvConditionsAccepted, seeded;
        byte[] avatar;
        /**
         * Raised on every avatar upload and built into avatarUrl, so each upload gets a URL that
         * has not been used before. file() ignores the number and always serves the current bytes.
         */
        int avatarVersion;
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final Set<Integer> favoriteResorts = new LinkedHashSet<>();
        final List<Message> inbox = new ArrayList<>();
        final List<JsonObject> reports = new ArrayList<>();
    }

    /**
     * owner is the owner's uuid. privacity is 1 when others may see the track and 0 when only the
     * owner may. lat and lon are the first point's position, or the seed position.
     */
    static final class Track {
        String uuid, owner, activity = "ski", title, annotation = "", city;
        int privacity = 1, resortId;
        long timestamp;
        double lat, lon;
        /** lat, lon, altitude (m), seconds from the start. */
        final List<double[]> points = new ArrayList<>();
        /** name, difficulty (1 green .. 4 black), metres. */
        final List<Object[]> runs = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final List<JsonObject> reports = new ArrayList<>();
        /**
         * Milliseconds of the first video request, and 0 while none is pending; video and
         * videoReady compare it with the clock.
         */
        long videoRequested;
    }

    /**
     * trackUuid links the photo to a track and is set to null when that track is deleted, so a
     * photo can outlive its track.
     */
    static final class Photo {
        String uuid, owner, trackUuid, annotation = "", city;
        int privacity = 1, resortId;
        long timestamp;
        double lat, lon;
        byte[] image;
        final Set<String> likes = new LinkedHashSet<>();
        final List<JsonObject> reports = new ArrayList<>();
    }

    static final class Message {
        String uuid, type, title, message, url = "", imageUrl = "", elementUuid = "";
        long createdAt;
        /**
         * Taken from the single nextNotification counter, so ids are unique across all inboxes,
         * not per inbox.
         */
        int notificationId;
        boolean read;
        final Map<String, String> extras = new LinkedHashMap<>();
    }

    private final String baseUrl;
    private final ContentFiles content;
    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * Maps a user-token to a user uuid. Each login adds a token, so a user may hold several at
     * once; logout removes only the token it was called with.
     */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Track> tracks = new LinkedHashMap<>();
    private final Map<String, Photo> photos = new LinkedHashMap<>();
    /**
     * Maps a token to an installation id, so a signed-in device that asks again gets the same id.
     */
    private final Map<String, Long> installations = new HashMap<>();
    /**
     * Inboxes of installations with no signed-in user; inboxOf creates each one on first access.
     */
    private final Map<Long, List<Message>> installationInbox = new HashMap<>();
    /**
     * Device-token records keyed by installation id; a new record for the same id replaces the old
     * one.
     */
    private final Map<Long, JsonObject> deviceTokens = new HashMap<>();
    private final List<JsonObject> sessions = new ArrayList<>();
    private final List<JsonObject> mails = new ArrayList<>();
    /**
     * Maps a challenge uuid to the users who joined it or posted a gimcana result.
     */
    private final Map<String, Set<String>> challengeParticipants = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> gimcanaResults = new HashMap<>();
    /**
     * Maps a validation code to a user uuid. A code is removed when its link is opened, so each
     * link works once.
     */
    private final Map<String, String> validationCodes = new HashMap<>();
    /**
     * Installation ids are handed out from this value upward, one per new installation.
     */
    private long nextInstallation = 1001;
    private int nextNotification = 1;

    Backend(String baseUrl, ContentFiles content) {
        this.baseUrl = baseUrl;
        this.content = content;
        // seed() reads the first resort from content, so content must be ready before a Backend is
        // built.
        seed();
    }

    // ------------------------------------------------------------------------------------------
    // Seed data

    private void seed() {
        long now = now();
        Map<String, String> resort = content.firstResort();
        // With no resort at all, the seed uses resort id 0 and fixed coordinates. Later lookups by
        // that id find nothing, and resortJson then gives an empty uuid and name.
        int resortId = resort == null ? 0 : Integer.parseInt(resort.get("id"));
        double lat = resort == null ? 42.5 : Double.parseDouble(resort.get("lat"));
        double lng = resort == null ? 1.5 : Double.parseDouble(resort.get("lng"));
        String city = resort == null ? "" : resort.get("name");

        // Fixed uuids keep both seeded users, and the suuid derived from each, the same on every
        // run. Both users have a validated email, so their tokens carry the email_verified ending.
        User demo = newUser("5b1e6a0e-0000-4000-8000-000000000001", "demo", "demo@example.com", "demo1234",
                "Demo", "User");
        demo.birthday = 631170000L;
        demo.gender = "male";
        demo.country = "AD";
        demo.weight = "70";
        demo.height = "180";
        demo.emailValidated = 1;
        demo.seeded = true;
        User friend = newUser("5b1e6a0e-0000-4000-8000-000000000002", "friend", "friend@example.com",
                "friend1234", "Frida", "Friend");
        friend.birthday = 694242000L;
        friend.gender = "female";
        friend.country = "FR";
        friend.activityPrefer = "snowboard";
        friend.emailValidated = 1;
        friend.seeded = true;
        // friend follows demo, so demo starts with one follower and friend with none. The inbox
        // messages below match these links.
        friend.following.add(demo.uuid);
        demo.favoriteResorts.add(resortId);

        // The last argument is privacity: t1 and t3 are public, and t2 (0) is seen only by demo.
        // Start times lie whole days back, e.g. now - 3 * 86400 is three days before startup, so
        // among tracks the timeline lists t3, then t2, then t1.
        Track t1 = newTrack("7a0c1d2e-0000-4000-8000-000000000001", demo, "ski", "Morning laps",
                now - 3 * 86400L, resortId, lat, lng, city, 1);
        t1.runs.add(new Object[]{"Blue One", 2, 2400.0});
        t1.runs.add(new Object[]{"Red Ridge", 3, 1800.0});
        Track t2 = newTrack("7a0c1d2e-0000-4000-8000-000000000002", demo, "ski", "Quiet afternoon",
                now - 2 * 86400L, resortId, lat + 0.004, lng - 0.003, city, 0);
        t2.runs.add(new Object[]{"Green Meadow", 1, 1500.0});
        Track t3 = newTrack("7a0c1d2e-0000-4000-8000-000000000003", friend, "snowboard", "Powder day",
                now - 86400L, resortId, lat - 0.003, lng + 0.002, city, 1);
        t3.runs.add(new Object[]{"Black Wall", 4, 1200.0});
        t3.runs.add(new Object[]{"Blue One", 2, 2100.0});
        t3.likes.add(demo.uuid);

        // Each photo falls within its track's time, 1800 s after t1 starts and 900 s after t3
        // starts. Its image is an 8 by 8 PNG of the given colour.
        newPhoto("9c3f0a1b-0000-4000-8000-000000000001", demo, t1.uuid, now - 3 * 86400L + 1800, resortId,
                lat + 0.001, lng + 0.001, city, 1, new Color(70, 130, 180));
        Photo p2 = newPhoto("9c3f0a1b-0000-4000-8000-000000000002", friend, t3.uuid, now - 86400L + 900,
                resortId, lat - 0.002, lng + 0.002, city, 1, new Color(240, 240, 250));
        p2.likes.add(demo.uuid);

        // These messages get notificationIds 1, 2 and 3 in this order, so the first message added
        // at run time gets 4.
        addMessage(demo.inbox, "standard", "Welcome", "Welcome to the app, " + demo.name + "!", "", now - 4 * 86400L);
        addMessage(demo.inbox, "newfollower", "New follower", friend.username + " is following you", friend.uuid,
                now - 86400L);
        addMessage(friend.inbox, "newtracklike", "New like", demo.username + " likes your track", t3.uuid,
                now - 3600L);
    }

    private User newUser(String uuid, String username, String email, String password, String name, String surname) {
        User u = new User();
        u.uuid = uuid;
        // suuid is the absolute value of the top 64 bits of a name-based UUID made from the uuid's
        // UTF-8 bytes, taken modulo 100000000 and written in decimal. The same uuid always gives
        // the same suuid.
        u.suuid = Long.toString(Math.abs(UUID.nameUUIDFromBytes(uuid.getBytes(StandardCharsets.UTF_8))
                .getMostSignificantBits()) % 100000000L);
        u.username = username;
        u.email = email;
        u.password = password;
        u.name = name;
        u.surname = surname;
        // The user is in users as soon as this returns, which is why register runs all its checks
        // before calling here.
        users.put(uuid, u);
        return u;
    }

    private Track newTrack(String uuid, User owner, String activity, String title, long start, int resortId,
                           double lat, double lon, String city, int privacity) {
        // Builds and registers a track of 21 synthetic points, each holding lat, lon, altitude and
        // seconds from the start.
        Track t = new Track();
        t.uuid = uuid;
        t.owner = owner.uuid;
        t.activity = activity;
        t.title = title;
        t.timestamp = start;
        t.resortId = resortId;
        t.lat = lat;
        t.lon = lon;
        t.city = city;
        t.privacity = privacity;
        // A lift up and a run down, one point a minute.
        for (int i = 0; i <= 20; i++) {
            // Altitude rises linearly from 1800 m at i = 0 to 2400 m at i = 8, then falls over the
            // remaining 12 points back to 1800 m at i = 20; e.g. i = 14 gives 2400 - 600 * 6 / 12
            // = 2100 m. Latitude climbs 0.01 degrees over the whole track, and the seconds column
            // runs from 0 to 1200.
            double f = i / 20.0;
            boolean up = i <= 8;
            double alt = up ? 1800 + 600 * (i / 8.0) : 2400 - 600 * ((i - 8) / 12.0);
            t.points.add(new double[]{lat + 0.01 * f, lon + (up ? 0.002 * f : 0.004 - 0.002 * f), alt, i * 60.0});
        }
        tracks.put(uuid, t);
        return t;
    }

    private Photo newPhoto(String uuid, User owner, String trackUuid, long ts, int resortId, double lat, double lon,
                           String city, int privacity, Color color) {
        Photo p = new Photo();
        p.uuid = uuid;
        p.owner = owner.uuid;
        p.trackUuid = trackUuid;
        p.timestamp = ts;
        p.resortId = resortId;
        p.lat = lat;
        p.lon = lon;
        p.city = city;
        p.privacity = privacity;
        p.image = png(color);
        photos.put(uuid, p);
        return p;
    }

    private Message addMessage(List<Message> inbox, String type, String title, String text, String elementUuid,
                               long createdAt) {
        Message m = new Message();
        // Each message gets a random uuid, and the counter advances whichever inbox receives the
        // message. The message is returned so callers can set url, imageUrl or extras after it is
        // already in the inbox.
        m.uuid = UUID.randomUUID().toString();
        m.type = type;
        m.title = title;
        m.message = text;
        m.elementUuid = elementUuid;
        m.createdAt = createdAt;
        m.notificationId = nextNotification++;
        inbox.add(m);
        return m;
    }

    // ------------------------------------------------------------------------------------------
    // Routing

    synchronized Reply api(Request r) {
        // The user-token header picks the caller. An unknown token gives null from tokens, and
        // users.get(null) on the LinkedHashMap gives null too, so me is null for a missing or
        // unknown token. Each route then decides whether it needs a user.
        String token = r.header("user-token");
        User me = token == null ? null : users.get(tokens.get(token));
        String[] p;

        // auth, login, account
        if (match(r, "POST", "auth/v3/logout") != null) return logout(r, token, me);
        if (match(r, "POST", "custom-auth/v3/platform/login") != null) return login(r);
        if (match(r, "POST", "account/v3/register") != null) return register(r);
        if (match(r, "GET", "account/v3/register/check") != null) return registerCheck(r);
        if (match(r, "POST", "account/v3/password/forget") != null) return passwordForget(r);
        // Works with or without a token; installationUuid explains how the id is kept.
        if (match(r, "GET", "account/v3/installation-uuid") != null) return installationUuid(token, me);
        if (match(r, "POST", "metrics/v3/session") != null) return session(r, me);
        if (match(r, "POST", "push/v3/device-token") != null) return deviceToken(r, me);
        if (match(r, "GET", "apps/v3/configuration") != null) return configuration(r);
        if (match(r, "GET", "account/v3") != null) return me == null ? unauthorized() : Reply.ok(account(me));
        if (match(r, "PATCH", "account/v3") != null) return me == null ? unauthorized() : editAccount(r, me);
        if (match(r, "POST", "account/v3/usage-conditions") != null) return me == null ? unauthorized() : usage(r, me);
        if (match(r, "POST", "account/v3/activity/publish") != null) return me == null ? unauthorized() : publish(me, true);
        if (match(r, "POST", "account/v3/activity/unpublish") != null) return me == null ? unauthorized() : publish(me, false);
        if (match(r, "POST", "account/v3/avatar") != null) return me == null ? unauthorized() : avatar(r, me);
        if (match(r, "POST", "account/v3/export") != null) return me == null ? unauthorized() : export(me);
        if (match(r, "POST", "account/v3/premium-subscription") != null) return me == null ? unauthorized() : premium(r);
        if (match(r, "POST", "account/v3/validate") != null) return me == null ? unauthorized() : validate(me);

        // profile
        if ((p = match(r, "GET", "profile/v3/search")) != null) return searchProfiles(r, me);
        if ((p = match(r, "GET", "profile/v3/followers/*")) != null) return follows(r, me, p[0], true);
        if ((p = match(r, "GET", "profile/v3/followed/*")) != null) return follows(r, me, p[0], false);
        // The target uuid comes from the body field uuid or userUuid.
        if (match(r, "POST", "profile/v3/followed") != null) return me == null ? unauthorized() : follow(me, r.field("uuid", "userUuid"));
        if ((p = match(r, "DELETE", "profile/v3/followed/*")) != null) return me == null ? unauthorized() : unfollow(me, p[0]);
        if (match(r, "POST", "profile/v3/blocked") != null) return me == null ? unauthorized() : block(me, r.field("uuid", "userUuid"));
        if ((p = match(r, "DELETE", "profile/v3/blocked/*")) != null) return me == null ? unauthorized() : unblock(me, p[0]);
        if ((p = match(r, "GET", "profile/v3/*/basic")) != null) return basicProfile(me, p[0]);
        if ((p = match(r, "POST", "profile/v3/*/report")) != null) return me == null ? unauthorized() : reportUser(r, me, p[0]);
        if ((p = match(r, "GET", "profile/v3/*")) != null) return profile(r, me, p[0]);

        // timeline, tracks, photos
        if (match(r, "GET", "timeline/v3") != null) return timeline(r, me);
        if ((p = match(r, "GET", "tracks/v3/*/likes")) != null) return trackLikes(r, me, p[0]);
        if ((p = match(r, "POST", "tracks/v3/*/like")) != null) return me == null ? unauthorized() : likeTrack(me, p[0], true);
        if ((p = match(r, "DELETE", "tracks/v3/*/like")) != null) return me == null ? unauthorized() : likeTrack(me, p[0], false);
        if ((p = match(r, "POST", "tracks/v3/*/video")) != null) return me == null ? unauthorized() : video(me, p[0]);
        if ((p = match(r, "DELETE", "tracks/v3/*/video")) != null) return me == null ? unauthorized() : deleteVideo(me, p[0]);
        if ((p = match(r, "POST", "tracks/v3/*/report")) != null) return me == null ? unauthorized() : reportTrack(r, me, p[0]);
        if ((p = match(r, "GET", "tracks/v3/*")) != null) return track(r, me, p[0]);
        if ((p = match(r, "PATCH", "tracks/v3/*")) != null) return me == null ? unauthorized() : editTrack(r, me, p[0]);
        if ((p = match(r, "DELETE", "tracks/v3/*")) != null) return me == null ? unauthorized() : deleteTrack(me, p[0]);
        if ((p = match(r, "GET", "photos/v3/*/likes")) != null) return photoLikes(r, me, p[0]);
        if ((p = match(r, "POST", "photos/v3/*/like")) != null) return me == null ? unauthorized() : likePhoto(me, p[0], true);
        if ((p = match(r, "DELETE", "photos/v3/*/like")) != null) return me == null ? unauthorized() : likePhoto(me, p[0], false);
        if ((p = match(r, "POST", "photos/v3/*/report")) != null) return me == null ? unauthorized() : reportPhoto(r, me, p[0]);
        if ((p = match(r, "GET", "photos/v3/*")) != null) return photo(r, me, p[0]);
        if ((p = match(r, "PATCH", "photos/v3/*")) != null) return me == null ? unauthorized() : editPhoto(r, me, p[0]);
        if ((p = match(r, "DELETE", "photos/v3/*")) != null) return me == null ? unauthorized() : deletePhoto(me, p[0]);
        if ((p = match(r, "GET", "track-statistics/v3/users/*")) != null) return statistics(r, me, p[0]);
        if ((p = match(r, "GET", "rankings/v3/users/*")) != null) return rankings(r, p[0]);

        // challenges
        if ((p = match(r, "GET", "challenges/v3/users/*")) != null) return userChallenges(me, p[0]);
        if ((p = match(r, "POST", "challenges/v3/gimcana/*/result")) != null) return me == null ? unauthorized() : gimcanaResult(r, me, p[0]);
        if ((p = match(r, "GET", "challenges/v3/*/standings")) != null) return standings(r, me, p[0]);
        if ((p = match(r, "POST", "challenges/v3/*/join")) != null) return me == null ? unauthorized() : joinChallenge(me, p[0], true);
        if ((p = match(r, "DELETE", "challenges/v3/*/leave")) != null) return me == null ? unauthorized() : joinChallenge(me, p[0], false);

        // inbox
        if (match(r, "GET", "inbox/v3/messages") != null) return messages(r, me);
        if ((p = match(r, "GET", "inbox/v3/messages/*")) != null) return message(r, me, p[0]);
        if ((p = match(r, "PATCH", "inbox/v3/messages/*")) != null) return markRead(r, me, p[0]);

        // favourites, grand ski account
        if ((p = match(r, "GET", "favorite-resorts/v3/users/*")) != null) return favourites(me, p[0]);
        if ((p = match(r, "POST", "favorite-resorts/v3/resorts/*")) != null) return me == null ? unauthorized() : favourite(me, p[0], true);
        if ((p = match(r, "DELETE", "favorite-resorts/v3/resorts/*")) != null) return me == null ? unauthorized() : favourite(me, p[0], false);
        // mustAcceptCondition stays true until the user posts accepted=true.
        if (match(r, "GET", "gv-ordino/v3/account/conditions") != null)
            return me == null ? unauthorized() : Reply.ok(Json.obj("mustAcceptCondition", !me.gvConditionsAccepted));
        if (match(r, "POST", "gv-ordino/v3/account/conditions") != null) {
            if (me == null) return unauthorized();
            // Any value other than "true" (in any case), including a missing field, sets the flag
            // back to false.
            me.gvConditionsAccepted = "true".equalsIgnoreCase(r.field("accepted"));
            return Reply.ok();
        }
        if (match(r, "GET", "gv-ordino/v3/account/coupon") != null)
            return me == null ? unauthorized() : Reply.ok(Json.obj("coupon", "none"));

        // the admin calls of the automated tests
        if ((p = match(r, "DELETE", "automated-testing/v3/users/test")) != null) return deleteTestUsers();
        if ((p = match(r, "POST", "automated-testing/v3/*/apps/*/tracks/*/inbox-track-video-share")) != null)
            return adminPush(p[0], "trackvideoshare", p[2]);
        if ((p = match(r, "POST", "automated-testing/v3/*/apps/*/*")) != null) return adminPush(p[0], p[2], "");
        // A DELETE with three segments goes to removePremium, with p[0] as the user uuid.
        if ((p = match(r, "DELETE", "automated-testing/v3/*")) != null) return removePremium(p[0]);

        // Reached only when no pattern matched; the reply names the method and path that came in.
        return Reply.error(404, "Not found: " + r.method + " " + r.path);
    }

    /**
     * Matches the request against "seg/seg/*": literal segments compare with case, '-' and '_'
     * ignored; each '*' captures one segment. Returns the captures, or null.
     */
    private static String[] match(Request r, String method, String pattern) {
        if (!r.method.equals(method)) return null;
        String[] pat = pattern.split("/");
        if (pat.length != r.segments.size()) return null;
        List<String> captured = new ArrayList<>();
        for (int i = 0; i < pat.length; i++) {
            String seg = r.segments.get(i);
            if (pat[i].equals("*")) captured.add(seg);
            else if (!StandInServer.norm(pat[i]).equals(StandInServer.norm(seg))) return null;
        }
        return captured.toArray(new String[0]);
    }

    private static Reply unauthorized() {
        return Reply.error(401, "Unauthorized: a valid user-token is required.");
    }

    // ------------------------------------------------------------------------------------------
    // Auth and account

    /**
     * "<user uuid>.<random>", ending in ".email_verified" when the user's email is validated: the
     * sign-in stand-in takes the text before the first '.' as the uid and that ending as the user's
     * verified email, and hands the whole token back as the ID token, which comes back here as the
     * user-token.
     */
    private String issueToken(User u) {
        // Every call adds a new token beside the user's earlier ones. The ending is fixed when the
        // token is made, so a user who validates later keeps tokens without it until signing in
        // again.
        String token = u.uuid + "." + UUID.randomUUID() + (u.emailValidated == 1 ? ".email_verified" : "");
        tokens.put(token, u.uuid);
        return token;
    }

    private Reply login(Request r) {
        String email = r.field("email");
        String password = r.field("password");
        // Blank or whitespace-only fields are refused first. userByEmail ignores case and
        // surrounding spaces, while the password must match exactly. An unknown email and a wrong
        // password give the same 401 text.
        if (isEmpty(email) || isEmpty(password)) return Reply.error(422, "The email and password are required.");
        User u = userByEmail(email);
        if (u == null || !u.password.equals(password)) return Reply.error(401, "These credentials do not match our records.");
        return Reply.ok(Json.obj("jwt", issueToken(u)));
    }

    private Reply logout(Request r, String token, User me) {
        // Once the token is removed, later requests with it resolve to no user. The device token
        // is dropped for the installation bound to this token, and also for an installationUuid
        // field given as a whole number; a field that is not one is ignored.
        if (me == null) return unauthorized();
        tokens.remove(token);
        Long inst = installations.remove(token);
        String installationUuid = r.field("installationUuid");
        if (inst != null) deviceTokens.remove(inst);
        if (!isEmpty(installationUuid)) {
            try {
                deviceTokens.remove(Long.parseLong(installationUuid));
            } catch (NumberFormatException ignored) {
            }
        }
        return Reply.ok();
    }

    private Reply register(Request r) {
        String username = r.field("username");
        String email = r.field("email");
        String password = r.field("password");
        // All checks run before any reply, so one 422 lists every failing field, each as
        // {"errors":[message]} under description. Only the first failing check of each field adds
        // a message: a 2-letter username reports the pattern message and is never looked up. The
        // pattern allows 3 to 30 letters, digits, '_', '.' and '-'. Taken usernames and emails are
        // compared ignoring case.
        List<String> errors = new ArrayList<>();
        if (isEmpty(username)) errors.add("The username field is required.");
        else if (!username.matches("[A-Za-z0-9_.-]{3,30}"))
            errors.add("The username may only contain letters, numbers, dashes, dots and underscores (3 to 30).");
        else if (userByUsername(username) != null) errors.add("The username has already been taken.");
        if (isEmpty(email)) errors.add("The email field is required.");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("The email must be a valid email address.");
        else if (userByEmail(email) != null) errors.add("The email has already been taken.");
        // The length counts the password as sent, spaces included, although a blank password is
        // refused as empty.
        if (isEmpty(password) || password.length() < 6) errors.add("The password must be at least 6 characters.");
        if (!errors.isEmpty()) {
            JsonArray description = new JsonArray();
            for (String e : errors) description.add(Json.obj("errors", Collections.singletonList(e)));
            JsonObject body = Json.obj("code", 422);
            body.add("description", description);
            return Reply.json(422, body);
        }
        // Only now is the user created, with a random uuid, the email trimmed, and name and
        // surname set to "" when missing. The reply carries a token at once, so registering also
        // signs in; that token lacks the email_verified ending until the validation link is
        // opened.
        User u = newUser(UUID.randomUUID().toString(), username, email.trim(), password,
                nonNull(r.field("name")), nonNull(r.field("surname")));
        String birthday = r.field("birthday");
        // parseBirthday accepts epoch seconds or one of three date patterns, and gives 0
        // otherwise.
        u.birthday = parseBirthday(birthday);
        u.getCommunications = "1".equals(r.field("newsletter")) ? 1 : 0;
        u.lang = r.field("lang") == null ? "en" : r.field("lang");
        if (r.field("timezone") != null) u.timezone = r.field("timezone");
        String conditions = r.field("usageConditionsId");
        // The value is parsed as a double and truncated, so "3" and "3.0" both give 3.
        if (conditions != null) u.usageConditionsId = (int) Double.parseDouble(conditions);
        addMessage(u.inbox, "standard", "Welcome", "Welcome to the app, " + username + "!", "", now());
        sendValidationMail(u);
        return Reply.ok(Json.obj("uuid", u.uuid, "jwt", issueToken(u)));
    }

    private Reply registerCheck(Request r) {
        // Reads query parameters, not the body. exists is true when either the username or the
        // email is taken, and false when both are missing.
        String username = r.param("username");
        String email = r.param("email");
        boolean exists = (!isEmpty(username) && userByUsername(username) != null)
                || (!isEmpty(email) && userByEmail(email) != null);
        return Reply.ok(Json.obj("exists", exists));
    }

    private Reply passwordForget(Request r) {
        String email = r.field("email");
        if (isEmpty(email)) return Reply.error(422, "The email field is required.");
        User u = userByEmail(email);
        if (u == null) return Reply.error(404, "We can't find a user with that email address.");
        // Nothing is sent and the password stays unchanged; the mail is only recorded in mails.
        mails.add(Json.obj("to", u.email, "subject", "Reset your password", "timestamp", now()));
        return Reply.ok();
    }

    private void sendValidationMail(User u) {
        // Each call adds a fresh code, and the user's earlier codes stay valid until one of them
        // is opened. The link points at files/validate/<code>, which file() handles.
        String code = UUID.randomUUID().toString();
        validationCodes.put(code, u.uuid);
        mails.add(Json.obj("to", u.email, "subject", "Validate your email",
                "link", baseUrl + "files/validate/" + code, "timestamp", now()));
    }

    private Reply validate(User me) {
        // As SkitudeAuth.resendEmail reads it: code 200 = already validated, 202 = mail sent.
        if (me.emailValidated == 1) return Reply.ok();
        sendValidationMail(me);
        return Reply.json(200, Json.obj("code", 202));
    }

    private JsonObject account(User u) {
        // The avatar URL is always filled in, whether or not the user uploaded one, because file()
        // serves a grey PNG for a user without an avatar.
        return Json.obj("uuid", u.uuid, "suuid", u.suuid, "username", u.username, "name", u.name,
                "surname", u.surname, "email", u.email, "gender", u.gender, "country", u.country,
                "weight", u.weight, "height", u.height, "activityPrefer", u.activityPrefer,
                "birthday", u.birthday, "privacyActivity", u.privacyActivity, "privacyProfile", u.privacyProfile,
                "getCommunications", u.getCommunications, "emailValidated", u.emailValidated,
                "avatar", avatarUrl(u), "usageConditionsId", u.usageConditionsId);
    }

    private Reply editAccount(Request r, User me) {
        String v;
        // Only fields present in the request change. Numbers are parsed as doubles and truncated,
        // so "1.9" stores 1. newsletter writes getCommunications, publicProfile writes
        // privacyProfile and publicActivities writes privacyActivity.
        if ((v = r.field("birthday")) != null) me.birthday = (long) Double.parseDouble(v);
        if ((v = r.field("country")) != null) me.country = v;
        if ((v = r.field("newsletter")) != null) me.getCommunications = (int) Double.parseDouble(v);
        if ((v = r.field("gender")) != null) me.gender = v;
        if ((v = r.field("publicProfile")) != null) me.privacyProfile = (int) Double.parseDouble(v);
        if ((v = r.field("surname")) != null) me.surname = v;
        if ((v = r.field("timezone")) != null) me.timezone = v;
        if ((v = r.field("publicActivities")) != null) me.privacyActivity = (int) Double.parseDouble(v);
        if ((v = r.field("name")) != null) me.name = v;
        if ((v = r.field("lang")) != null) me.lang = v;
        if ((v = r.field("activityPrefer")) != null) me.activityPrefer = v;
        return Reply.ok();
    }

    private Reply usage(Request r, User me) {
        String id = r.field("conditionsId");
        if (isEmpty(id)) return Reply.error(422, "The conditionsId field is required.");
        // Truncated like the account fields, so "2.0" stores 2.
        me.usageConditionsId = (int) Double.parseDouble(id);
        return Reply.ok();
    }

    private Reply publish(User me, boolean publish) {
        // Publishing makes both activity and profile public. Unpublishing hides only the activity
        // and leaves the profile as it was.
        me.privacyActivity = publish ? 1 : 0;
        if (publish) me.privacyProfile = 1;
        return Reply.ok();
    }

    private Reply avatar(Request r, User me) {
        // Reads the multipart part named avatar. An absent or empty part is refused before
        // anything changes. A stored avatar raises avatarVersion, so the URL returned is a new
        // one.
        Multipart.Part part = Multipart.parse(r.contentType, r.body).get("avatar");
        if (part == null || part.data.length == 0) return Reply.error(422, "The avatar field is required.");
        me.avatar = part.data;
        me.avatarVersion++;
        return Reply.ok(Json.obj("avatar", avatarUrl(me)));
    }

    private Reply export(User me) {
        // file() builds the export itself when the URL is fetched, so it shows the account as it
        // is at that moment, not when this call was made.
        Message m = addMessage(me.inbox, "standard", "Your data", "Your data export is ready.", "", now());
        m.url = baseUrl + "files/exports/" + me.uuid + ".json";
        return Reply.ok();
    }

    /**
     * A store purchase token can't be verified here, so no purchase is ever accepted: the premium
     * features stay off.
     */
    private Reply premium(Request r) {
        if (isEmpty(r.field("subscription")) || isEmpty(r.field("token")))
            return Reply.error(422, "The subscription and token fields are required.");
        return Reply.error(402, "The purchase could not be verified.");
    }

    private Reply installationUuid(String token, User me) {
        // A token that already has an id gets the same id back. Any other call takes the next
        // number, which is kept only when a token came with the call. Example: token A first gets
        // 1001 and keeps 1001 on later calls, then a call without a token gets 1002 and the next
        // such call 1003. me is not used.
        Long id = isEmpty(token) ? null : installations.get(token);
        if (id == null) {
            id = nextInstallation++;
            if (!isEmpty(token)) installations.put(token, id);
        }
        return Reply.ok(Json.obj("uuid", String.valueOf(id)));
    }

    private Reply session(Request r, User me) {
        // The JSON body is copied, tagged with the caller's uuid (JSON null when anonymous) and
        // the time, and appended to sessions. The reply reports every premium feature as off, in
        // line with premium() never accepting a purchase.
        JsonObject s = r.json().deepCopy();
        s.addProperty("user", me == null ? null : me.uuid);
        s.addProperty("timestamp", now());
        sessions.add(s);
        JsonObject premium = Json.obj("tracks3d", false, "trackSegmentation", false, "userProfile", false,
                "subscriptionStatus", "none",
                "subscriptionManagmentUrl", "https://play.google.com/store/account/subscriptions");
        return Reply.ok(Json.obj("premium", premium));
    }

    private Reply deviceToken(Request r, User me) {
        String installation = r.field("installationUuid");
        String device = r.field("deviceToken");
        // Both fields are required. The installation is parsed as a double, so "1001" and "1001.0"
        // both give 1001, and a later record for the same installation replaces the earlier one.
        if (isEmpty(installation) || isEmpty(device))
            return Reply.error(422, "The installationUuid and deviceToken fields are required.");
        long id;
        try {
            id = (long) Double.parseDouble(installation);
        } catch (NumberFormatException e) {
            return Reply.error(422, "The installationUuid must be a number.");
        }
        JsonObject record = r.json().deepCopy();
        record.addProperty("user", me == null ? null : me.uuid);
        deviceTokens.put(id, record);
        return Reply.ok();
    }

    private Reply configuration(Request r) {
        // A missing, empty or non-numeric lastAppDbVersion counts as 0. An update with the appdata
        // ZIP URL is offered only when the app's version is below content's: with content at 5, an
        // app at 3 gets update 1, and an app at 5 gets update null. version is always the current
        // one.
        long have;
        try {
            have = (long) Double.parseDouble(nonNull(r.param("lastAppDbVersion")).isEmpty() ? "0" : r.param("lastAppDbVersion"));
        } catch (NumberFormatException e) {
            have = 0;
        }
        long current = content.appdataVersion();
        JsonObject o = new JsonObject();
        if (have < current) {
            o.addProperty("update", 1);
            o.addProperty("url", baseUrl + ContentFiles.APPDATA_DIR + "/" + ContentFiles.APPDATA_ZIP);
        } else {
            o.add("update", null);
        }
        o.addProperty("version", current);
        return Reply.ok(o);
    }

    // ------------------------------------------------------------------------------------------
    // Profiles

    private boolean blockedEitherWay(User a, User b) {
        // If either side is null the result is false, so an anonymous viewer is never treated as
        // blocked.
        return a != null && b != null && (a.blocked.contains(b.uuid) || b.blocked.contains(a.uuid));
    }

    private JsonObject userBrief(User u, User viewer) {
        // following is seen from the viewer's side: it says whether the viewer follows u, and is
        // false for anonymous callers.
        return Json.obj("uuid", u.uuid, "username", u.username, "name", u.name, "surname", u.surname,
                "avatar", avatarUrl(u), "following", viewer != null && viewer.following.contains(u.uuid));
    }

    private Reply profile(Request r, User me, String uuid) {
        User u = users.get(uuid);
        if (u == null) return Reply.error(404, "User not found.");
        boolean self = me != null && me.uuid.equals(u.uuid);
        // 2 means the viewer blocked u, 1 means u blocked the viewer, and 0 means neither. The
        // viewer's own block is tested first, so a mutual block reads 2. The profile is visible to
        // its owner, and to others when no block stands and privacyProfile is 1.
        int blockStatus = me != null && me.blocked.contains(u.uuid) ? 2 : me != null && u.blocked.contains(me.uuid) ? 1 : 0;
        boolean visible = self || (blockStatus == 0 && u.privacyProfile == 1);
        String units = r.param("unitSystem");
        JsonObject o = Json.obj("uuid", u.uuid, "username", u.username, "name", u.name, "surname", u.surname,
                "avatar", Json.obj("original", avatarUrl(u), "100x100", avatarUrl(u)),
                "totalFollowers", followersOf(u).size(), "totalFollowing", u.following.size(),
                "blockStatus", blockStatus, "privacity", u.privacyProfile,
                "following", me != null && me.following.contains(u.uuid));
        List<Photo> own = new ArrayList<>();
        // Other viewers only count public photos. The count, the last six photos (newest first)
        // and the summary are all emptied when the profile is not visible. The summary also needs
        // public activity unless the viewer is the owner.
        for (Photo p : photos.values()) if (p.owner.equals(u.uuid) && (self || p.privacity == 1)) own.add(p);
        own.sort(Comparator.comparingLong((Photo p) -> p.timestamp).reversed());
        o.addProperty("totalPhotos", visible ? own.size() : 0);
        JsonArray last = new JsonArray();
        if (visible) {
            for (Photo p : own.subList(0, Math.min(own.size(), 6))) {
                Map<String, String> resort = content.resort(p.resortId);
                last.add(Json.obj("uuid", p.uuid, "thumbnailUrl", photoUrl(p), "timestamp", p.timestamp,
                        "location", Json.obj("lat", p.lat, "lon", p.lon),
                        "date", format(p.timestamp, "dd/MM/yyyy", r.param("timezone")), "city", p.city,
                        "resort", resortJson(resort)));
            }
        }
        o.add("lastPhotos", last);
        o.add("summary", visible && (self || u.privacyActivity == 1) ? summary(u, self, units) : Json.obj("activities", new ArrayList<>()));
        return Reply.ok(o);
    }

    /** Per-activity statistics from the user's tracks. */
    private JsonObject summary(User u, boolean self, String units) {
        // Tracks are grouped per activity in the order the activities first appear in tracks;
        // other viewers see only public tracks. The main activity is the one with the largest
        // summed distance, and because the test is strict a tie keeps the earlier activity.
        Map<String, List<Track>> byActivity = new LinkedHashMap<>();
        for (Track t : tracks.values()) {
            if (t.owner.equals(u.uuid) && (self || t.privacity == 1)) {
                byActivity.computeIfAbsent(t.activity, k -> new ArrayList<>()).add(t);
            }
        }
        JsonArray activities = new JsonArray();
        String main = null;
        double mainDistance = -1;
        for (Map.Entry<String, List<Track>> e : byActivity.entrySet()) {
            double distance = 0, ascent = 0, descent = 0, seconds = 0, maxSpeed = 0, maxAlt = 0, slopes = 0;
            Map<Integer, Double> byDifficulty = new LinkedHashMap<>();
            for (Track t : e.getValue()) {
                double[] s = stats(t);
                distance += s[0];
                ascent += s[1];
                descent += s[2];
                seconds += s[3];
                maxSpeed = Math.max(maxSpeed, s[4]);
                maxAlt = Math.max(maxAlt, s[5]);
                for (Object[] run : t.runs) {
                    byDifficulty.merge((Integer) run[1], (Double) run[2], Double::sum);
                    slopes += (Double) run[2];
                }
            }
            if (distance > mainDistance) {
                mainDistance = distance;
                main = e.getKey();
            }
            JsonArray slopesStats = new JsonArray();
            for (Map.Entry<Integer, Double> d : byDifficulty.entrySet()) {
                // Each difficulty's share of all run metres, to one decimal. For demo seen by
                // another user only t1 counts: 2400 m blue (2) and 1800 m red (3) out of 4200 m
                // give 57.1 and 42.9. The owner also sees t2's 1500 m green, giving 42.1, 31.6 and
                // 26.3. When slopes is 0 the share is 0 rather than a division by zero.
                slopesStats.add(Json.obj("raw", round1(slopes == 0 ? 0 : 100 * d.getValue() / slopes), "difficulty", d.getKey()));
            }
            List<Object> stats = new ArrayList<>();
            // Keys name the app's string resources (the profile shows them as labels).
            stats.add(Json.obj("key", "LAB_TRACK_STATISTICS_NUMBER_OF_RUNS", "value", String.valueOf(e.getValue().stream().mapToInt(t -> t.runs.size()).sum()), "order", 1));
            stats.add(Json.obj("key", "LAB_TRACK_STATISTICS_DISTANCE", "value", distanceText(distance, units), "order", 2));
            stats.add(Json.obj("key", "LAB_TRACK_STATISTICS_TIME", "value", duration(seconds), "order", 3));
            stats.add(Json.obj("key", "LAB_TRACK_STATISTICS_ASCENT_DISTANCE", "value", heightText(ascent, units), "order", 4));
            List<Object> premium = new ArrayList<>();
            premium.add(Json.obj("key", "max_speed", "value", speedText(maxSpeed, units), "order", 1));
            premium.add(Json.obj("key", "max_altitude", "value", heightText(maxAlt, units), "order", 2));
            premium.add(Json.obj("key", "descend", "value", heightText(descent, units), "order", 3));
            JsonObject a = Json.obj("name", e.getKey(), "statistics", stats, "premiumStatistics", premium,
                    "distanceSlopes", distanceText(slopes, units));
            a.add("slopesStatistics", slopesStats);
            activities.add(a);
        }
        JsonObject s = Json.obj("mainActivity", main);
        s.add("activities", activities);
        return s;
    }

    private Reply basicProfile(User me, String uuid) {
        User u = users.get(uuid);
        if (u == null) return Reply.error(404, "User not found.");
        // No block or privacy check is made here; any existing user's name and avatar are
        // returned.
        return Reply.ok(Json.obj("uuid", u.uuid, "username", u.username, "avatar", avatarUrl(u),
                "following", me != null && me.following.contains(u.uuid)));
    }

    private List<User> followersOf(User u) {
        // Scans every user, so followers come out in the order the users were added.
        List<User> list = new ArrayList<>();
        for (User other : users.values()) if (other.following.contains(u.uuid)) list.add(other);
        return list;
    }

    private Reply follows(Request r, User me, String uuid, boolean followers) {
        User u = users.get(uuid);
        if (u == null) return Reply.error(404, "User not found.");
        // Only a block set by u refuses the list; a block set by the viewer alone does not.
        // Followed uuids whose user is gone are skipped.
        if (me != null && u.blocked.contains(me.uuid)) return Reply.error(403, "This user has blocked you.");
        List<User> list = new ArrayList<>();
        if (followers) list.addAll(followersOf(u));
        else for (String f : u.following) if (users.containsKey(f)) list.add(users.get(f));
        return page(r, list, x -> userBrief(x, me));
    }

    private Reply searchProfiles(Request r, User me) {
        // Matches a case-insensitive substring of the username, and a missing username parameter
        // matches every user. The caller and users blocked in either direction are left out.
        String q = nonNull(r.param("username")).toLowerCase(Locale.ROOT);
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (me != null && me.uuid.equals(u.uuid)) continue;
            if (blockedEitherWay(me, u)) continue;
            if (u.username.toLowerCase(Locale.ROOT).contains(q)) list.add(u);
        }
        return page(r, list, x -> userBrief(x, me));
    }

    private Reply follow(User me, String uuid) {
        User u = uuid == null ? null : users.get(uuid);
        if (u == null) return Reply.error(404, "User not found.");
        // u and me are the same object when the uuid is the caller's, since both come from users.
        // Set.add returns false for a repeat follow, so the new-follower message goes out only
        // once.
        if (u == me) return Reply.error(422, "You can't follow yourself.");
        if (blockedEitherWay(me, u)) return Reply.error(403, "You can't follow this user.");
        if (me.following.add(u.uuid)) {
            addMessage(u.inbox, "newfollower", "New follower", me.username + " is following you", me.uuid, now());
        }
        return Reply.ok();
    }

    private Reply unfollow(User me, String uuid) {
        // Not following the user is no error; only an unknown uuid is.
        if (!users.containsKey(uuid)) return Reply.error(404, "User not found.");
        me.following.remove(uuid);
        return Reply.ok();
    }

    private Reply block(User me, String uuid) {
        User u = uuid == null ? null : users.get(uuid);
        if (u == null) return Reply.error(404, "User not found.");
        if (u == me) return Reply.error(422, "You can't block yourself.");
        // Blocking also ends the follows in both directions, and unblock does not restore them.
        // Blocking twice changes nothing, since blocked is a set.
        me.blocked.add(u.uuid);
        me.following.remove(u.uuid);
        u.following.remove(me.uuid);
        return Reply.ok();
    }

    private Reply unblock(User me, String uuid) {
        if (!users.containsKey(uuid)) return Reply.error(404, "User not found.");
        me.blocked.remove(uuid);
        return Reply.ok();
    }

    private Reply reportUser(Request r, User me, String uuid) {
        User u = users.get(uuid);
        if (u == null) return Reply.error(404, "User not found.");
        String reason = r.field("reason");
        if (isEmpty(reason)) return Reply.error(422, "The reason field is required.");
        // Reports are only stored, and no visibility check is made.
        u.reports.add(Json.obj("by", me.uuid, "reason", reason, "timestamp", now()));
        return Reply.ok();
    }

    // ------------------------------------------------------------------------------------------
    // Timeline, tracks and photos

    private boolean canSee(User viewer, String owner, int privacity) {
        // A missing owner hides everything. The owner always sees their own items. Others need the
        // item to be public (1), the owner's activity to be public, and no block in either
        // direction; anonymous viewers always pass the block test.
        User o = users.get(owner);
        if (o == null) return false;
        if (viewer != null && viewer.uuid.equals(owner)) return true;
        return privacity == 1 && o.privacyActivity == 1 && !blockedEitherWay(viewer, o);
    }

    private Reply timeline(Request r, User me) {
        String type = nonNull(r.param("type"));
        String filter = nonNull(r.param("filter"));
        String userUuid = nonNull(r.param("userUuid"));
        Set<String> resortUuids = new LinkedHashSet<>();
        // resorts is a comma-separated list of resort uuids. Blank entries are dropped, and an
        // empty set means no resort filter.
        for (String s : nonNull(r.param("resorts")).split(",")) if (!s.trim().isEmpty()) resortUuids.add(s.trim());
        Set<String> owners = null;
        // type own with no userUuid falls back to the caller. For an anonymous caller that is "",
        // which no item owns, so the list is empty. friends needs a user and lists the users they
        // follow. Any other type leaves owners null, which means every item the viewer may see.
        if (type.equals("own")) {
            owners = Collections.singleton(userUuid.isEmpty() ? (me == null ? "" : me.uuid) : userUuid);
        } else if (type.equals("friends")) {
            if (me == null) return unauthorized();
            owners = new LinkedHashSet<>(me.following);
        }
        List<Object[]> items = new ArrayList<>(); // {timestamp, JsonObject}
        String tz = r.param("timezone");
        String units = r.param("unitSystem");
        // filter media leaves out tracks and filter tracks leaves out photos; any other value
        // keeps both.
        if (!filter.equals("media")) {
            for (Track t : tracks.values()) {
                if (owners != null && !owners.contains(t.owner)) continue;
                if (!canSee(me, t.owner, t.privacity)) continue;
                if (!resortUuids.isEmpty() && !resortUuids.contains(resortUuid(t.resortId))) continue;
                items.add(new Object[]{t.timestamp, timelineTrack(t, me, tz, units)});
            }
        }
        if (!filter.equals("tracks")) {
            for (Photo p : photos.values()) {
                if (owners != null && !owners.contains(p.owner)) continue;
                if (!canSee(me, p.owner, p.privacity)) continue;
                if (!resortUuids.isEmpty() && !resortUuids.contains(resortUuid(p.resortId))) continue;
                items.add(new Object[]{p.timestamp, timelinePhoto(p, me, tz)});
            }
        }
        // Newest first. The sort is stable, so items with the same timestamp keep tracks before
        // photos, each in insertion order.
        items.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        List<JsonObject> list = new ArrayList<>();
        for (Object[] i : items) list.add((JsonObject) i[1]);
        return page(r, list, x -> x);
    }

    private JsonObject timelineTrack(Track t, User me, String tz, String units) {
        User owner = users.get(t.owner);
        double[] s = stats(t);
        List<Object> statistics = new ArrayList<>();
        statistics.add(Json.obj("key", "distance", "value", distanceText(s[0], units)));
        statistics.add(Json.obj("key", "time", "value", duration(s[3])));
        // ascent is given in whole metres with no unit text, unlike heightText in other replies.
        // The thumbnail URL is served by file() as a plain PNG.
        statistics.add(Json.obj("key", "ascent", "value", String.valueOf(Math.round(s[1]))));
        JsonObject o = Json.obj("uuid", t.uuid, "type", "track", "activity", t.activity, "name", t.title,
                "thumbnailUrl", baseUrl + "files/tracks/" + t.uuid + ".png", "kml", kmlUrl(t),
                "shareUrl", shareUrl("tracks", t.uuid), "privacity", t.privacity, "valid", 1,
                "timestamp", t.timestamp, "date", format(t.timestamp, "dd/MM/yyyy", tz),
                "hour", format(t.timestamp, "HH:mm", tz), "city", t.city,
                "location", Json.obj("lat", t.lat, "lon", t.lon), "resort", resortJson(content.resort(t.resortId)),
                "user", Json.obj("uuid", owner.uuid, "username", owner.username, "avatar", avatarUrl(owner)),
                "likes", likes(t.likes, me), "statistics", statistics);
        return o;
    }

    private JsonObject timelinePhoto(Photo p, User me, String tz) {
        User owner = users.get(p.owner);
        // A photo item has an empty activity and kml, and its name carries the annotation.
        return Json.obj("uuid", p.uuid, "type", "photo", "activity", "", "name", p.annotation,
                "thumbnailUrl", photoUrl(p), "kml", "", "shareUrl", shareUrl("photos", p.uuid),
                "privacity", p.privacity, "valid", 1, "timestamp", p.timestamp,
                "date", format(p.timestamp, "dd/MM/yyyy", tz), "hour", format(p.timestamp, "HH:mm", tz),
                "city", p.city, "location", Json.obj("lat", p.lat, "lon", p.lon),
                "resort", resortJson(content.resort(p.resortId)),
                "user", Json.obj("uuid", owner.uuid, "username", owner.username, "avatar", avatarUrl(owner)),
                "likes", likes(p.likes, me));
    }

    private JsonObject likes(Set<String> likes, User me) {
        // The preview holds the first three likers still in users, in the order they liked. total
        // counts every uuid in the set, so it can be larger than the preview.
        List<Object> preview = new ArrayList<>();
        for (String uuid : likes) {
            User u = users.get(uuid);
            if (u == null) continue;
            preview.add(Json.obj("uuid", u.uuid, "username", u.username, "avatar", avatarUrl(u)));
            if (preview.size() == 3) break;
        }
        return Json.obj("likedByUser", me != null && likes.contains(me.uuid), "total", likes.size(),
                "likedUsersPreview", preview);
    }

    private Reply track(Request r, User me, String uuid) {
        Track t = tracks.get(uuid);
        if (t == null) return Reply.error(404, "Track not found.");
        // An unknown uuid gives 404, and a track the viewer may not see gives 403. The photos
        // listed are those on this track that the viewer may see, each named with the track's
        // resort rather than its own.
        if (!canSee(me, t.owner, t.privacity)) return Reply.error(403, "This track is private.");
        User owner = users.get(t.owner);
        String units = r.param("unitSystem");
        String tz = r.param("timezone");
        double[] s = stats(t);
        Map<String, String> resort = content.resort(t.resortId);
        List<Object> trackPhotos = new ArrayList<>();
        for (Photo p : photos.values()) {
            if (t.uuid.equals(p.trackUuid) && canSee(me, p.owner, p.privacity)) {
                trackPhotos.add(Json.obj("uuid", p.uuid, "urlPhoto", photoUrl(p), "urlThumbnail", photoUrl(p),
                        "shareUrl", shareUrl("photos", p.uuid), "nameResort", resort == null ? "" : resort.get("name"),
                        "resortUuid", resortUuid(p.resortId), "city", p.city,
                        "datetime", format(p.timestamp, "dd/MM/yyyy HH:mm", tz), "lat", p.lat, "lon", p.lon,
                        "privacity", p.privacity, "likes", likes(p.likes, me)));
            }
        }
        List<Object> summary = new ArrayList<>();
        summary.add(Json.obj("key", "distance", "value", distanceText(s[0], units), "order", 1));
        summary.add(Json.obj("key", "time", "value", duration(s[3]), "order", 2));
        summary.add(Json.obj("key", "ascent", "value", heightText(s[1], units), "order", 3));
        summary.add(Json.obj("key", "descend", "value", heightText(s[2], units), "order", 4));
        List<Object> elevation = new ArrayList<>();
        elevation.add(Json.obj("key", "max_altitude", "value", heightText(s[5], units), "order", 1));
        elevation.add(Json.obj("key", "min_altitude", "value", heightText(s[6], units), "order", 2));
        List<Object> timeSpeed = new ArrayList<>();
        timeSpeed.add(Json.obj("key", "max_speed", "value", speedText(s[4], units), "order", 1));
        // Mean speed is distance over duration times 3.6: 6000 m in 1200 s is 5 m/s, or 18 km/h. A
        // zero duration gives 0.
        timeSpeed.add(Json.obj("key", "mean_speed", "value", speedText(s[3] == 0 ? 0 : s[0] / s[3] * 3.6, units), "order", 2));
        List<Object> metadata = new ArrayList<>();
        metadata.add(Json.obj("key", "date", "value", format(t.timestamp, "dd/MM/yyyy", tz), "order", 1));
        metadata.add(Json.obj("key", "start", "value", format(t.timestamp, "HH:mm", tz), "order", 2));
        if (!t.annotation.isEmpty()) metadata.add(Json.obj("key", "annotation", "value", t.annotation, "order", 3));
        // runsTotal divides both lists below. With no runs their loops never run, so a zero total
        // is never used.
        double runsTotal = 0;
        for (Object[] run : t.runs) runsTotal += (Double) run[2];
        List<Object> percents = new ArrayList<>();
        List<Object> slopes = new ArrayList<>();
        Map<Integer, Double> byDifficulty = new LinkedHashMap<>();
        for (Object[] run : t.runs) {
            byDifficulty.merge((Integer) run[1], (Double) run[2], Double::sum);
            // Each run's share is rounded to a whole percent and each difficulty's share to one
            // decimal, so the run percents may not add up to 100.
            slopes.add(Json.obj("name", run[0], "percent", String.valueOf(Math.round(100 * (Double) run[2] / runsTotal)),
                    "difficulty", String.valueOf(run[1])));
        }
        for (Map.Entry<Integer, Double> d : byDifficulty.entrySet()) {
            percents.add(Json.obj("raw", round1(100 * d.getValue() / runsTotal), "difficulty", String.valueOf(d.getKey())));
        }
        JsonObject percentObject = Json.obj("percents", percents);
        List<Object> heights = new ArrayList<>();
        List<Object> timestamps = new ArrayList<>();
        List<Object> speeds = new ArrayList<>();
        for (int i = 0; i < t.points.size(); i++) {
            double[] pt = t.points.get(i);
            heights.add((int) Math.round(pt[2]));
            // Timestamps are absolute: the start time plus each point's offset. Each speed is that
            // of the segment ending at the point, and the first point has "0".
            timestamps.add(t.timestamp + (long) pt[3]);
            speeds.add(i == 0 ? "0" : String.valueOf(round1(segmentSpeed(t.points.get(i - 1), pt))));
        }
        // The bounds start beyond the extremes so that the first point sets them. With no points
        // they stay there, with north at -90 and south at 90.
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (double[] pt : t.points) {
            minLat = Math.min(minLat, pt[0]);
            maxLat = Math.max(maxLat, pt[0]);
            minLon = Math.min(minLon, pt[1]);
            maxLon = Math.max(maxLon, pt[1]);
        }
        // The whole track is one sub-segment, named after its first run, or after the title when
        // there are no runs. The percent object is deep-copied so the sub-segment and the top
        // level hold separate objects.
        JsonObject sub = Json.obj("type", "slope", "name", t.runs.isEmpty() ? t.title : t.runs.get(0)[0],
                "path", polyline(t.points), "distance", distanceText(s[0], units), "runIndex", "1",
                "showInRunList", true, "heights", heights, "timestamps", timestamps, "speeds", speeds,
                "summary", summary, "elevationSummary", elevation,
                "distanceSummary", Collections.singletonList(Json.obj("key", "distance", "value", distanceText(s[0], units), "order", 1)),
                "timeSpeedSummary", timeSpeed, "slopes", slopes,
                "bounds", Json.obj("north", maxLat, "south", minLat, "east", maxLon, "west", minLon),
                "distancePercentSlopeDifficulty", percentObject.deepCopy());
        // trackVideoUrlShare stays empty until videoReady, two seconds after the first video
        // request. resort is JSON null when the id has no resort.
        JsonObject o = Json.obj("uuid", t.uuid, "title", t.title, "annotation", t.annotation,
                "activityType", t.activity, "city", t.city, "layout", "A", "difficultyStyle", "eu",
                "privacity", t.privacity, "valid", true, "timestamp", t.timestamp,
                "shareUrl", shareUrl("tracks", t.uuid), "kmlUrl", kmlUrl(t),
                "map3dUrl", shareUrl("tracks", t.uuid) + "/3d",
                "trackVideoUrlShare", videoReady(t) ? videoUrl(t) : "",
                "user", Json.obj("uuid", owner.uuid, "username", owner.username, "avatar", avatarUrl(owner)),
                "resort", resort == null ? null : Json.obj("id", t.resortId, "uuid", resort.get("uuid"), "name", resort.get("name")),
                "photos", trackPhotos, "summary", summary, "elevationSummary", elevation,
                "timeSpeedSummary", timeSpeed, "metadataSummary", metadata,
                "distancePercentSlopeDifficulty", percentObject, "slopes", slopes,
                "segments", Collections.singletonList(Json.obj("subsegmentsHeight", Collections.singletonList(sub))),
                "likes", likes(t.likes, me));
        return Reply.ok(o);
    }

    private Reply editTrack(Request r, User me, String uuid) {
        Track t = tracks.get(uuid);
        if (t == null) return Reply.error(404, "Track not found.");
        if (!t.owner.equals(me.uuid)) return Reply.error(403, "This track belongs to another user.");
        // The app sends 0 for "only me" and 1 or 2 for "all"; a refused edit changes nothing.
        String v = r.field("privacity");
        int pr = v == null ? t.privacity : (int) Double.parseDouble(v);
        // A missing privacity keeps the current value. The range check runs before any field
        // changes, and 2 is stored as 1. A non-empty annotation also becomes the title; an empty
        // one clears the annotation and keeps the title.
        if (pr < 0 || pr > 2) return Reply.error(422, "The privacity must be 0, 1 or 2.");
        t.privacity = Math.min(pr, 1);
        if ((v = r.field("activityType")) != null && !v.isEmpty()) t.activity = v;
        if ((v = r.field("annotation")) != null) {
            t.annotation = v;
            if (!v.isEmpty()) t.title = v;
        }
        return Reply.ok();
    }

    private Reply deleteTrack(User me, String uuid) {
        Track t = tracks.get(uuid);
        if (t == null) return Reply.error(404, "Track not found.");
        if (!t.owner.equals(me.uuid)) return Reply.error(403, "This track belongs to another user.");
        // The track's photos stay, and are only unlinked from it.
        tracks.remove(uuid);
        for (Photo p : photos.values()) if (uuid.equals(p.trackUuid)) p.trackUuid = null;
        return Reply.ok();
    }

    private Reply likeTrack(User me, String uuid, boolean like) {
        Track t = tracks.get(uuid);
        if (t == null) return Reply.error(404, "Track not found.");
        if (!canSee(me, t.owner, t.privacity)) return Reply.error(403, "This track is private.");
        // Set.add returns false for a repeat like, so only the first like of another user's track
        // sends a message; liking your own track sends none. Unliking needs the same visibility,
        // and does nothing when there was no like.
        if (like && t.likes.add(me.uuid) && !t.owner.equals(me.uuid)) {
            addMessage(users.get(t.owner).inbox, "newtracklike", "New like", me.username + " likes your track", t.uuid, now());
        }
        if (!like) t.likes.remove(me.uuid);
        return Reply.ok();
    }

    private Reply trackLikes(Request r, User me, String uuid) {
        Track t = tracks.get(uuid);
        if (t == null) return Reply.error(404, "Track not found.");
        if (!canSee(me, t.owner, t.privacity)) return Reply.error(403, "This track is private.");
        return likesPage(r, me, t.likes);
    }

    private Reply likesPage(Request r, User me, Set<String> likes) {
        List<User> list = new ArrayList<>();
        // Likers no longer in users are skipped, and the rest are paged like any other list.
        for (String u : likes) if (users.containsKey(u)) list.add(users.get(u));
        return page(r, list, x -> userBrief(x, me));
    }

    private boolean videoReady(Track t) {
        // Example: a request at 10000 ms makes the video ready from 12000 ms on.
        return t.videoRequested > 0 && System.currentTimeMillis() - t.videoRequested >= 2000;
    }

    private String videoUrl(Track t) {
        return baseUrl + "files/videos/" + t.uuid + ".mp4";
    }

    /**
     * The first request starts the (simulated) rendering: 202 while it runs, 201 with the download
     * URL from two seconds after the request on.
     */
    private Reply video(User me, String uuid) {
        // Errors also come back as HTTP 200, with the status in statusCode, like the progress
        // replies. The first call stores the time and answers 202, calls within two seconds of it
        // answer 202, and later calls answer 201 with the download URL.
        Track t = tracks.get(uuid);
        if (t == null) return Reply.json(200, Json.obj("statusCode", 404, "description", "Track not found."));
        if (!t.owner.equals(me.uuid)) return Reply.json(200, Json.obj("statusCode", 403, "description", "This track belongs to another user."));
        if (t.videoRequested == 0) {
            t.videoRequested = System.currentTimeMillis();
            return Reply.json(200, Json.obj("code", 200, "statusCode", 202));
        }
        if (!videoReady(t)) return Reply.json(200, Json.obj("code", 200, "statusCode", 202));
        return Reply.json(200, Json.obj("code", 200, "statusCode", 201, "object", Json.obj("downloadUrl", videoUrl(t))));
    }

    private Reply deleteVideo(User me, String uuid) {
        Track t = tracks.get(uuid);
        if (t == null) return Reply.error(404, "Track not found.");
        if (!t.owner.equals(me.uuid)) return Reply.error(403, "This track belongs to another user.");
        // Clearing the time means the next video request starts the rendering over.
        t.videoRequested = 0;
        return Reply.ok();
    }

    private Reply reportTrack(Request r, User me, String uuid) {
        Track t = tracks.get(uuid);
        if (t == null) return Reply.error(404, "Track not found.");
        // A report needs only an existing track; visibility is not checked.
        String reason = r.field("reason");
        if (isEmpty(reason)) return Reply.error(422, "The reason field is required.");
        t.reports.add(Json.obj("by", me.uuid, "reason", reason, "timestamp", now()));
        return Reply.ok();
    }

    private Reply photo(Request r, User me, String uuid) {
        Photo p = photos.get(uuid);
        if (p == null) return Reply.error(404, "Photo not found.");
        if (!canSee(me, p.owner, p.privacity)) return Reply.error(403, "This photo is private.");
        User owner = users.get(p.owner);
        Map<String, String> resort = content.resort(p.resortId);
        // The position goes out as lat and lng here, but as lat and lon in the other replies.
        return Reply.ok(Json.obj("uuid", p.uuid, "path", photoUrl(p), "annotation", p.annotation,
                "privacity", p.privacity, "lat", p.lat, "lng", p.lon, "city", p.city,
                "resort", resortJson(resort),
                "user", Json.obj("uuid", owner.uuid, "username", owner.username, "avatar", avatarUrl(owner)),
                "shareUrl", shareUrl("photos", p.uuid),
                "datetime", format(p.timestamp, "dd/MM/yyyy HH:mm", r.param("timezone")),
                "likes", likes(p.likes, me)));
    }

    private Reply editPhoto(Request r, User me, String uuid) {
        Photo p = photos.get(uuid);
        if (p == null) return Reply.error(404, "Photo not found.");
        if (!p.owner.equals(me.uuid)) return Reply.error(403, "This photo belongs to another user.");
        String v;
        if ((v = r.field("annotation")) != null) p.annotation = v;
        // Photos accept only 0 or 1, whereas editTrack also accepts 2.
        if ((v = r.field("privacity")) != null) {
            int pr = (int) Double.parseDouble(v);
            if (pr != 0 && pr != 1) return Reply.error(422, "The privacity must be 0 or 1.");
            p.privacity = pr;
        }
        return Reply.ok();
    }

    private Reply deletePhoto(User me, String uuid) {
        Photo p = photos.get(uuid);
        if (p == null) return Reply.error(404, "Photo not found.");
        if (!p.owner.equals(me.uuid)) return Reply.error(403, "This photo belongs to another user.");
        // The photo's likes and reports are removed with it.
        photos.remove(uuid);
        return Reply.ok();
    }

    private Reply likePhoto(User me, String uuid, boolean like) {
        Photo p = photos.get(uuid);
        if (p == null) return Reply.error(404, "Photo not found.");
        if (!canSee(me, p.owner, p.privacity)) return Reply.error(403, "This photo is private.");
        // As with tracks, only the first like of someone else's photo sends a newphotolike
        // message.
        if (like && p.likes.add(me.uuid) && !p.owner.equals(me.uuid)) {
            addMessage(users.get(p.owner).inbox, "newphotolike", "New like", me.username + " likes your photo", p.uuid, now());
        }
        if (!like) p.likes.remove(me.uuid);
        return Reply.ok();
    }

    private Reply photoLikes(Request r, User me, String uuid) {
        Photo p = photos.get(uuid);
        if (p == null) return Reply.error(404, "Photo not found.");
        if (!canSee(me, p.owner, p.privacity)) return Reply.error(403, "This photo is private.");
        return likesPage(r, me, p.likes);
    }

    private Reply reportPhoto(Request r, User me, String uuid) {
        Photo p = photos.get(uuid);
        if (p == null) return Reply.error(404, "Photo not found.");
        String reason = r.field("reason");
        if (isEmpty(reason)) return Reply.error(422, "The reason field is required.");
        p.reports.add(Json.obj("by", me.uuid, "reason", reason, "timestamp", now()));
        return Reply.ok();
    }

    private Reply statistics(Request r, User me, String uuid) {
        User u = users.get(uuid);
        if (u == null) return Reply.error(404, "User not found.");
        boolean self = me != null && me.uuid.equals(uuid);
        if (!self && (u.privacyActivity != 1 || blockedEitherWay(me, u))) return Reply.error(403, "This user's activity is private.");
        // The summary follows the same rules as on the profile. The totals add up the tracks the
        // summary counted: all of them for the owner, and only public ones for others.
        JsonObject s = summary(u, self, r.param("unitSystem"));
        int count = 0;
        double distance = 0, seconds = 0, ascent = 0;
        for (Track t : tracks.values()) {
            if (!t.owner.equals(uuid) || !(self || t.privacity == 1)) continue;
            double[] st = stats(t);
            count++;
            distance += st[0];
            ascent += st[1];
            seconds += st[3];
        }
        String units = r.param("unitSystem");
        s.addProperty("totalTracks", count);
        s.addProperty("totalDistance", distanceText(distance, units));
        s.addProperty("totalTime", duration(seconds));
        s.addProperty("totalAscent", heightText(ascent, units));
        return Reply.ok(s);
    }

    /**
     * The leaderboard: users ranked by the distance of the tracks everyone may see, and the entry
     * of the asked user (without a position when the user is not in the list).
     */
    private Reply rankings(Request r, String uuid) {
        User asked = users.get(uuid);
        if (asked == null) return Reply.error(404, "User not found.");
        String units = r.param("unitSystem");
        Map<String, Double> distances = new LinkedHashMap<>();
        // Only tracks an anonymous viewer may see are counted, so private tracks and users with
        // hidden activity never rank. Rows are sorted by distance, highest first. The sort is
        // stable, so equal distances keep the order in which their owners first appear in tracks;
        // e.g. A with 5000 m and B with 8000 m put B at position 1.
        for (Track t : tracks.values()) {
            if (canSee(null, t.owner, t.privacity)) distances.merge(t.owner, stats(t)[0], Double::sum);
        }
        List<Map.Entry<String, Double>> rows = new ArrayList<>(distances.entrySet());
        rows.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray rankings = new JsonArray();
        // mine starts as a row with no position and zero distance, and is replaced by the user's
        // ranked row when there is one.
        JsonObject mine = Json.obj("uuid", asked.uuid, "username", asked.username, "avatar", avatarUrl(asked),
                "value", distanceText(0, units));
        for (int i = 0; i < rows.size(); i++) {
            User u = users.get(rows.get(i).getKey());
            JsonObject entry = Json.obj("position", i + 1, "uuid", u.uuid, "username", u.username,
                    "avatar", avatarUrl(u), "value", distanceText(rows.get(i).getValue(), units));
            rankings.add(entry);
            if (u == asked) mine = entry;
        }
        JsonObject o = Json.obj("user", mine);
        o.add("rankings", rankings);
        return Reply.ok(o);
    }

    // ------------------------------------------------------------------------------------------
    // Challenges

    private Reply userChallenges(User me, String uuid) {
        // For an existing user, lists every challenge they joined plus every challenge whose
        // automatic_enrollment is "1". me is not used, so any caller may ask.
        if (!users.containsKey(uuid)) return Reply.error(404, "User not found.");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> c : content.challenges()) {
            Set<String> p = challengeParticipants.get(c.get("uuid"));
            boolean auto = "1".equals(c.get("automatic_enrollment"));
            if ((p != null && p.contains(uuid)) || auto) list.add(Json.obj("uuid", c.get("uuid"), "title", c.get("title")));
        }
        return Reply.ok(Json.arr(list));
    }

    private Reply joinChallenge(User me, String uuid, boolean join) {
        Map<String, String> c = content.challenge(uuid);
        if (c == null) return Reply.error(404, "Challenge not found.");
        // The participant set is created on first use, even when leaving. A closed challenge can't
        // be joined but can still be left. The join message goes out only on the first join.
        Set<String> p = challengeParticipants.computeIfAbsent(uuid, k -> new LinkedHashSet<>());
        if (join) {
            if ("closed".equals(c.get("status"))) return Reply.error(422, "This challenge has finished.");
            if (p.add(me.uuid)) {
                addMessage(me.inbox, "challenge", c.get("title"), "You joined the challenge " + c.get("title"), uuid, now());
            }
        } else {
            if (!p.remove(me.uuid)) return Reply.error(422, "You are not taking part in this challenge.");
        }
        return Reply.ok();
    }

    /** Participants ranked by the distance of their tracks (gimcanas: by checkpoints reached). */
    private Reply standings(Request r, User me, String uuid) {
        Map<String, String> c = content.challenge(uuid);
        if (c == null) return Reply.error(404, "Challenge not found.");
        // Everyone who joined or posted a gimcana result is ranked, and users no longer present
        // are skipped. A gimcana score is the number of comma-separated items in fites ("a,b,c"
        // gives 3). For other challenges the score is the summed distance of all the user's tracks
        // of the challenge's activity, or of any activity when that is empty or missing, private
        // tracks included.
        Set<String> participants = challengeParticipants.getOrDefault(uuid, Collections.emptySet());
        Map<String, JsonObject> results = gimcanaResults.getOrDefault(uuid, Collections.emptyMap());
        boolean gimcana = "gimcana".equalsIgnoreCase(c.get("type"));
        String units = r.param("unitSystem");
        List<Object[]> rows = new ArrayList<>(); // {score, user}
        Set<String> all = new LinkedHashSet<>(participants);
        all.addAll(results.keySet());
        for (String u : all) {
            User user = users.get(u);
            if (user == null) continue;
            double score = 0;
            if (gimcana) {
                JsonObject res = results.get(u);
                score = res == null ? 0 : nonNull(res.has("fites") ? res.get("fites").getAsString() : "").split(",").length;
            } else {
                for (Track t : tracks.values()) if (t.owner.equals(u) && (c.get("activity") == null
                        || c.get("activity").isEmpty() || c.get("activity").equals(t.activity))) score += stats(t)[0];
            }
            rows.add(new Object[]{score, user});
        }
        // Highest score first, and stable on ties. Positions run 1, 2, 3 with no shared places.
        // mine stays null when the caller is not ranked, and joined reflects only the participant
        // set.
        rows.sort((a, b) -> Double.compare((Double) b[0], (Double) a[0]));
        JsonArray standings = new JsonArray();
        JsonObject mine = null;
        int position = 0;
        for (Object[] row : rows) {
            User u = (User) row[1];
            position++;
            JsonObject entry = Json.obj("position", position, "uuid", u.uuid, "username", u.username,
                    "avatar", avatarUrl(u), "value", gimcana ? String.valueOf(((Double) row[0]).intValue())
                            : distanceText((Double) row[0], units));
            standings.add(entry);
            if (me != null && me.uuid.equals(u.uuid)) mine = entry;
        }
        JsonObject o = Json.obj("uuid", uuid, "title", c.get("title"), "total", rows.size(),
                "joined", me != null && participants.contains(me.uuid), "user", mine);
        o.add("standings", standings);
        return Reply.ok(o);
    }

    private Reply gimcanaResult(Request r, User me, String uuid) {
        Map<String, String> c = content.challenge(uuid);
        if (c == null) return Reply.error(404, "Challenge not found.");
        String fites = r.field("fites");
        if (isEmpty(fites)) return Reply.error(422, "The fites field is required.");
        JsonObject res = Json.obj("fites", fites, "device", r.field("device"), "version", r.field("version"),
                "timestamp", now());
        // A new result replaces the user's earlier one, and posting a result also enrolls the
        // user.
        gimcanaResults.computeIfAbsent(uuid, k -> new LinkedHashMap<>()).put(me.uuid, res);
        challengeParticipants.computeIfAbsent(uuid, k -> new LinkedHashSet<>()).add(me.uuid);
        return Reply.ok(Json.obj("message", "success"));
    }

    // ------------------------------------------------------------------------------------------
    // Inbox

    private List<Message> inboxOf(Request r, User me) {
        // A signed-in caller gets their own inbox. Otherwise the installationUuid query parameter
        // must be a whole number, or null is returned and the callers answer 401. An
        // installation's first request creates its inbox with a welcome message.
        if (me != null) return me.inbox;
        String inst = r.param("installationUuid");
        long id;
        try {
            id = Long.parseLong(nonNull(inst));
        } catch (NumberFormatException e) {
            return null;
        }
        return installationInbox.computeIfAbsent(id, k -> {
            List<Message> list = new ArrayList<>();
            addMessage(list, "standard", "Welcome", "Welcome to the app!", "", now());
            return list;
        });
    }

    private JsonObject messageJson(Message m, String tz) {
        List<Object> extras = new ArrayList<>();
        // extras become a list of key/value objects, in insertion order.
        for (Map.Entry<String, String> e : m.extras.entrySet()) extras.add(Json.obj("key", e.getKey(), "value", e.getValue()));
        return Json.obj("uuid", m.uuid, "type", m.type, "title", m.title, "message", m.message, "url", m.url,
                "imageUrl", m.imageUrl, "elementUuid", m.elementUuid,
                "createdAt", format(m.createdAt, "dd/MM/yyyy HH:mm", tz), "createdAtTimestamp", m.createdAt,
                "notificationId", m.notificationId, "read", m.read, "extras", extras);
    }

    /** readed: "0" unread only, "1" read only, anything else all. */
    private Reply messages(Request r, User me) {
        // The filtered messages are sorted newest first and then paged.
        List<Message> inbox = inboxOf(r, me);
        if (inbox == null) return unauthorized();
        String readed = nonNull(r.param("readed"));
        List<Message> list = new ArrayList<>();
        for (Message m : inbox) {
            if (readed.equals("0") && m.read) continue;
            if (readed.equals("1") && !m.read) continue;
            list.add(m);
        }
        list.sort(Comparator.comparingLong((Message m) -> m.createdAt).reversed());
        String tz = r.param("timezone");
        return page(r, list, m -> messageJson(m, tz));
    }

    private Reply message(Request r, User me, String uuid) {
        List<Message> inbox = inboxOf(r, me);
        if (inbox == null) return unauthorized();
        // Only the caller's inbox is searched, so the uuid of another user's message gives 404.
        for (Message m : inbox) if (m.uuid.equals(uuid)) return Reply.ok(messageJson(m, r.param("timezone")));
        return Reply.error(404, "Message not found.");
    }

    private Reply markRead(Request r, User me, String uuid) {
        if (me == null) {
            // Anonymous callers send the installation in the body. It is copied into the query as
            // a whole number ("1001.0" becomes "1001") because inboxOf reads only the query.
            String inst = r.field("installationUuid");
            if (inst != null) r.query.put("installationUuid", String.valueOf((long) Double.parseDouble(inst)));
        }
        List<Message> inbox = inboxOf(r, me);
        if (inbox == null) return unauthorized();
        for (Message m : inbox) {
            if (m.uuid.equals(uuid)) {
                m.read = true;
                return Reply.ok();
            }
        }
        return Reply.error(404, "Message not found.");
    }

    // ------------------------------------------------------------------------------------------
    // Favourites

    private Reply favourites(User me, String uuid) {
        User u = users.get(uuid);
        if (u == null) return Reply.error(404, "User not found.");
        // Only the owner may list favourites, and resort ids no longer in content are skipped.
        if (me == null || !me.uuid.equals(uuid)) return Reply.error(403, "You can only see your own favourites.");
        List<Object> list = new ArrayList<>();
        for (int id : u.favoriteResorts) {
            Map<String, String> resort = content.resort(id);
            if (resort != null) list.add(Json.obj("id", id, "uuid", resort.get("uuid"), "name", resort.get("name")));
        }
        return Reply.ok(Json.arr(list));
    }

    private Reply favourite(User me, String resortUuid, boolean add) {
        Map<String, String> resort = content.resortByUuid(resortUuid);
        if (resort == null) return Reply.error(404, "Resort not found.");
        // The path carries the resort uuid, but the numeric id is what gets stored.
        // favoriteResorts is a set, so adding a resort twice or removing an absent one changes
        // nothing.
        int id = Integer.parseInt(resort.get("id"));
        if (add) me.favoriteResorts.add(id);
        else me.favoriteResorts.remove(id);
        return Reply.ok();
    }

    // ------------------------------------------------------------------------------------------
    // Admin calls of the automated tests (AdminApi)

    /**
     * Takes the user's premium away and keeps the user. No purchase is accepted here, so no user
     * holds premium and the user stays as is.
     */
    private Reply removePremium(String uuid) {
        return users.containsKey(uuid) ? Reply.ok() : Reply.error(404, "User not found.");
    }

    private Reply deleteTestUsers() {
        List<User> gone = new ArrayList<>();
        // Every non-seeded user is deleted. The users are collected first and removed afterwards,
        // because removing from users while iterating its values would throw
        // ConcurrentModificationException.
        for (User u : users.values()) if (!u.seeded) gone.add(u);
        for (User u : gone) {
            users.remove(u.uuid);
            forget(u);
        }
        return Reply.ok(Json.obj("deleted", gone.size()));
    }

    private void forget(User u) {
        // Removes the user's tokens, tracks and photos, and removes the uuid from every remaining
        // user's following and blocked sets. removeIf on a map's values view removes the matching
        // entries from the map.
        tokens.values().removeIf(v -> v.equals(u.uuid));
        tracks.values().removeIf(t -> t.owner.equals(u.uuid));
        photos.values().removeIf(p -> p.owner.equals(u.uuid));
        for (User o : users.values()) {
            o.following.remove(u.uuid);
            o.blocked.remove(u.uuid);
        }
    }

    private Reply adminPush(String userUuid, String kind, String elementUuid) {
        User u = users.get(userUuid);
        if (u == null) return Reply.error(404, "User not found.");
        // The kind is normalized the same way match compares segments. trackvideoshare adds
        // url_video only when the track exists. pushchallenge points at the first challenge, or ""
        // when there is none. push adds a page URL and an image URL. An unknown kind adds nothing
        // and gives 404.
        String k = StandInServer.norm(kind);
        Message m;
        if (k.equals("trackvideoshare")) {
            m = addMessage(u.inbox, "trackvideoshare", "Your video", "Your 3D video is ready", elementUuid, now());
            Track t = tracks.get(elementUuid);
            if (t != null) m.extras.put("url_video", videoUrl(t));
        } else if (k.equals("pushchallenge")) {
            List<Map<String, String>> cs = content.challenges();
            m = addMessage(u.inbox, "challenge", "Challenge", "A new challenge is waiting for you",
                    cs.isEmpty() ? "" : cs.get(0).get("uuid"), now());
        } else if (k.equals("pushnophotonorlink")) {
            m = addMessage(u.inbox, "standard", "Message", "A message without photo nor link", "", now());
        } else if (k.equals("push")) {
            m = addMessage(u.inbox, "standard", "Message", "A message with photo and link", "", now());
            m.url = baseUrl + "files/pages/news.html";
            m.imageUrl = baseUrl + "files/images/news.png";
        } else {
            return Reply.error(404, "Unknown push kind: " + kind);
        }
        return Reply.ok(Json.obj("uuid", m.uuid));
    }

    // ------------------------------------------------------------------------------------------
    // Files: uploads (user_data/upload.php) and the files the replies link to

    /** The number the last uploaded photo got: the "id" of its upload reply. */
    private int photoUploads;

    /** The upload of a track (KML), photo or avatar: answers {"result":"success",...}. */
    synchronized Reply upload(Request r) {
        String token = r.header("user-token");
        User me = token == null ? null : users.get(tokens.get(token));
        // Errors here use the result/description shape that the upload caller reads, not
        // Reply.error. The parts used are uploadedfile, Type, Data (JSON, left empty when it can't
        // be read) and ResortId (0 when missing or not an integer).
        if (me == null) return Reply.json(401, Json.obj("result", "error", "description", "Unauthorized"));
        Map<String, Multipart.Part> parts = Multipart.parse(r.contentType, r.body);
        Multipart.Part file = parts.get("uploadedfile");
        String type = parts.containsKey("Type") ? parts.get("Type").text() : "";
        JsonObject data = new JsonObject();
        if (parts.containsKey("Data")) {
            try {
                data = Json.parse(parts.get("Data").text()).getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
        }
        // The file is checked after Data is read, and it is required for every type, avatars
        // included.
        if (file == null || file.data.length == 0) return Reply.json(422, Json.obj("result", "error", "description", "No file"));
        int resortId = 0;
        try {
            resortId = Integer.parseInt(parts.containsKey("ResortId") ? parts.get("ResortId").text() : "0");
        } catch (NumberFormatException ignored) {
        }
        // Latitude comes from the lat part or Data's lat key; longitude comes from the lng part or
        // Data's long key. number explains the fallbacks.
        double lat = number(parts, data, "lat", "lat"), lon = number(parts, data, "lng", "long");
        Map<String, String> resort = content.resort(resortId);
        // Type must match exactly, case included; any other value, or none, gives 422.
        switch (type) {
            case "avatar": {
                me.avatar = file.data;
                me.avatarVersion++;
                return Reply.json(200, Json.obj("result", "success", "url", avatarUrl(me)));
            }
            case "photo": {
                Photo p = new Photo();
                p.uuid = UUID.randomUUID().toString();
                p.owner = me.uuid;
                p.timestamp = now();
                p.resortId = resortId;
                p.lat = lat;
                p.lon = lon;
                p.city = resort == null ? "" : resort.get("name");
                p.image = file.data;
                // A new photo takes the user's activity setting as its privacy. ++photoUploads
                // makes the ids start at 1 in each run.
                p.privacity = me.privacyActivity;
                photos.put(p.uuid, p);
                return Reply.json(200, Json.obj("result", "success", "id", ++photoUploads, "uuid", p.uuid, "url", photoUrl(p)));
            }
            case "track": {
                Track t = new Track();
                t.uuid = UUID.randomUUID().toString();
                t.owner = me.uuid;
                t.timestamp = now();
                t.resortId = resortId;
                t.city = resort == null ? "" : resort.get("name");
                // The app sends its type and privacy ("0" only me, "1" or "2" all); the user's
                // setting stands in when it sends none.
                t.privacity = data.has("privacy") && !data.get("privacy").getAsString().isEmpty()
                        ? (data.get("privacy").getAsString().equals("0") ? 0 : 1) : me.privacyActivity;
                String name = data.has("name") ? data.get("name").getAsString() : "";
                t.title = name.isEmpty() ? "Track" : name;
                // The activity stays the default "ski" unless Data sends a non-empty type.
                if (data.has("type") && !data.get("type").getAsString().isEmpty()) t.activity = data.get("type").getAsString();
                // The app's KML holds each segment twice (a Placemark in a Folder, then a LineString
                // in the MultiGeometry): the points are read once, from the MultiGeometry when there
                // is one, and spread evenly over the duration it sends (ms).
                String kml = new String(file.data, StandardCharsets.UTF_8);
                int geometry = kml.indexOf("<MultiGeometry>");
                // Each match is "lon,lat" with an optional altitude: "1.5,42.5,2000" gives lat
                // 42.5, lon 1.5 and altitude 2000, and a pair without altitude gets 0. Pairs
                // outside the latitude and longitude ranges are skipped.
                Matcher m = Pattern.compile("(-?\\d+(?:\\.\\d+)?),(-?\\d+(?:\\.\\d+)?)(?:,(-?\\d+(?:\\.\\d+)?))?")
                        .matcher(geometry < 0 ? kml : kml.substring(geometry));
                while (m.find()) {
                    double plon = Double.parseDouble(m.group(1)), plat = Double.parseDouble(m.group(2));
                    if (Math.abs(plat) > 90 || Math.abs(plon) > 180) continue;
                    t.points.add(new double[]{plat, plon, m.group(3) == null ? 0 : Double.parseDouble(m.group(3)), 0});
                }
                // duration is sent in ms: 600000 ms over 11 points gives 600 / 10 = 60 s between
                // points. With no duration, each point is 60 s after the one before. The first
                // point stays at 0, and so does a one-point track.
                double seconds = number(parts, data, "duration", "duration") / 1000;
                for (int i = 1; i < t.points.size(); i++) {
                    t.points.get(i)[3] = seconds > 0 ? seconds * i / (t.points.size() - 1) : 60.0 * i;
                }
                // With no points, lat and lon stay 0.
                if (!t.points.isEmpty()) {
                    t.lat = t.points.get(0)[0];
                    t.lon = t.points.get(0)[1];
                }
                tracks.put(t.uuid, t);
                return Reply.json(200, Json.obj("result", "success", "uuid", t.uuid, "url", kmlUrl(t)));
            }
            default:
                return Reply.json(422, Json.obj("result", "error", "description", "Unknown Type: " + type));
        }
    }

    private static double number(Map<String, Multipart.Part> parts, JsonObject data, String part, String key) {
        // A multipart part wins over the Data key, and a missing or unparseable value gives 0.
        try {
            if (parts.containsKey(part)) return Double.parseDouble(parts.get(part).text());
            if (data.has(key)) return data.get(key).getAsDouble();
        } catch (RuntimeException ignored) {
        }
        return 0;
    }

    /** files/<kind>/<name>: avatars, photos, track KML and thumbnails, exports, validation links. */
    synchronized Reply file(String kind, String name) {
        // id is the name without its last extension: "abc.def.jpg" gives "abc.def".
        String id = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        switch (kind) {
            case "avatars": {
                // Avatar names are "<uuid>_<version>". The version is cut off and ignored, so any
                // version serves the current bytes, labelled image/jpeg whatever was uploaded. The
                // uuids here contain '-' but never '_', so the first '_' is the split point.
                String uuid = id.contains("_") ? id.substring(0, id.indexOf('_')) : id;
                User u = users.get(uuid);
                if (u == null) return Reply.error(404, "No such file");
                return u.avatar == null ? Reply.bytes(200, "image/png", png(new Color(200, 200, 200)))
                        : Reply.bytes(200, "image/jpeg", u.avatar);
            }
            case "photos": {
                Photo p = photos.get(id);
                return p == null ? Reply.error(404, "No such file") : Reply.bytes(200, "image/jpeg", p.image);
            }
            case "tracks": {
                Track t = tracks.get(id);
                if (t == null) return Reply.error(404, "No such file");
                // Only a .kml name gets the KML; any other name, such as the .png thumbnail, gets
                // a solid blue PNG.
                if (name.endsWith(".kml")) return Reply.bytes(200, "application/vnd.google-earth.kml+xml", kml(t));
                return Reply.bytes(200, "image/png", png(new Color(30, 90, 160)));
            }
            case "webcams": {
                // Every webcam name gets the same PNG.
                return Reply.bytes(200, "image/png", png(new Color(180, 210, 235)));
            }
            case "exports": {
                User u = users.get(id);
                // The export is built from the current data at request time.
                if (u == null) return Reply.error(404, "No such file");
                JsonObject o = account(u);
                List<Object> ts = new ArrayList<>();
                for (Track t : tracks.values()) if (t.owner.equals(u.uuid)) ts.add(Json.obj("uuid", t.uuid, "title", t.title, "timestamp", t.timestamp));
                List<Object> ps = new ArrayList<>();
                for (Photo p : photos.values()) if (p.owner.equals(u.uuid)) ps.add(Json.obj("uuid", p.uuid, "timestamp", p.timestamp));
                o.add("tracks", Json.arr(ts));
                o.add("photos", Json.arr(ps));
                o.add("following", Json.arr(new ArrayList<>(u.following)));
                return Reply.json(200, o);
            }
            case "validate": {
                // remove makes the link single-use: on a second visit no code is found,
                // users.get(null) gives null and the reply is 404.
                User u = users.get(validationCodes.remove(id));
                if (u == null) return Reply.error(404, "This link has expired.");
                u.emailValidated = 1;
                return Reply.bytes(200, "text/html; charset=utf-8",
                        "<html><body>Your email is validated.</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            default:
                return Reply.error(404, "No such file");
        }
    }

    private byte[] kml(Track t) {
        StringBuilder sb = new StringBuilder();
        // & is escaped before <, so the & of an inserted &lt; is not escaped again. Coordinates go
        // out as lon,lat,alt, one point per line, which is the order upload's pattern reads back.
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><Placemark><name>")
                .append(t.title.replace("&", "&amp;").replace("<", "&lt;"))
                .append("</name><LineString><coordinates>\n");
        for (double[] p : t.points) sb.append(p[1]).append(',').append(p[0]).append(',').append(p[2]).append('\n');
        sb.append("</coordinates></LineString></Placemark></Document></kml>\n");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------------------------------
    // Helpers

    private interface ToJson<T> {
        /**
         * Turns one list item into its JSON for page. It has a single method, so callers pass
         * lambdas.
         */
        JsonElement json(T item);
    }

    /** {"code":200,"object":{"total":N,"page":P,"perPage":K,"data":[...]}} for one page of a list. */
    private static <T> Reply page(Request r, List<T> list, ToJson<T> toJson) {
        // perPage defaults to 30 and page to 1, also for values of 0 or less and for values that
        // are not integers. With 70 items at 30 per page, page 3 holds indices 60 to 69, and page
        // 4 holds none while total is still 70.
        int perPage = intParam(r.param("perPage"), 30);
        int page = intParam(r.param("page"), 1);
        if (perPage <= 0) perPage = 30;
        if (page <= 0) page = 1;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) data.add(toJson.json(list.get(i)));
        JsonObject o = Json.obj("total", list.size(), "page", page, "perPage", perPage);
        o.add("data", data);
        return Reply.ok(o);
    }

    private static int intParam(String v, int dflt) {
        try {
            // The value is trimmed before parsing, so " 2 " gives 2.
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** distance m, ascent m, descent m, duration s, max speed km/h, max altitude m, min altitude m. */
    private static double[] stats(Track t) {
        // Distance sums the haversine steps, ascent and descent sum the rising and falling
        // altitude steps, and duration is the last offset minus the first. maxAlt starts at 0, so
        // a track whose altitudes are all below 0 reports 0, and minAlt reports 0 for an empty
        // track. A seeded track gives 600 m ascent, 600 m descent and 1200 s.
        double distance = 0, ascent = 0, descent = 0, maxSpeed = 0, maxAlt = 0, minAlt = Double.MAX_VALUE;
        for (int i = 0; i < t.points.size(); i++) {
            double[] p = t.points.get(i);
            maxAlt = Math.max(maxAlt, p[2]);
            minAlt = Math.min(minAlt, p[2]);
            if (i == 0) continue;
            double[] q = t.points.get(i - 1);
            distance += haversine(q, p);
            double dz = p[2] - q[2];
            if (dz > 0) ascent += dz;
            else descent -= dz;
            maxSpeed = Math.max(maxSpeed, segmentSpeed(q, p));
        }
        double seconds = t.points.isEmpty() ? 0 : t.points.get(t.points.size() - 1)[3] - t.points.get(0)[3];
        return new double[]{distance, ascent, descent, seconds, maxSpeed, maxAlt, minAlt == Double.MAX_VALUE ? 0 : minAlt};
    }

    private static double segmentSpeed(double[] a, double[] b) {
        double dt = b[3] - a[3];
        // m/s times 3.6 gives km/h. A zero or negative time step gives 0 rather than a division by
        // it.
        return dt <= 0 ? 0 : haversine(a, b) / dt * 3.6;
    }

    private static double haversine(double[] a, double[] b) {
        // Great-circle distance in metres on a sphere of radius 6371000 m; 0.01 degrees of
        // latitude comes to about 1112 m.
        double r = 6371000, dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline of the points. */
    private static String polyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        // Coordinates are rounded to 1e-5 degrees, and each point is encoded as its difference
        // from the point before, the first against 0,0.
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            encode(lat - lastLat, sb);
            encode(lon - lastLon, sb);
            lastLat = lat;
            lastLon = lon;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        // The sign is zig-zag encoded: 1 becomes 2 and -1 becomes 1. The value is then written 5
        // bits at a time, lowest first, with 0x20 set on every chunk but the last and 63 added to
        // each. So 1 is written as 'A' (65) and -1 as '@' (64).
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    private static boolean imperial(String units) {
        // Any units text starting with imp, in any case, is imperial; null and everything else is
        // metric.
        return units != null && units.toLowerCase(Locale.ROOT).startsWith("imp");
    }

    private static String distanceText(double metres, String units) {
        // 5700 m gives "5.7 km". Imperial divides by 1609.344 and gives "3.5 mi".
        return imperial(units) ? round1(metres / 1609.344) + " mi" : round1(metres / 1000) + " km";
    }

    private static String heightText(double metres, String units) {
        // Whole metres, or feet at 3.28084 per metre: 600 m gives "600 m" or "1969 ft".
        return imperial(units) ? Math.round(metres * 3.28084) + " ft" : Math.round(metres) + " m";
    }

    private static String speedText(double kmh, String units) {
        // Takes km/h: 18 km/h gives "18.0 km/h" or "11.2 mph".
        return imperial(units) ? round1(kmh / 1.609344) + " mph" : round1(kmh) + " km/h";
    }

    private static String duration(double seconds) {
        // Hours are not wrapped at 24: 3725 s gives "1:02:05".
        long s = Math.round(seconds);
        return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    private static double round1(double v) {
        // Math.round rounds halves up, and 3.14159 gives 3.1.
        return Math.round(v * 10) / 10.0;
    }

    private static String format(long epochSeconds, String pattern, String tz) {
        // A new formatter is made per call, since SimpleDateFormat keeps state. A blank zone means
        // UTC, and a zone id TimeZone does not know falls back to GMT. The epoch seconds are
        // turned into the milliseconds that Date expects.
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone(isEmpty(tz) ? "UTC" : tz));
        return f.format(new Date(epochSeconds * 1000));
    }

    private static long parseBirthday(String v) {
        // A number is taken as epoch seconds first. Otherwise the three patterns are tried in
        // order, strictly and in UTC, so a string that fits both the day-first and the month-first
        // pattern is read day-first. Anything else gives 0.
        if (isEmpty(v)) return 0;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException ignored) {
        }
        for (String pattern : new String[]{"dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
                f.setLenient(false);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return f.parse(v).getTime() / 1000;
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    private String avatarUrl(User u) {
        // The version makes a new URL after each upload, and file() cuts it off again.
        return baseUrl + "files/avatars/" + u.uuid + "_" + u.avatarVersion + ".jpg";
    }

    private String photoUrl(Photo p) {
        return baseUrl + "files/photos/" + p.uuid + ".jpg";
    }

    private String kmlUrl(Track t) {
        return baseUrl + "files/tracks/" + t.uuid + ".kml";
    }

    private String shareUrl(String kind, String uuid) {
        return baseUrl + "share/" + kind + "/" + uuid;
    }

    private String resortUuid(int id) {
        Map<String, String> resort = content.resort(id);
        // "" for an unknown resort. The timeline's resort filter drops blank entries, so such
        // items never match it.
        return resort == null ? "" : resort.get("uuid");
    }

    private static JsonObject resortJson(Map<String, String> resort) {
        // With no resort, uuid and name are empty and id is left out.
        return resort == null ? Json.obj("uuid", "", "name", "")
                : Json.obj("id", Integer.parseInt(resort.get("id")), "uuid", resort.get("uuid"), "name", resort.get("name"));
    }

    private User userByEmail(String email) {
        // The argument is trimmed and compared ignoring case, and the first match in insertion
        // order wins.
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private User userByUsername(String username) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(username.trim())) return u;
        return null;
    }

    private static long now() {
        // Seconds, the unit of every stored timestamp except Track.videoRequested, which is in
        // milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    private static boolean isEmpty(String s) {
        // A whitespace-only string counts as empty.
        return s == null || s.trim().isEmpty();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /** A small solid PNG, for photos and thumbnails that have no uploaded image. */
    private static byte[] png(Color color) {
        // An 8 by 8 image filled with one colour. The PNG is written to memory, and an IOException
        // from that write is rethrown unchecked.
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
