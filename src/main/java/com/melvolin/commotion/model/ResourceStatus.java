package com.melvolin.commotion.model;

/**
 * State of a {@link Resource}.
 */
public enum ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR
}
