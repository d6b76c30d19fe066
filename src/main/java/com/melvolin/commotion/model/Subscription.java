package com.melvolin.commotion.model;

/**
 * A notification topic of a station and whether the user is subscribed to it.
 */
public class Subscription {

    public String topic;
    public String name;
    public String description;
    public boolean subscribed;
}
