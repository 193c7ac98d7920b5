package com.obdarex.her.herpension.event;

/**
 * Carries a step count with no range check, so negative values pass through.
 */
public class StepUpdateEvent {
    public int steps;

    public StepUpdateEvent(int steps) {
        this.steps = steps;
    }
}
