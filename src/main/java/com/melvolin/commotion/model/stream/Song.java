package com.melvolin.commotion.model.stream;

/**
 * Data of a song item. artwork is the album art URL, if any.
 */
public class Song {

    public String id;
    public String title;
    public String artist;
    public String artwork;
}
