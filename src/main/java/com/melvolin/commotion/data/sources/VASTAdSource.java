/*
 * Fetches a VAST ad document from a URL held in string resources and extracts its click-through
 * link and media file. getAsVASTXML enqueues an OkHttp request and returns at once; the callback
 * later parses the XML with Simple XML and writes results into VAST's static state. Callers must
 * read VAST afterwards rather than expect a return value. Each failure path writes its own
 * placeholder values into VAST.
 */
package com.melvolin.commotion.data.sources;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.VAST;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class VASTAdSource {

    /**
     * Last raw response body and the trimmed values read back from VAST, all written from OkHttp's
     * callback thread.
     */
    private String vastXMLData;
    private final String vastXMLUrl;
    private String clickThrough;
    private String mediaFile;

    public VASTAdSource(Context context) {
        vastXMLUrl = context.getString(R.string.vast_url);
    }

    public void getAsVASTXML() {

        // Relaxes every StrictMode check for the thread that calls this method before the client
        // and request are built.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(vastXMLUrl).build();

        Call call = okHttpClient.newCall(request);

        // Enqueues through the Firebase Performance wrapper so the call is traced; the callbacks
        // run on OkHttp's dispatcher thread.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure leaves "NOFILE" as media file and "NOLINK" as click-through.
                Log.d("AsVASTXMLClient", "onFailure: " + e.getMessage());
                call.cancel();
                VAST.setMediaFile("NOFILE");
                VAST.setClickThrough("NOLINK");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody responseBody = response.body()) {

                    // A non-2xx status throws here and lands in the outer catch, which sets both
                    // values to empty strings.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }

                    if (response.isSuccessful()) {
                        vastXMLData = response.body().string();
                        Log.d("AsVASTXMLClient", "onResponse: " + vastXMLData);

                        Serializer serializer = new Persister();
                        try {
                            // The object returned by read is discarded; the values are taken
                            // through VAST's static getters and trimmed.
                            serializer.read(VAST.class, vastXMLData);
                            clickThrough = VAST.getClickThrough().trim();
                            mediaFile = VAST.getMediaFile().trim();

                            Log.d("AsVASTXMLClient", "getAsVASTXML: CT " + clickThrough);
                            Log.d("AsVASTXMLClient", "getAsVASTXML: MF " + mediaFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                            VAST.setMediaFile("NOFILE");
                            VAST.setClickThrough("");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    VAST.setMediaFile("");
                    VAST.setClickThrough("");
                }
            }

        });
    }
}
