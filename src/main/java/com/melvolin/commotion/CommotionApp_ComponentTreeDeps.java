/*
 * Declares an empty final class that has no fields or methods.
 */
package com.melvolin.commotion;

public final class CommotionApp_ComponentTreeDeps {}
