/*
 * Declares the operations on stored AppData_SkitudeChallenges: batch and single writes, clearing
 * the table, a count, and lookups by internal name, uuid, id or a caller-built query.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges;

import java.util.List;

public interface AppData_SkitudeChallengesDao {
    public void insert(List<AppData_SkitudeChallenges> challengesList);

    public void insert(AppData_SkitudeChallenges challenge);

    public void delete(AppData_SkitudeChallenges... challenge);

    public void update(AppData_SkitudeChallenges challenge);

    public void empty();

    public List<AppData_SkitudeChallenges> getAllItems();

    AppData_SkitudeChallenges getChallenge(String internal_name, String version_bundle);

    AppData_SkitudeChallenges getChallengeFromUuid(String challenge_uuid, String version_bundle);

    AppData_SkitudeChallenges getAppData_SkitudeChallenges(String id);

    int getIdFromUuid(String challenge_uuid);

    String getUuiddFromId(int id);

    /**
     * Runs a query that the caller builds at run time, so its SQL is not fixed here.
     */
    List<AppData_SkitudeChallenges> getCustomItems(SupportSQLiteQuery query);

    int getNumItems();
}
