package com.melvolin.commotion.model;

import java.util.List;

/**
 * The remote configuration: the app theme, the stations offered and whether the closest station
 * may be found by location.
 */
public class Config {

    public int theme;
    public List<Station> stations;
    public boolean locationEnabled;
}
