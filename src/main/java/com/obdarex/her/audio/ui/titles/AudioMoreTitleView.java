package com.obdarex.her.audio.ui.titles;

import android.content.Context;

/**
 * Tab title of the audio channel strip: the same pill as FmTitleView, whose background and text
 * colour change with selection.
 */
public class AudioMoreTitleView extends FmTitleView {

    /**
     * Adds nothing; backgrounds are set through FmTitleView's setters.
     */
    public AudioMoreTitleView(Context context) {
        super(context);
    }
}
