/*
 * Holds one radio station entry as a serializable value: a station name, its frequency in MHz as a
 * float, and an extra source text, with getters, setters and a toString that prints all three
 * fields.
 */
package com.obdarex.m4.publicmediaplayer.entity;

import java.io.Serializable;

public class FMBean implements Serializable {
    private String sourceText;
    //电台名字
    private String name;
    //所处的电台频率
    private float mhz;

    public FMBean() {
    }

    public FMBean(String name, float mhz) {
        this.name = name;
        this.mhz = mhz;
    }

    /**
     * Takes the frequency first, unlike the two-argument constructor, which takes the name first;
     * sourceText stays null when either shorter constructor is used.
     */
    public FMBean(float mhz, String name, String sourceText) {
        this.sourceText = sourceText;
        this.name = name;
        this.mhz = mhz;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getMhz() {
        return mhz;
    }

    public void setMhz(float mhz) {
        this.mhz = mhz;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    @Override
    public String toString() {
        return "FMBean{" +
                "sourceText='" + sourceText +
                "'name='" + name + '\'' +
                ", mhz=" + mhz +
                '}';
    }
}
