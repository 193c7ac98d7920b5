/*
 * Reuses the rule bean from GiveVipDetailResult to carry a title and content.
 */
package com.obdarex.her.herpension.model.result;

public class MembersRuleResult {


    /**
     * rule : {"title":"string","content":""}
     */

    public GiveVipDetailResult.RuleBean rule;


}
