/*
 * Holds one page of records: ListBean carries paging counters and flags, and its result list
 * carries per-entry time, place, coordinates and sport figures.
 */
package com.obdarex.her.herpension.model.result;

import java.util.List;

public class SportListResult {

    public ListBean list;

    public static class ListBean {

        /**
         * All paging fields are boxed types, so any of them may be null and unboxing one without a
         * check throws a NullPointerException.
         */
        public Integer currentPage;
        public Integer pageSize;
        public Boolean lastPage;
        public Boolean firstPage;
        public Integer endIndex;
        public Integer nextPage;
        public Integer previousPage;
        public Integer totalCount;
        public Integer pageCount;
        public String unit;
        public List<ResultBean> result;
        public Integer startIndex;

        public static class ResultBean {

            public Integer id;
            public Integer userId;
            public String dateTime;
            public String location;
            /**
             * latitude and longitude are strings, so any numeric use needs parsing first.
             */
            public String latitude;
            public String longitude;
            public Integer sportTime;
            public Integer sportDistance;
            public Integer step;

        }


    }

}
