package com.ixrotec.common.http.entity;

import java.io.Serializable;

/**
 * Answer to behaviorReport: the uuid that pairs a start report with its end report.
 */
public class BehaviorReportResult implements Serializable {
    /**
     * Send this back with the matching end report.
     */
    public String uuid;
}
