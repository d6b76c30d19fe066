/*
 * Hilt entry point installed in the fragment component. The generated fragment base casts its
 * component to this interface to inject ChatBarFragment.
 */
package com.melvolin.commotion.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatBarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatBarFragment_GeneratedInjector {
  void injectChatBarFragment(ChatBarFragment chatBarFragment);
}
