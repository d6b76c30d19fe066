/*
 * OkHttp request body fed from a content resolver stream. create opens the stream and works out
 * the MIME type up front. writeTo copies the stream into the sink and closes it.
 */
package com.melvolin.commotion.data.sources.api;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body that streams a content URI once, without reading it into memory first. The
 * stream is opened on creation, so a missing file fails there.
 */
public class InputRequestBody extends RequestBody {

    private final MediaType mContentType;
    private final InputStream mInputStream;

    private InputRequestBody(MediaType contentType, InputStream inputStream) {
        mContentType = contentType;
        mInputStream = inputStream;
    }

    public static InputRequestBody create(Context context, Uri uri) throws FileNotFoundException {
        final InputStream inputStream = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null for some providers; that case throws the same
        // FileNotFoundException a missing file gives.
        if (inputStream == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        final String type = context.getContentResolver().getType(uri);
        // When the resolver knows no type, the generic binary type is used.
        return new InputRequestBody(
                MediaType.parse(type != null ? type : "application/octet-stream"), inputStream);
    }

    @Override
    public MediaType contentType() {
        return mContentType;
    }

    /**
     * Returning true tells OkHttp not to retry or resend this body, because the stream can be read
     * only once.
     */
    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // try-with-resources closes the source, and with it the input stream, after one write. A
        // second writeTo would read a closed stream.
        try (Source source = Okio.source(mInputStream)) {
            sink.writeAll(source);
        }
    }
}
