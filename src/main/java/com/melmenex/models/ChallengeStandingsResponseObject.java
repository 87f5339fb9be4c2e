package com.melmenex.models;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class ChallengeStandingsResponseObject {

}
