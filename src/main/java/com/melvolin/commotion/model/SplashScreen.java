package com.melvolin.commotion.model;

/**
 * An image a station shows at launch.
 */
public class SplashScreen {

    public String imageUrl;
}
