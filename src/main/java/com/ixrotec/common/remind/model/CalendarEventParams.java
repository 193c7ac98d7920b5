package com.ixrotec.common.remind.model;

/**
 * What CalendarProviderManager writes for one reminder: the calendar, title, start and end
 * (epoch ms), repeat rule (RFC 5545 RRULE, empty for once), minutes of advance notice, whether it
 * is an alarm, and the app's own type, extra data and server id (kept in sync columns).
 */
public class CalendarEventParams {
    /**
     * -1 means no calendar has been chosen yet.
     */
    private long calId = -1;
    private String title;
    /**
     * start and end are epoch milliseconds.
     */
    private long start;
    private long end;
    /**
     * An empty or null rule means the reminder happens once; RecurrenceHelper shows it as "仅一次".
     */
    private String rRule;
    /**
     * Minutes before start at which the reminder fires.
     */
    private int advanceTime;
    private boolean alerm;
    private String type;
    private String extendData;
    /**
     * The server id together with type and extendData links the calendar row back to the app's own
     * record.
     */
    private String serverId;

    public long getCalId() {
        return calId;
    }

    public void setCalId(long calId) {
        this.calId = calId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getrRule() {
        return rRule;
    }

    public void setrRule(String rRule) {
        this.rRule = rRule;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(int advanceTime) {
        this.advanceTime = advanceTime;
    }

    public boolean isAlerm() {
        return alerm;
    }

    public void setAlerm(boolean alerm) {
        this.alerm = alerm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtendData() {
        return extendData;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public String toString() {
        // extendData is left out of the string.
        return "CalendarEventParams{calId=" + calId + ", title='" + title + "', start=" + start + ", end=" + end
                + ", rRule='" + rRule + "', advanceTime=" + advanceTime + ", alerm=" + alerm + ", type='" + type
                + "', serverId='" + serverId + "'}";
    }
}
