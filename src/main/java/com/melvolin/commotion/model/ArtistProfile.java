package com.melvolin.commotion.model;

/**
 * What the song screen shows about an artist.
 */
public class ArtistProfile {

    public String bio;
}
