/*
 * Click callbacks for the About Us section's contact and link buttons, each receiving the clicked
 * view.
 */
package com.melvolin.commotion.ui.config;

import android.view.View;

public interface AboutUsHandler {

    void onClickContactBySMS(View view);
    void onClickContactByPhone(View view);
    void onClickViewTOS(View view);
    void onClickViewPrivacyPolicy(View view);
    void onClickVisitWebsite(View view);
}
