package com.ixrotec.common.widget.countdownview;

/**
 * Which parts a CountdownView shows (days, hours, minutes, seconds) and the text after each.
 * A part that is hidden is carried into the next shown one, e.g. without hours 1:05:00 reads 65:00.
 */
public class DynamicConfig {
    final boolean showDay;
    final boolean showHour;
    final boolean showMinute;
    final boolean showSecond;
    final String suffixDay;
    final String suffixHour;
    final String suffixMinute;
    final String suffixSecond;

    /**
     * Values are copied, so changing the Builder after build() leaves this config as it was.
     */
    private DynamicConfig(Builder builder) {
        showDay = builder.showDay;
        showHour = builder.showHour;
        showMinute = builder.showMinute;
        showSecond = builder.showSecond;
        suffixDay = builder.suffixDay;
        suffixHour = builder.suffixHour;
        suffixMinute = builder.suffixMinute;
        suffixSecond = builder.suffixSecond;
    }

    /**
     * Hours, minutes and seconds joined by ":".
     */
    static DynamicConfig defaults() {
        // Differs from a plain Builder only in the ":" suffixes, which give "01:05:00" instead of
        // "010500".
        return new Builder().setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true)
                .setSuffixHour(":").setSuffixMinute(":").build();
    }

    public static class Builder {
        private boolean showDay;
        private boolean showHour = true;
        private boolean showMinute = true;
        private boolean showSecond = true;
        /**
         * There is no setter, so every config that shows days uses this suffix.
         */
        private String suffixDay = "天";
        private String suffixHour = "";
        private String suffixMinute = "";
        /**
         * There is no setter, so seconds never carry a suffix.
         */
        private String suffixSecond = "";

        public Builder setShowDay(Boolean show) {
            // A null Boolean counts as false, so the part is hidden.
            showDay = Boolean.TRUE.equals(show);
            return this;
        }

        public Builder setShowHour(Boolean show) {
            showHour = Boolean.TRUE.equals(show);
            return this;
        }

        public Builder setShowMinute(Boolean show) {
            showMinute = Boolean.TRUE.equals(show);
            return this;
        }

        public Builder setShowSecond(Boolean show) {
            showSecond = Boolean.TRUE.equals(show);
            return this;
        }

        public Builder setSuffixHour(String suffix) {
            // Null is stored as "", so format never appends "null".
            suffixHour = suffix == null ? "" : suffix;
            return this;
        }

        public Builder setSuffixMinute(String suffix) {
            suffixMinute = suffix == null ? "" : suffix;
            return this;
        }

        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}
