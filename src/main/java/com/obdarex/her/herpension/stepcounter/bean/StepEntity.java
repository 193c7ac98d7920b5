package com.obdarex.her.herpension.stepcounter.bean;

/**
 * Steps counted on one day; curDate is formatted with TimeStepUtil's date format.
 */
public class StepEntity {
    private String curDate;
    private int steps;

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }
}
