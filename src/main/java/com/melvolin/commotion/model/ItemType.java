package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a stream item, named by the item's "type" key. UNKNOWN stands for any type this app
 * does not know; such an item carries no data.
 */
public enum ItemType {
    @SerializedName("song")
    SONG,
    @SerializedName("shout")
    SHOUT,
    @SerializedName("admin")
    ADMIN,
    @SerializedName("ad")
    AD,
    @SerializedName("delete")
    DELETE,
    UNKNOWN
}
