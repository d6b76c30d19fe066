/*
 * Plain mutable holder of launch settings: location and EULA flags, a theme style resource, the
 * station list and an optional active station.
 */
package com.melvolin.commotion.model;

import androidx.annotation.StyleRes;

import java.util.List;
import java.util.Optional;

public class LaunchConfiguration {

    public boolean isLocationEnabled;
    public boolean requireEulaAcceptance;

    public @StyleRes int theme;

    public List<Station> stations;
    public Optional<Station> activeStation;
}
