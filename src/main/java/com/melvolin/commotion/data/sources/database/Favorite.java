package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A favourite stream item, stored as its JSON under its identifying id.
 */
@Entity
public class Favorite {

    @PrimaryKey
    @NonNull
    public String id = "";

    public String item;

    public long added;
}
