/*
 * Declares only a nested category record with id, name, description and parent id; the outer class
 * has no fields.
 */
package com.obdarex.her.herpension.model.result;

public class OnsiteCategoryResult {

    public static class CategoryBean {

        public int id;
        public String name;
        public String categoryDesc;
        public int parentId;

    }
}
