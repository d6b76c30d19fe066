package com.melvolin.commotion.model;

/**
 * A station the server recommends for a location; wall is the station's public API key.
 */
public class StationRecommendation {

    public String wall;
}
