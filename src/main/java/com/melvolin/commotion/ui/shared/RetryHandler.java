package com.melvolin.commotion.ui.shared;

/**
 * Retries a load that failed; bound to the retry button of a loading view.
 */
public interface RetryHandler {
    void retry();
}
