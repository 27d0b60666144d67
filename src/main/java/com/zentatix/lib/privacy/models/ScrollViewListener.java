/*
 * One callback without arguments: the listener learns only that the bottom was reached.
 */
package com.zentatix.lib.privacy.models;

/**
 * Told by TCScrollView when its content has been scrolled to the bottom.
 */
public interface ScrollViewListener {

    void onBottomReached();
}
