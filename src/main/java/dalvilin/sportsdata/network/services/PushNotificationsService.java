/*
 * Declares Retrofit endpoints for push notifications. They cover registering a device's push
 * token, subscribing games, leagues, teams, custom teams, combat events, tennis matches and tennis
 * players to notification types, changing those settings, and reading or clearing sent
 * notifications. Subscriptions are keyed either by appID plus deviceID or by appUserUID, depending
 * on the method. Every POST returns Call<Void>, so success shows only in the HTTP status. Most
 * POSTs are form-encoded and omit String or boxed fields left null; the three path-only POSTs send
 * no form body.
 */
package dalvilin.sportsdata.network.services;

import java.util.List;

import dalvilin.sportsdata.data.NotificationsSet;
import dalvilin.sportsdata.data.SentNotification;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PushNotificationsService {

    /**
     * Decodes the current subscription state into one NotificationsSet.
     */
    @GET("notifications/{appID}/{appUserID}")
    Call<NotificationsSet> getSetNotifications(@Path("appID") String appID, @Path("appUserID") String appUserID);

    /**
     * Uses the same route as getNotifications and getSentNotificationsSoccer, but also sends
     * onlyNew. Every flag is a primitive int and always appears. For example, (app, user, 1, 0, 0)
     * appends onlyNew=1&includeNewsAlerts=0&includePlayerAlerts=0.
     */
    @GET("sentNotifications/{appID}/{appUserID}")
    Call<List<SentNotification>> getNewNotifications(@Path("appID") String appID, @Path("appUserID") String appUserID, @Query("onlyNew") int onlyNew, @Query("includeNewsAlerts") int includeNewsAlerts, @Query("includePlayerAlerts") int includePlayerAlerts);

    /**
     * Omits onlyNew entirely rather than sending it as 0.
     */
    @GET("sentNotifications/{appID}/{appUserID}")
    Call<List<SentNotification>> getNotifications(@Path("appID") String appID, @Path("appUserID") String appUserID, @Query("includeNewsAlerts") int includeNewsAlerts, @Query("includePlayerAlerts") int includePlayerAlerts);

    /**
     * Shares the updatePushRegID route with amazonUpdateRegistrationId. This variant sends the
     * token as pushRegID plus an always-present clientVersion.
     */
    @FormUrlEncoded
    @POST("updatePushRegID")
    Call<Void> googleUpdateRegistrationId(@Field("deviceID") String deviceID, @Field("appID") String appID, @Field("pushRegID") String pushRegID, @Field("clientVersion") int clientVersion);

    /**
     * Sends the token under amazonRegID and carries no clientVersion field.
     */
    @FormUrlEncoded
    @POST("updatePushRegID")
    Call<Void> amazonUpdateRegistrationId(@Field("deviceID") String deviceID, @Field("appID") String appID, @Field("amazonRegID") String amazonRegID);

    /**
     * All notification types travel as one string under the singular notificationTypeID field,
     * built by the caller. The league and team variants below use the same pattern.
     */
    @FormUrlEncoded
    @POST("setGameNotifications")
    Call<Void> setMatchesNotifications(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("gameID") int gameID, @Field("notificationTypeID") String notificationTypeIDs);

    @FormUrlEncoded
    @POST("setLeagueNotifications")
    Call<Void> setLeagueNotifications(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("leagueID") int leagueID, @Field("notificationTypeID") String notificationTypeIDs);

    @FormUrlEncoded
    @POST("setTeamNotifications")
    Call<Void> setClubNotifications(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("teamID") int teamID, @Field("notificationTypeID") String notificationTypeIDs);

    /**
     * Keyed by appUserUID rather than appID and deviceID. The event ID is boxed, so a null drops
     * the eventID field.
     */
    @FormUrlEncoded
    @POST("setCombatEventNotifications")
    Call<Void> setCombatEventNotifications(@Field("appUserUID") String appUserUID, @Field("eventID") Integer combatEventID, @Field("notificationTypeID") String notificationTypeIDs);

    // Notifications Alteration

    @FormUrlEncoded
    @POST("deleteAllNotifications")
    Call<Void> deleteAllNotifications(@Field("appID") String appID, @Field("deviceID") String deviceID);

    /**
     * Removes a single notification type from a game. addGameNotification is its counterpart and
     * also carries the option strings.
     */
    @FormUrlEncoded
    @POST("deleteGameNotification")
    Call<Void> deleteGameNotification(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("gameID") int gameID, @Field("notificationTypeID") int notificationTypeID);

    /**
     * The four trailing option fields are Strings, and any left null is omitted from the form. IDs
     * and the type are primitives and always sent.
     */
    @FormUrlEncoded
    @POST("addGameNotification")
    Call<Void> addGameNotification(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("gameID") int gameID, @Field("notificationTypeID") int notificationTypeID, @Field("lineSubTypes") String lineSubTypes, @Field("lineTypes") String lineTypes, @Field("reminderTimes") String reminderTimes, @Field("sportsbooks") String sportsbooks);

    @FormUrlEncoded
    @POST("addLeagueNotification")
    Call<Void> addLeagueNotification(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("leagueID") int leagueID, @Field("notificationTypeID") int notificationTypeID);

    /**
     * The sources argument is posted under the field name newsSources.
     */
    @FormUrlEncoded
    @POST("addTeamNotification")
    Call<Void> addTeamNotification(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("teamID") int teamID, @Field("notificationTypeID") int notificationTypeID, @Field("newsSources") String sources, @Field("lineSubTypes") String lineSubTypes, @Field("lineTypes") String lineTypes, @Field("reminderTimes") String reminderTimes);

    @FormUrlEncoded
    @POST("deleteLeagueNotification")
    Call<Void> deleteLeagueNotification(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("leagueID") int leagueID, @Field("notificationTypeID") int notificationTypeID);

    /**
     * Unlike deleteLeagueNotification, this call also sends newsSources, which is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("deleteTeamNotification")
    Call<Void> deleteTeamNotification(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("teamID") int teamID, @Field("notificationTypeID") int notificationTypeID, @Field("newsSources") String sources);

    /**
     * Custom-team subscriptions are keyed by appUserUID, not by the app and device pair.
     */
    @FormUrlEncoded
    @POST("deleteCustomTeamNotification")
    Call<Void> deleteCustomTeamNotification(@Field("appUserUID") String appUserUID, @Field("customTeamID") int customTeamID, @Field("notificationTypeID") int notificationTypeID);

    @FormUrlEncoded
    @POST("addCustomTeamNotification")
    Call<Void> addCustomTeamNotification(@Field("appUserUID") String appUserUID, @Field("customTeamID") int customTeamID, @Field("notificationTypeID") int notificationTypeID);

    // Notifications Alteration

    @FormUrlEncoded
    @POST("updateGameNotificationSettings")
    Call<Void> updateGameNotificationSettings(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("notificationTypeID") Integer notificationTypeID, @Field("gameID") Integer gameID, @Field("lineTypes") String lineTypes, @Field("lineSubTypes") String lineSubTypes, @Field("reminderTimes") String reminderTimes);

    /**
     * notificationTypeID and teamID are boxed here, so a null omits them, whereas
     * addTeamNotification always sends both.
     */
    @FormUrlEncoded
    @POST("updateTeamNotificationSettings")
    Call<Void> updateTeamNotificationSettings(@Field("appID") String appID, @Field("deviceID") String deviceID, @Field("notificationTypeID") Integer notificationTypeID, @Field("teamID") Integer teamID, @Field("newsSources") String sources, @Field("lineTypes") String lineTypes, @Field("lineSubTypes") String lineSubTypes, @Field("reminderTimes") String reminderTimes);

    /**
     * notificationTypeIDs and matchIDList each travel as one string under a single form field.
     */
    @FormUrlEncoded
    @POST("updateCombatEventNotificationSettings")
    Call<Void> updateCombatEventNotificationSettings(@Field("appUserUID") String appUserUID, @Field("eventID") Integer combatEventID, @Field("notificationTypeID") String notificationTypeIDs, @Field("matchIDList") String matchIDList);

    /**
     * Keyed by appUserUID; deleteTennisMatchNotification below takes the same three fields.
     */
    @FormUrlEncoded
    @POST("addTennisMatchNotification")
    Call<Void> addTennisMatchNotification(@Field("appUserUID") String appUserUID, @Field("matchID") int matchID, @Field("notificationTypeID") int notificationTypeID);

    @FormUrlEncoded
    @POST("deleteTennisMatchNotification")
    Call<Void> deleteTennisMatchNotification(@Field("appUserUID") String appUserUID, @Field("matchID") int matchID, @Field("notificationTypeID") int notificationTypeID);

    /**
     * oddsFormat is boxed and dropped when null. The matching delete sends the same four fields.
     */
    @FormUrlEncoded
    @POST("addTennisPlayerNotification")
    Call<Void> addTennisPlayerNotification(@Field("appUserUID") String appUserUID, @Field("playerID") int playerID, @Field("notificationTypeID") int notificationTypeID, @Field("oddsFormat") Integer oddsFormat);

    @FormUrlEncoded
    @POST("deleteTennisPlayerNotification")
    Call<Void> deleteTennisPlayerNotification(@Field("appUserUID") String appUserUID, @Field("playerID") int playerID, @Field("notificationTypeID") int notificationTypeID, @Field("oddsFormat") Integer oddsFormat);

    @POST("deleteSentNotification/{appUserID}/{notifServerID}")
    Call<Void> deleteNotification(@Path("appUserID") String appUserID, @Path("notifServerID") int notifServerID);

    /**
     * Path-only POST that targets the entire sent list for this appID and appUserID pair.
     */
    @POST("deleteSentNotifications/{appID}/{appUserID}")
    Call<Void> deleteNotifications(@Path("appID") String appID, @Path("appUserID") String appUserID);

    /**
     * Another path-only POST on the same appID and appUserID pair. Its route is
     * setNotificationsNotNew.
     */
    @POST("setNotificationsNotNew/{appID}/{appUserID}")
    Call<Void> setNotificationsRead(@Path("appID") String appID, @Path("appUserID") String appUserID);

    // Soccer

    @GET("sentNotifications/{appID}/{appUserID}")
    Call<List<SentNotification>> getSentNotificationsSoccer(@Path("appID") String appID, @Path("appUserID") String appUserID, @Query("includeNewsAlerts") int includeNewsAlerts, @Query("onlyNew") int onlyNew);
}
