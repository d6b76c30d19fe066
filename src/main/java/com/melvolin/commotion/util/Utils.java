/*
 * Assorted stateless helpers used across the app: string and permission checks, WebView and Custom
 * Tabs setup, crash reporting and toasts, time and random values, dp-to-pixel conversion, typed
 * reads of optional Gson members, and generation of random user names. The JSON readers share one
 * contract: an absent or JSON-null member yields null, and a member of the wrong primitive type
 * throws JsonParseException. Nothing is kept between calls except the constant UUID string.
 */
package com.melvolin.commotion.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.melvolin.commotion.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.time.Instant;

import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class Utils {
    /**
     * Built from two zero halves, so it is the nil UUID in its standard text form.
     */
    public static final String ZERO_UUID = new UUID(0L,0L).toString();
    public static boolean isNullOrEmpty(String text){
        return text == null || text.isEmpty();
    }

    public static boolean notNullOrEmpty(String text){
        return text != null && !text.isEmpty();
    }

    @Nullable
    public static String extractPublicKey(String apiKey){
        // split drops trailing empty parts, so a key made only of underscores yields an empty
        // array and null; otherwise the text before the first underscore is returned, or the whole
        // key if it has none.
        String[] keyParts = apiKey.split("_");
        return keyParts.length >= 1 ? keyParts[0] : null;
    }

    public static boolean hasPermission(Context context, String permission){
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebSettings(Context context, WebSettings settings){
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    public static void logNonFatalException(Throwable throwable){
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void displayError(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static long getCurrentTimeUnix(){
        return Instant.now().getEpochSecond();
    }

    /**
     * The bound is exclusive, so results run from 0 to maxValue - 1; Random.nextInt throws
     * IllegalArgumentException when maxValue is zero or negative.
     */
    public static int getRandomInt(int maxValue){
        return new Random().nextInt(maxValue);
    }

    public static int dpToPixel(Context context, int dp){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The float result is truncated, not rounded: at a density of 2.75, 10 dp becomes 27.5 and
        // then 27 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @Nullable
    public static String getJsonString(JsonObject jsonObject, String memberName) throws JsonParseException {
        JsonElement element = jsonObject.get(memberName);
        if(element == null || element.isJsonNull()){
            return null;
        }
        // getAsJsonPrimitive throws IllegalStateException when the member is an object or array,
        // before this string check is reached.
        if(!element.getAsJsonPrimitive().isString()){
            throw new JsonParseException("Element not string.");
        }
        return element.getAsString();
    }

    @Nullable
    public static Date getJsonDate(JsonObject jsonObject, String memberName) throws JsonParseException {
        JsonElement element = jsonObject.get(memberName);
        if(element == null || element.isJsonNull()){
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if(!primitive.isNumber()){
            throw new JsonParseException("Element not number.");
        }
        // The member holds Unix seconds and Date takes milliseconds, so 60 becomes 60000, one
        // minute after the epoch; the multiplication is done in long.
        return new Date(primitive.getAsLong() * 1000);
    }

    @Nullable
    public static Integer getJsonInteger(JsonObject jsonObject, String memberName) throws JsonParseException{
        JsonElement element = jsonObject.get(memberName);
        if(element == null || element.isJsonNull()){
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if(!primitive.isNumber()){
            throw new JsonParseException("Element not number.");
        }
        return primitive.getAsInt();
    }

    public static String generateUserName(){
        String vowels = "aeiouy";
        String vowels1 = "haeiouaeiou"; //h included so aspirate will come.
        String consonants = "bcdfghjklmnpqrstvwxz" + "bcdfgjklmnprstvw" + "bcdfgjklmnprst";
        String tempString="";
        int i=0;
        int shouldAspirate = 0;
        Random random = new Random();
        char c;
        int index;
        String prefix = "User_";
        // The prefix takes 5 of a 9 or 10 character total, so 4 or 5 characters are generated.
        int namelen = random.nextInt(2) + 9 - prefix.length();

        /*
         * Count consonants in the prefix so the generated part continues the pattern.
         */

        for(i=0;i<prefix.length();i++) {
            // The counter is not reset by vowels; it counts consonants since the last reset. Over
            // User_ it reaches 2 at s and r, then resets on the underscore, so generation starts
            // at 0.
            if(shouldAspirate ==2){
                shouldAspirate=0;
            }
            c = prefix.charAt(i);
            index = consonants.indexOf(c);
            if(index != -1){
                shouldAspirate ++;
            }
        }

        StringBuilder result = new StringBuilder(prefix);
        for(i=0;i<namelen;i++){
            /*
             * After two consonants, pick only from vowels and reset the counter.
             */
            if(shouldAspirate == 2){
                shouldAspirate = 0;
                tempString = vowels + vowels1;
            }else{
                tempString = vowels + vowels1 + consonants ;
            }
            // Letters appear in the pools more than once, such as consonants repeated across the
            // three runs, which weights the random pick toward them; h sits in both pools, so
            // picking it also counts as a consonant.
            c = tempString.charAt(random.nextInt(tempString.length() - 1));
            result.append(c);
            index = consonants.indexOf(c);
            if(index != -1){
                shouldAspirate++;
            }
        }
        return result.toString();
    }

    public static void startWebViewActivity(Context context, Uri uri){
        int primaryColor = context.getResources().getColor(R.color.primaryColor);
        // Opens the page in a Custom Tab tinted with the app's primary color, sliding in from the
        // right on open and back out to the right on exit.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(primaryColor)
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setShowTitle(true)
                .build();
        customTabsIntent.launchUrl(context, uri);
    }
}
