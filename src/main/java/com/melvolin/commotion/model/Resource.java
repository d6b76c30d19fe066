package com.melvolin.commotion.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A value with its loading state, as view models hand it to screens. Loading and error states may
 * still carry data, for example an empty list to show meanwhile.
 */
public class Resource<T> {

    @NonNull public final ResourceStatus status;
    @Nullable public final T data;
    @Nullable public final String message;

    private Resource(@NonNull ResourceStatus status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading() {
        return loading(null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }

    public static <T> Resource<T> success() {
        return success(null);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(@Nullable String message) {
        return error(message, null);
    }

    /**
     * The message is the throwable's own message.
     */
    public static <T> Resource<T> error(@NonNull Throwable throwable) {
        return error(throwable.getMessage(), null);
    }

    public static <T> Resource<T> error(@Nullable String message, @Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, data, message);
    }

    public boolean isLoading() {
        return status == ResourceStatus.LOADING;
    }

    public boolean isSuccess() {
        return status == ResourceStatus.SUCCESS;
    }

    public boolean isError() {
        return status == ResourceStatus.ERROR;
    }

    /**
     * True only for a success that carries data.
     */
    public boolean readyWithData() {
        return isSuccess() && data != null;
    }

    public LiveData<Resource<T>> asLiveData() {
        return new MutableLiveData<>(this);
    }
}
