/*
 * Event carrying one FmCityResult.FmCityEntity in a public field, stored as passed.
 */
package com.obdarex.her.audio.event;

import com.obdarex.her.audio.model.FmCityResult;

public class AudioFmCityEvent {
    public FmCityResult.FmCityEntity fmCityEntity;

    public AudioFmCityEvent(FmCityResult.FmCityEntity fmCityEntity){
        this.fmCityEntity = fmCityEntity;
    }
}
