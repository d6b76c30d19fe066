package com.melvolin.commotion.data.sources.api;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit interface of the image upload server: the uploaded image is stored and its URL
 * returned, to be posted with a message as photoUrl.
 */
public interface ImageUploadDataSource {

    @Multipart
    @POST("upload")
    Single<Image> uploadImage(@Part MultipartBody.Part image);

    class Image extends Response<String> {
        public String image;

        @Override
        public String getData() {
            return this.image;
        }
    }
}
